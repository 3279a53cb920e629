/*
 * Holds shared Gson instances and helpers that convert between JSON and objects. The
 * fromJsonIgnoreException and toObjectWithType variants return null instead of throwing on
 * malformed input or a type mismatch.
 */
package com.dallelix.ceres.data.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import java.lang.reflect.Type

val gson = Gson()

/**
 * 支持序列化 NaN、Infinity 等特殊浮点值
 */
val gsonWithSpecialFloatDealing: Gson = GsonBuilder().serializeSpecialFloatingPointValues().create()

/**
 * Copies by serializing and then parsing, so fields Gson skips, such as transient ones, come back
 * at their defaults.
 */
fun <T> cloneObject(t: T, clazz: Class<T>?): T {
    val gson = gson
    return gson.fromJson(gson.toJson(t), clazz)
}

/**
 * 解析失败时返回 null
 */
fun <T> String?.fromJsonIgnoreException(clazz: Class<T>?): T? {
    // Catching Throwable also swallows errors, and a null receiver yields null from Gson itself.
    return try {
        gson.fromJson(this, clazz)
    } catch (t: Throwable) {
        null
    }
}

fun <T> String?.fromJsonIgnoreException(type: Type?): T? {
    return try {
        gson.fromJson<T>(this, type)
    } catch (t: Throwable) {
        null
    }
}

fun <T> String.toObjectWithType(type: Type?): T? {
    return try {
        gson.fromJson<T>(this, type)
    } catch (e: Throwable) {
        null
    }
}

fun <T> JsonElement?.fromJsonIgnoreException(clazz: Class<T>?): T? {
    return try {
        gson.fromJson(this, clazz)
    } catch (t: Throwable) {
        null
    }
}
