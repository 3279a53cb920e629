/*
 * Holds nullable service content and service title strings.
 */
package com.dallelix.ceres.http.response

class CustomerEntity(
    val serviceContent: String?,
    val service_title: String?
)
