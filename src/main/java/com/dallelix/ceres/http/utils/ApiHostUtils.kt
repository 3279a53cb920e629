/*
 * Three base-URL constants: the development and IP hosts use plain HTTP, and the online host uses
 * HTTPS.
 */
package com.dallelix.ceres.http.utils

const val HOST_DEV = "http://dev.api-host.example"

const val HOST_IP = "http://203.0.113.10:1323"

const val HOST_ONLINE = "https://app.api-host.example"
