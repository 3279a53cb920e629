package app.melbelor.model

/**
 * State of the collection details' bottom bar (convert and present); a null field leaves that
 * part of the bar as it is.
 */
class AddressUiState(
    val convertText: String? = null,
    val convertStatus: Int? = null,
    val canConvert: Boolean? = null,
    val showDialog: Boolean? = null,
    val presentId: Long? = null
)
