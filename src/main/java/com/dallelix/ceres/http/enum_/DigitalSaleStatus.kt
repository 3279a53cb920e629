/*
 * Gives four sale states integer codes: WAIT 1, SALE 2, OVER 3, STOP 4.
 */
package com.dallelix.ceres.http.enum_

enum class DigitalSaleStatus(val status: Int) {
    WAIT(1),
    SALE(2),
    OVER(3),
    STOP(4)
}
