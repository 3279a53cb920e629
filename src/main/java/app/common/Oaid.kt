package app.common

/**
 * Turns the OAID that the analytics SDK reports into the device id that the app stores and sends.
 */
internal object Oaid {
    /**
     * Equal OAIDs always give the same 32-digit hex id.
     */
    fun convert(oaid: String): String = Hasher.hash(oaid)
}
