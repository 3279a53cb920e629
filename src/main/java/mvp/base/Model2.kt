package mvp.base

/**
 * The models name the marker type Model2; it is the same type as [mvp.Model].
 */
typealias Model2 = mvp.Model
