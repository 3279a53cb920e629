/*
 * Shared integer error codes. ERROR_TOKEN_INVALID reuses 401, the HTTP Unauthorized status value.
 */
package com.dallelix.ceres.http.utils

const val ERROR_TOKEN_INVALID = 401

const val ERROR_CODE_GUEST_RESTRICT = 100200

const val ERROR_CODE_MOBILE_REQUIRED = 100176

// 请绑定手机号
const val ERROR_CODE_MOBILE_REQUIRED_FORCED = 100177

const val ERROR_CODE_NO_NETWORK = 10000

// json解析异常
const val ERROR_CODE_PARSE_JSON = 10001

// 返回getCeresResponse类型异常
const val ERROR_CODE_RESPONSE_TYPE = 10002

// 超时
const val ERROR_CODE_TIME_OUT = 10003
