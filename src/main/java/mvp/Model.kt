package mvp

/**
 * Marker for the models that presenters bind and list adapters hold.
 */
interface Model
