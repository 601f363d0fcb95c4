// Stand-in for the app's REST backend, which can't be had here: a small in-memory HTTP server on a
// loopback address of this machine. It keeps what the app sends and answers from that state. The
// app reaches it through what it already reads: the tenant domain is the server's address and the
// https flag is off; the API's port is the default one of plain HTTP, so the server listens on
// port 80 of the first free loopback address. Started for a tenant that the app reaches over HTTPS, it serves the same API over
// TLS on port 443 of that address too, with a key and certificate of its own made once by the JDK's keytool (KEY_STORE).
// Beside it, on a free port of the same address, runs the self-service login page (loginUrl), which asks for the company's
// address and sends the browser on to that tenant's login page.
package standin.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

class BackendServer private constructor(private val server: HttpServer, private val secureServer: HttpsServer?) {

    /** The tenant domain under which the app reaches this server. */
    val host: String = server.address.address.hostAddress

    /** The base of the absolute URLs that the server hands out, such as upload targets. */
    val baseUrl: String = "http://$host"

    private val routes = mutableListOf<Route>()

    private val loginPage = HttpServer.create(InetSocketAddress(server.address.address, 0), 0).apply {
        createContext("/login") { exchange ->
            val company = Request(exchange, emptyMap()).query["company"].orEmpty().trim()
            send(
                exchange,
                if (company.isNotEmpty()) Response.redirect("http://$company/login")
                else Response.html(
                    """<html><body><form action="/login" method="get">
                    |<input name="company" id="company"><button type="submit">Continue</button></form></body></html>""".trimMargin()
                ),
            )
        }
        start()
    }

    /** The self-service app's login address (its setting, BeekeeperConfig.LOGIN_URL), where the user names the company. */
    val loginUrl: String = "http://$host:${loginPage.address.port}"

    /** What clients have sent, per account, kept in memory for as long as the server runs. */
    val state = BackendState()

    init {
        // Each part of the API registers its endpoints.
        ROUTES.forEach { it.register(this) }
        listOfNotNull(server, secureServer).forEach { listener ->
            listener.createContext("/") { exchange -> handle(exchange) }
            listener.executor = Executors.newCachedThreadPool()
            listener.start()
        }
    }

    fun stop() = listOfNotNull(server, secureServer, loginPage).forEach { it.stop(0) }

    /**
     * Registers a handler for a method and a path under the API root, such as "streams/{id}". Only
     * an open endpoint answers requests without a valid session token.
     */
    fun on(method: String, path: String, open: Boolean = false, handler: (Request) -> Response) {
        routes += Route(method, (API_ROOT + path).trim('/').split('/'), open, handler)
    }

    /** Registers a handler for a path outside the API root, such as the upload targets. */
    fun onRaw(method: String, path: String, handler: (Request) -> Response) {
        routes += Route(method, path.trim('/').split('/'), true, handler)
    }

    private fun handle(exchange: HttpExchange) {
        val response = try {
            val path = exchange.requestURI.rawPath.trim('/').split('/')
            val match = routes.firstNotNullOfOrNull { route -> route.match(exchange.requestMethod, path)?.let { route to it } }
            if (match == null) {
                Response.error(404, "No endpoint ${exchange.requestMethod} ${exchange.requestURI.path}")
            } else {
                val (route, pathParams) = match
                val request = Request(exchange, pathParams)
                val account = state.accountForToken(request.token)
                if (!route.open && account == null) Response.error(401, "Invalid token")
                else route.handler(request.copy(account = account))
            }
        } catch (e: Exception) {
            Response.error(400, e.message ?: e.toString())
        }
        send(exchange, response)
    }

