/*
 * Turns a pair of MMKV read and write lambdas into a property delegate that stores under the
 * explicit key, or under the property's name when the key is null.
 */
package com.dallelix.ceres.data.utils

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class DelegateAccessor<T>(
    val getter: MMKV.(String, T) -> T?,
    val mmkv: MMKV,
    val key: String?,
    val defaultValue: T,
    val setter: MMKV.(String, T?) -> Boolean,
    val updatedAction: ((T) -> Unit)?
) : ReadWriteProperty<Any, T> {
    /**
     * When the getter returns null, the read returns defaultValue instead.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): T =
        mmkv.getter(key ?: property.name, defaultValue) ?: defaultValue

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        setter.invoke(mmkv, key ?: property.name, value)
        updatedAction?.invoke(value)
    }
}
