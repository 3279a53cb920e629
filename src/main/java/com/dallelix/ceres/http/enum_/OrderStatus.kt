/*
 * Gives six order states the codes 1 to 6, with WAIT first and COMPLETE last.
 */
package com.dallelix.ceres.http.enum_

enum class OrderStatus(val status: Int) {
    WAIT(1),
    CANCEL(2),
    PAY(3),
    REFUND(4),
    CAST(5),
    COMPLETE(6)
}
