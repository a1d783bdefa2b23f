/*
 * Runs the real Retro client against a local HTTP server to check its header rules and how it maps
 * a lost connection, and checks toNRes on hand-built Retrofit responses. withApiServer points the
 * API address at the server through a system property and rebuilds RunConfig and Retro. Afterwards
 * it always restores both, because App holds them for every later test.
 */
package com.obravex.lastorder.v2.repo.network

import com.obravex.lastorder.v2.App
import com.obravex.lastorder.v2.RunConfig
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import java.net.InetAddress
import java.net.InetSocketAddress

/** Runs [block] with the app's API at a local server whose calls [answer] takes, then points it back. */
internal fun withApiServer(answer: (HttpExchange) -> Unit, block: (HttpServer) -> Unit) {
    // Port 0 lets the system pick a free port, and only the loopback address is bound.
    val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    server.createContext("/") { answer(it) }
    server.start()
    // The previous value is kept so the finally block can restore it, or clear it if it was unset.
    val apiUrl = System.getProperty("lastorder.apiUrl")
    try {
        System.setProperty("lastorder.apiUrl", "http://localhost:${server.address.port}/")
        // RunConfig and Retro are rebuilt after the property is set, so the client uses the local
        // address.
        App.runConfig = RunConfig()
        App.retro = Retro.recreate(App.context)
        block(server)
    } finally {
        // The finally block stops the server and restores the address even when block throws.
        server.stop(0)
        if (apiUrl == null) System.clearProperty("lastorder.apiUrl") else System.setProperty("lastorder.apiUrl", apiUrl)
        App.runConfig = RunConfig()
        App.retro = Retro.recreate(App.context)
    }
}

@RunWith(RobolectricTestRunner::class)
class RetroRulesTest {
    /** Retro built against a local server that records the headers it receives, then that server gone. */
    @Test
    fun interceptorSwapsMarkerForAuthAndTurnsFailureInto600() {
        // The headers of each request, in arrival order.
        val seen = ArrayList<Headers>()
        withApiServer({ ex ->
            seen += ex.requestHeaders
            val body = """{"code":"S0000","msg":"ok","data":[]}""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }) { server ->
            val api = App.retro.api
            App.pref.tokenType = "Bearer"
            App.pref.accessToken = "tok1"

            assertEquals(NRes.Success(Res("S0000", "ok", emptyList<BasicOrderForm.Shippings>())), runBlocking { api.getAddress() }.toNRes())
            // The token type and the token, joined by one space, form the Authorization header.
            assertEquals("Bearer tok1", seen[0].getFirst("Authorization"))
            // The needAuth marker header is not passed on to the server.
            assertFalse(seen[0].containsKey("needAuth"))
            runBlocking { api.getSaladCodes() }
            // The second request, getSaladCodes, reaches the server with no Authorization header.
            assertNull(seen[1].getFirst("Authorization"))

            server.stop(0)
            // With the server gone, the call fails without any HTTP reply, which toNRes reports as
            // code 600 with no error body.
            assertEquals(NRes.Fail(600, null), runBlocking { api.getAddress() }.toNRes())
            // Reset so that later tests don't send this token.
            App.pref.tokenType = ""; App.pref.accessToken = ""
        }
    }

    @Test
    fun toNResSplitsBodyErrorAndUnparsableError() {
        val json = "application/json".toMediaType()
        // A response with a non-null body is Success.
        assertEquals(NRes.Success("a"), Response.success("a").toNRes())
        // A 200 reply with a null body is still a Fail and keeps its status code.
        assertEquals(NRes.Fail(200, null), Response.success<String>(null).toNRes())
        // An error body that parses is returned as an NError with its code and msg.
        assertEquals(
            NRes.Fail(401, NError("S9401", "로그인이 필요합니다.")),
            Response.error<String>(401, """{"code":"S9401","msg":"로그인이 필요합니다."}""".toResponseBody(json)).toNRes()
        )
        // An error body that does not parse leaves only the status, so a 502 maps to Fail(502,
        // null).
        assertEquals(NRes.Fail(502, null), Response.error<String>(502, "<html>Bad Gateway</html>".toResponseBody(json)).toNRes())
    }
}
