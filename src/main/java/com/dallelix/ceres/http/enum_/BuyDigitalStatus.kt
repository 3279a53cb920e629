/*
 * Maps the two buy-digital states to integer codes: YES is 1 and NO is 2.
 */
package com.dallelix.ceres.http.enum_

enum class BuyDigitalStatus(val status: Int) {
    YES(1),
    NO(2)
}