    private fun send(exchange: HttpExchange, response: Response) {
        val page = response.headers.containsKey("Content-Type")
        val bytes = response.body?.let { if (it is ByteArray) it else if (page) it.toString().toByteArray() else GSON.toJson(it).toByteArray() } ?: ByteArray(0)
        if (!page) exchange.responseHeaders.add("Content-Type", "application/json")
        response.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        exchange.sendResponseHeaders(response.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) } else exchange.close()
    }

    private class Route(val method: String, val path: List<String>, val open: Boolean, val handler: (Request) -> Response) {
        fun match(requestMethod: String, requestPath: List<String>): Map<String, String>? {
            if (requestMethod != method || requestPath.size != path.size) return null
            val params = mutableMapOf<String, String>()
            path.zip(requestPath).forEach { (part, value) ->
                when {
                    part.startsWith("{") -> params[part.trim('{', '}')] = URLDecoder.decode(value, "UTF-8")
                    part != value -> return null
                }
            }
            return params
        }
    }

    /**
     * One HTTP request: the path's parameters, the query, the headers and the body as read.
     */
    data class Request(
        private val exchange: HttpExchange,
        val pathParams: Map<String, String>,
        val account: BackendState.Account? = null,
        val bytes: ByteArray = exchange.requestBody.readBytes(),
    ) {
        val query: Map<String, String> = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }

        val token: String? = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Token ")

        fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

        val json: JsonElement get() = JsonParser.parseString(bytes.decodeToString())

        fun <T> body(type: Class<T>): T = GSON.fromJson(bytes.decodeToString(), type)

        fun path(name: String): String = pathParams.getValue(name)

        /** The signed-in account; the server refuses requests without one before they get here. */
        val user: BackendState.Account get() = account ?: throw IOException("Not signed in")
    }

    class Response(val status: Int, val body: Any?, val headers: Map<String, String> = emptyMap()) {
        companion object {
            fun ok(body: Any? = null) = Response(200, body)
            fun html(page: String) = Response(200, page, mapOf("Content-Type" to "text/html; charset=utf-8"))
            fun redirect(location: String) = Response(302, null, mapOf("Location" to location))
            fun error(status: Int, message: String) = Response(status, mapOf("error" to message))
        }
    }

    /** A part of the API that registers its endpoints on the server. */
    fun interface Routes {
        fun register(server: BackendServer)
    }

    companion object {
        const val API_ROOT = "api/2/"

        val GSON: Gson = GsonBuilder().serializeNulls().create()

        private val ROUTES = listOf<Routes>(
            SessionRoutes,
            FileRoutes,
            ConfigRoutes,
            ContentRoutes,
            PostRoutes,
            ChatRoutes,
        )

        const val KEY_STORE_PASSWORD = "standin"

        /** The PKCS #12 key store with the server's TLS key and its certificate for every loopback address. */
        val KEY_STORE: File by lazy {
            File.createTempFile("standin-backend", ".p12").apply {
                delete()
                deleteOnExit()
                val keytool = File(System.getProperty("java.home"), "bin/keytool").path
                val addresses = (1..254).joinToString(",") { "ip:127.0.0.$it" }
                val made = ProcessBuilder(keytool, "-genkeypair", "-keystore", path, "-storetype", "PKCS12", "-storepass", KEY_STORE_PASSWORD,
                    "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2", "-dname", "CN=backend", "-ext", "san=$addresses")
                    .redirectErrorStream(true).start().waitFor()
                if (made != 0) throw IOException("keytool could not make the server's key")
            }
        }

        private val tls: SSLContext by lazy {
            val keys = KeyStore.getInstance("PKCS12").apply { KEY_STORE.inputStream().use { load(it, KEY_STORE_PASSWORD.toCharArray()) } }
            val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
                .apply { init(keys, KEY_STORE_PASSWORD.toCharArray()) }.keyManagers
            SSLContext.getInstance("TLS").apply { init(keyManagers, null, null) }
        }

        /**
         * Starts a server on port 80 of the first loopback address that has it free, and with [https]
         * on its port 443 too.
         */
        fun start(https: Boolean = false): BackendServer {
            for (last in 1..254) {
                val address = InetAddress.getByAddress(byteArrayOf(127, 0, 0, last.toByte()))
                val server = try {
                    HttpServer.create(InetSocketAddress(address, 80), 0)
                } catch (e: IOException) {
                    continue // Taken: try the next address.
                }
                try {
                    val secureServer = if (https) HttpsServer.create(InetSocketAddress(address, 443), 0).apply { httpsConfigurator = HttpsConfigurator(tls) } else null
                    return BackendServer(server, secureServer)
                } catch (e: IOException) {
                    server.stop(0)
                }
            }
            throw IOException("No loopback address has port 80 free")
        }
    }
}
