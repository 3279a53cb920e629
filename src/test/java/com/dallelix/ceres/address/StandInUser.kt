package com.dallelix.ceres.address

import android.os.Looper
import app.network.RetrofitHolder
import com.dallelix.ceres.data.mmkv.DataProvider
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import host.Backend
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.random.Random

/**
 * A user of the backend stand-in, driven over plain HTTP: signs up and in (the app then sends its
 * token, as after the login screen) and buys a collection that a test marks paid.
 */
object StandInUser {
    private const val PASSWORD = "secret1234"
    private val client = OkHttpClient()
    private var token = ""

    fun login() {
        val backend = Backend.get()
        val phone = "139" + "%08d".format(Random.nextInt(100_000_000))
        call("/u/registerCode?Phone=$phone&Scene=nc_message_h5&SessionId=s&Sig=s&Token=t")
        call("/u/register", mapOf("Phone" to phone, "Password" to PASSWORD, "Code" to backend.lastCode(phone), "InviterCode" to 0))
        val login = call("/u/login", mapOf("Phone" to phone, "Password" to PASSWORD, "Scene" to "nc_login_h5",
            "SessionId" to "s", "Sig" to "s", "Token" to "t")).asJsonObject
        token = login["token"].asString
        DataProvider.userInfo.authToken = token
        RetrofitHolder.initRetrofit()
    }

    /** Buys the product (default: the first on sale), has the stand-in mark the order paid; the new collection's id. */
    fun buyCollection(productId: Long? = null): Long {
        val product = call("/u/products?Page=1").asJsonObject["products"].asJsonArray
            .map { it.asJsonObject }.first { productId?.equals(it["id"].asLong) ?: (it["status"].asInt == 2) }
        val order = call("/n/product/buy", mapOf("ProductId" to product["id"].asLong, "Scene" to "nc_activity_h5",
            "SessionId" to "s", "Sig" to "s", "Token" to "t")).asJsonObject
        Backend.get().markOrderPaid(order["OrderId"].asLong)
        return call("/n/store/List?last_id=-1").asJsonObject["list"].asJsonArray[0].asJsonObject["cowry_id"].asLong
    }

    /** One call to the stand-in with this user's token; the envelope's data (code 1 expected). */
    fun call(path: String, body: Map<String, Any?>? = null): JsonElement {
        val request = Request.Builder().url(Backend.baseUrl() + path).header("Authorization", token)
        body?.let { request.post(Gson().toJson(it).toRequestBody("application/json".toMediaType())) }
        client.newCall(request.build()).execute().use { response ->
            val envelope = JsonParser.parseString(response.body!!.string()).asJsonObject
            check(envelope["code"].asInt == 1) { "$path: $envelope" }
            return envelope["data"] ?: JsonObject()
        }
    }

    /** Runs the main looper until the condition holds (the app's requests answer), at most 5 s. */
    fun waitFor(condition: () -> Boolean) {
        repeat(250) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        check(condition()) { "timed out" }
    }
}
