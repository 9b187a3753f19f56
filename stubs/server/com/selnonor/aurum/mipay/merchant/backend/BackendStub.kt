// Stand-in for the app's backend (the mipayservices API and the DCMS API), which cannot be had here.
// An HTTP server on 127.0.0.1 that answers the endpoints the app calls (the *Routes.kt files beside this one)
// from in-memory state (BackendState), never from a script. Tests and the start command start it, seed its
// state through its Kotlin API and read the OTPs it sends from its outbox (the stand-in for SMS and e-mail).
// start() points the app at it through the setting ApiClient and DcmsApiClient read (system property mipay.server).
package com.selnonor.aurum.mipay.merchant.backend

import com.google.gson.Gson
import com.selnonor.aurum.mipay.merchant.api.EncryptedRequest
import com.selnonor.aurum.mipay.merchant.repository.EncryptRepo
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

object BackendStub {
    const val SETTING = "mipay.server"

    private var server: HttpServer? = null
    private val routes = HashMap<String, (Call) -> Reply>()
    var state = BackendState()
        private set

    val url: String
        get() = "http://127.0.0.1:${server!!.address.port}/"

    /** Starts the server once (on a free port) and points the app at it; returns its base URL. */
    @Synchronized
    fun start(): String {
        if (server == null) {
            listOf(loginRoutes(), signUpRoutes(), walletRoutes(), cardRoutes(), paymentRoutes(), moneyTransferRoutes(),
                stockRoutes(), agentRoutes(), dcmsRoutes()).forEach { routes.putAll(it) }
            server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
                createContext("/") { exchange -> handle(exchange) }
                executor = Executors.newFixedThreadPool(4)
                start()
            }
        }
        System.setProperty(SETTING, url)
        return url
    }

    /** A fresh state: what a test seeds is all the server holds. */
    @Synchronized
    fun reset(): BackendState {
        state = BackendState()
        return state
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val call = Call(exchange)
            val route = routes["${exchange.requestMethod} ${call.path}"]
            if (route == null) Reply(404, """{"code":404,"message":"no such endpoint"}""")
            else synchronized(this) { route(call) }
        } catch (e: HttpError) {
            Reply(e.status, Gson().toJson(mapOf("code" to e.status, "message" to e.message)))
        }
        val bytes = reply.body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}

class HttpError(val status: Int, message: String) : Exception(message)

class Reply(val status: Int, val body: String)

/** One request: its path (without the server's base path), query, headers and body. */
class Call(exchange: HttpExchange) {
    val path: String = exchange.requestURI.path.trimStart('/')
    val query: Map<String, String> = (exchange.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }
        .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
    val authorization: String? = exchange.requestHeaders.getFirst("Authorization")
    val contentType: String? = exchange.requestHeaders.getFirst("Content-Type")
    val bytes: ByteArray = exchange.requestBody.readBytes()
    val body: String get() = String(bytes)

    fun query(name: String): String? = query[name]

    fun <T> json(type: Class<T>): T = Gson().fromJson(body, type)

    /** The body of an encrypted endpoint: an EncryptedRequest decrypted with the app's own scheme. */
    fun <T> decrypted(type: Class<T>): T =
        EncryptRepo().getDecryptedResponse(json(EncryptedRequest::class.java), type)
            ?: throw HttpError(400, "cannot decrypt the request")

    /** The signed-in user of the Bearer token that the login issued; 401 without one. */
    fun user(): User = BackendStub.state.sessions[authorization?.removePrefix("Bearer ")]
        ?: throw HttpError(401, "Unauthorized")
}

fun ok(body: Any?): Reply = Reply(200, Gson().toJson(body))

/** The reply of an encrypted endpoint: the body as an EncryptedRequest made with the app's own scheme. */
fun encrypted(body: Any?): Reply = ok(EncryptRepo().getEncryptedRequest(body!!))
