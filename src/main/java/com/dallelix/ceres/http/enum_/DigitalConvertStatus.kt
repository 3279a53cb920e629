/*
 * Gives three conversion states integer codes, from UN_CONVERT as 1 up to CONVERTED as 3.
 */
package com.dallelix.ceres.http.enum_

enum class DigitalConvertStatus(val status: Int) {
    UN_CONVERT(1),
    CONVERTING(2),
    CONVERTED(3)
}
