/*
 * Holds two optional texts and an optional flag as an immutable Model2 value.
 */
package app.password

import mvp.base.Model2

class PasswordState(
    firstText: String? = null,
    secondText: String? = null,
    ownFlag: Boolean? = null
): Model2 {
    val firstText = firstText
    val secondText = secondText
    val ownFlag = ownFlag
}
