package app.common

/**
 * matches needs the whole string to fit, so spaces or +86 fail.
 */
private val PHONE = Regex("1\\d{10}")

/** A mainland mobile number: 11 digits starting with 1. */
fun String.isValidPhone(): Boolean = PHONE.matches(this)
