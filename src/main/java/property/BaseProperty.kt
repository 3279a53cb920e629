package property

/**
 * Common supertype of the read-only and mutable properties yielding a value of type V.
 */
interface BaseProperty<V>
