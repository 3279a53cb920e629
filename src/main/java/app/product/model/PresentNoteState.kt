package app.product.model

import mvp.base.Model2

/**
 * The present form's state: the collection's details from the server, or the outcome of a send.
 * Null fields leave the form as it is.
 */
class PresentNoteState(
    val productPhoto: String? = null,
    val productName: String? = null,
    val authorName: String? = null,
    val productPrice: String? = null,
    val hashId: String? = null,
    val descList: String? = null,
    val productDescription: String? = null,
    val digitalStateIcon: Int? = null,
    val sendButtonClicked: Boolean? = null,
    val hasError: String? = null
) : Model2
