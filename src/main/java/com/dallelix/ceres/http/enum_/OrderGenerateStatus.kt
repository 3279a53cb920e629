/*
 * Pairs two order-generation outcomes with integer codes: SUCCESS 1 and SUCCESS_ORDER 2.
 */
package com.dallelix.ceres.http.enum_

enum class OrderGenerateStatus(val status: Int) {
    SUCCESS(1),
    SUCCESS_ORDER(2)
}
