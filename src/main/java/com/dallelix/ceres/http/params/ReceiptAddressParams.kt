/*
 * Holds a receipt address as Phone, Sheng, Shi, Qu, Address and Name strings, none nullable.
 */
package com.dallelix.ceres.http.params

class ReceiptAddressParams(
    val Phone: String,
    val Sheng: String,
    val Shi: String,
    val Qu: String,
    val Address: String,
    val Name: String
)
