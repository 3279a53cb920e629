/*
 * Provides MMKV extension functions that return read/write property delegates, one for each stored
 * value type, so a class property can be backed by an MMKV entry. Each delegate uses the given key
 * or, when it is null, the property's name, so renaming the property moves it to a new entry.
 * Writes encode the value first and then call updatedAction with that value.
 */
package com.dallelix.ceres.data.utils

import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import java.lang.reflect.Type
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * decodeBool returns defaultValue when the key has no entry.
 */
fun MMKV.boolean(
    key: String? = null,
    defaultValue: Boolean = false,
    updatedAction: ((Boolean) -> Unit)? = null
) = object : ReadWriteProperty<Any, Boolean> {
    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean =
        decodeBool(key ?: property.name, defaultValue)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        encode(key ?: property.name, value)
        updatedAction?.invoke(value)
    }
}

/**
 * The type is nullable: with the default of null, a key that has no entry reads as null.
 */
fun MMKV.byteArray(
    key: String? = null,
    defaultValue: ByteArray? = null,
    updatedAction: ((ByteArray?) -> Unit)? = null
) = object : ReadWriteProperty<Any, ByteArray?> {
    override fun getValue(thisRef: Any, property: KProperty<*>): ByteArray? =
        decodeBytes(key ?: property.name, defaultValue)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: ByteArray?) {
        encode(key ?: property.name, value)
        updatedAction?.invoke(value)
    }
}

/**
 * This is the generic form for types that have no dedicated decode call. T : Any lets
 * DelegateAccessor replace a null from the getter with defaultValue.
 */
private fun <T : Any> MMKV.delegate(
    key: String? = null,
    defaultValue: T,
    getter: MMKV.(String, T) -> T?,
    setter: MMKV.(String, T?) -> Boolean,
    updatedAction: ((T) -> Unit)? = null
): ReadWriteProperty<Any, T> = DelegateAccessor(getter, this, key, defaultValue, setter, updatedAction)

/**
 * A stored 0.0 and a key with no entry read the same, because the default is 0.0.
 */
fun MMKV.double(
    key: String? = null,
    defaultValue: Double = 0.0,
    updatedAction: ((Double) -> Unit)? = null
) = object : ReadWriteProperty<Any, Double> {
    override fun getValue(thisRef: Any, property: KProperty<*>): Double =
        decodeDouble(key ?: property.name, defaultValue)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Double) {
        encode(key ?: property.name, value)
        updatedAction?.invoke(value)
    }
}

fun MMKV.float(
    key: String? = null,
    defaultValue: Float = 0f,
    updatedAction: ((Float) -> Unit)? = null
) = object : ReadWriteProperty<Any, Float> {
    override fun getValue(thisRef: Any, property: KProperty<*>): Float =
        decodeFloat(key ?: property.name, defaultValue)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Float) {
        encode(key ?: property.name, value)
        updatedAction?.invoke(value)
    }
}

/**
 * Every read decodes again and nothing is cached, so a write made elsewhere to the same key shows
 * on the next read.
 */
fun MMKV.int(key: String? = null, defaultValue: Int = 0, updatedAction: ((Int) -> Unit)? = null) =
    object : ReadWriteProperty<Any, Int> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Int =
            decodeInt(key ?: property.name, defaultValue)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
            encode(key ?: property.name, value)
            updatedAction?.invoke(value)
        }
    }

/**
 * The literal 0 takes the Long type from the parameter, so no conversion is needed.
 */
fun MMKV.long(
    key: String? = null,
    defaultValue: Long = 0,
    updatedAction: ((Long) -> Unit)? = null
) = object : ReadWriteProperty<Any, Long> {
    override fun getValue(thisRef: Any, property: KProperty<*>): Long =
        decodeLong(key ?: property.name, defaultValue)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) {
        encode(key ?: property.name, value)
        updatedAction?.invoke(value)
    }
}

/**
 * For a nullable T, the getter must return T itself, and its result passes through without a
 * fallback to defaultValue.
 */
private fun <T> MMKV.nullableDefaultValueDelegate(
    key: String? = null,
    defaultValue: T,
    getter: MMKV.(String, T) -> T,
    setter: MMKV.(String, T?) -> Boolean,
    updatedAction: ((T) -> Unit)? = null
): ReadWriteProperty<Any, T> =
    NullableDefaultValueDelegateAccessor(getter, this, key, defaultValue, setter, updatedAction)

fun MMKV.string(
    key: String? = null,
    defaultValue: String? = null,
    updatedAction: ((String?) -> Unit)? = null
) = object : ReadWriteProperty<Any, String?> {
    override fun getValue(thisRef: Any, property: KProperty<*>): String? =
        decodeString(key ?: property.name, defaultValue)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
        encode(key ?: property.name, value)
        updatedAction?.invoke(value)
    }

}

/**
 * The default set is built once when the delegate is created, so fallback reads return that same
 * instance.
 */
fun MMKV.stringSet(
    key: String? = null,
    defaultValue: Set<String> = mutableSetOf(),
    updatedAction: ((Set<String>) -> Unit)? = null
) = object : ReadWriteProperty<Any, Set<String>> {
    override fun getValue(thisRef: Any, property: KProperty<*>): Set<String> =
        decodeStringSet(key ?: property.name, defaultValue) ?: defaultValue

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Set<String>) {
        encode(key ?: property.name, value)
        updatedAction?.invoke(value)
    }
}

// Reflective Type of T with its generic arguments kept, e.g. for Gson.
inline fun <reified T> type(): Type = object : TypeToken<T>() {}.type
