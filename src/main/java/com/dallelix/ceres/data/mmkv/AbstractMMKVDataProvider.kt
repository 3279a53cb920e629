/*
 * Base for MMKV-backed stores, where each subclass names its MMKV instance.
 */
package com.dallelix.ceres.data.mmkv

import com.google.gson.reflect.TypeToken
import com.dallelix.ceres.data.utils.gson
import com.tencent.mmkv.MMKV

abstract class AbstractMMKVDataProvider(mode: Int = MMKV.SINGLE_PROCESS_MODE) {
	
	/**
	 * Created in the base constructor before subclass fields are set, so an MMKVId override must
	 * be a getter, not a stored property.
	 */
	var mmkv: MMKV = MMKV.mmkvWithID(MMKVId, mode)
	
	abstract val MMKVId: String
	
	// Falls back to defaultValue when parsing fails or yields null
	inline fun <reified T> String.fromJson(defaultValue: T? = null): T? {
		return try {
			gson.fromJson<T>(this, object : TypeToken<T>() {}.type) ?: defaultValue
		} catch (e: Exception) {
			defaultValue
		}
	}
	
}
