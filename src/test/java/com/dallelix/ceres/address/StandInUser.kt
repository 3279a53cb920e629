package com.dallelix.ceres.address

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import host.AccountSession
import host.Backend
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A user of the backend stand-in, driven over plain HTTP: signs up and in (the app then sends its
 * token, as after the login screen) and buys a collection that a test marks paid.
 */
object StandInUser {
    private val client = OkHttpClient()
    /**
     * Empty until login(), so calls before it send an empty Authorization header.
     */
    private var token = ""

    fun login() {
        token = AccountSession.signIn()
    }

    /** Buys the product (default: the first on sale), has the stand-in mark the order paid; the new collection's id. */
    fun buyCollection(productId: Long? = null): Long {
        val product = call("/u/products?Page=1").asJsonObject["products"].asJsonArray
            .map { it.asJsonObject }.first { productId?.equals(it["id"].asLong) ?: (it["status"].asInt == 2) }
        val order = call("/n/product/buy", mapOf("ProductId" to product["id"].asLong, "Scene" to "nc_activity_h5",
            "SessionId" to "s", "Sig" to "s", "Token" to "t")).asJsonObject
        Backend.get().markOrderPaid(order["OrderId"].asLong)
        // Takes the newest collection to be the first entry of the list requested from last_id=-1.
        return call("/n/store/List?last_id=-1").asJsonObject["list"].asJsonArray[0].asJsonObject["cowry_id"].asLong
    }

    /** One call to the stand-in with this user's token; the envelope's data (code 1 expected). */
    fun call(path: String, body: Map<String, Any?>? = null): JsonElement {
        val request = Request.Builder().url(Backend.baseUrl() + path).header("Authorization", token)
        body?.let { request.post(Gson().toJson(it).toRequestBody("application/json".toMediaType())) }
        client.newCall(request.build()).execute().use { response ->
            val envelope = JsonParser.parseString(response.body!!.string()).asJsonObject
            // Any code other than 1 fails the test, with the path and the whole envelope in the
            // message.
            check(envelope["code"].asInt == 1) { "$path: $envelope" }
            // A missing data field becomes an empty object, so callers can still read it as JSON.
            return envelope["data"] ?: JsonObject()
        }
    }
}
