/*
 * Holds the nullable string arguments of a payment request, from app and prepay ids to nonce,
 * signature and timestamp.
 */
package com.dallelix.ceres.http.response

class PayArgsEntity(
    val app_id: String?,
    val partner_id: String?,
    val prepay_id: String?,
    val pay_package: String?,
    val sign: String?,
    val nonce_str: String?,
    val time_stamp: String?
)
