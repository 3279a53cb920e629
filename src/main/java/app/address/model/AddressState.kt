package app.address.model

/**
 * The saved receipt address shown in the form; a null field leaves its input empty.
 */
class AddressState(
    val sheng: String? = null,
    val shi: String? = null,
    val xian: String? = null,
    val site: String? = null,
    val name: String? = null,
    val number: String? = null
)
