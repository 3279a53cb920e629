/*
 * Null-defaulting helpers: a null Boolean reads as false, and a null Int or Long reads as zero.
 * Several names share the same rules.
 */
package util

fun Boolean?.isTrue(): Boolean = this == true

@JvmName("isTrueValue")
fun isTrue(value: Boolean?): Boolean = value.isTrue()

fun Boolean?.orFalse(): Boolean = this ?: false

val Boolean?.orFalse: Boolean get() = orFalse()

fun Int?.orZero(): Int = this ?: 0

fun Long?.orZero(): Long = this ?: 0L

fun Int?.intOrZero(): Int = orZero()

fun Long?.longOrZero(): Long = orZero()

val Int?.nullToZero: Int get() = orZero()

/**
 * Unlike orZero, the caller chooses the value used for null.
 */
fun Int?.sizeOrDefault(default: Int = 0): Int = this ?: default
