package app.data.header

/**
 * The header of a [app.data.model.Section]: the product's header row, which replaces the first row
 * of the list.
 */
typealias SectionHeader = model.DigitalItemModel
