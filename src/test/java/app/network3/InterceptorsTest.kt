package app.network3

import android.content.Context
import android.net.ConnectivityManager
import app.events2.EventBus
import app.events2.EventPayload
import app.player.settings.CommentAction
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.PrefsStore
import java.io.IOException

/** The API clients' interceptors: the headers they add and what they do with 401, 456, 503 and no network. */
@RunWith(RobolectricTestRunner::class)
class InterceptorsTest {

    private var sent: Request? = null
    private val server = start.TestServer.server

    /** The client the app builds, ending in a server that answers [code] with [body]. */
    private fun call(client: OkHttpClient, code: Int, body: String = "{}"): Response =
        client.newBuilder().addInterceptor(Interceptor { chain ->
            sent = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("m")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }).build().newCall(Request.Builder().url("http://127.0.0.1/api/v1/x/").build()).execute()

    private fun postedEvents(block: () -> Unit): List<EventPayload> {
        val events = mutableListOf<EventPayload>()
        val subscription = EventBus.eventsOfType(EventPayload::class.java).subscribe { events.add(it) }
        block()
        subscription.dispose()
        return events
    }

    @Test
    fun cachingClientSendsTheSessionTokenAndCacheAgeAndA401DropsTheToken() {
        PrefsStore.putString("auth_token", "tok-1")
        call(ApiClient.createHttpClient(10, true), 200).close()
        assertEquals("Bearer tok-1", sent!!.header("Authorization"))
        assertNull(sent!!.header("Cache-Control"))

        OkHttpClient.Builder().addInterceptor(CachingHeaderInterceptor(600)).build().let { call(it, 401).close() }
        assertEquals("public, max-age=600", sent!!.header("Cache-Control"))
        val deadline = System.currentTimeMillis() + 5_000
        while (PrefsStore.getString("auth_token", null) != null && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertNull(PrefsStore.getString("auth_token", null))

        call(ApiClient.createHttpClient(10, true), 200).close()
        assertNull(sent!!.header("Authorization"))
    }

    @Test
    fun logoutAndSystemUpgradeCodesArePostedOnTheEventBus() {
        val client = ApiClient.createHttpClient(10, false)
        val events = postedEvents {
            call(client, 456).close()
            call(client, 503, """{"error_message":"Back at noon"}""").close()
            call(client, 503, "not json").close()
        }
        assertEquals(listOf(CommentAction.LOGOUT, CommentAction.SYSTEM_UPGRADE, CommentAction.SYSTEM_UPGRADE), events.map { it.eventType })
        assertEquals(456, events[0].items[0])
        assertEquals("Back at noon", events[1].items[0])
        assertTrue((events[2].items[0] as String).startsWith("Our systems are temporarily offline"))
    }

    @Test
    fun withNoNetworkTheCallFailsWithTheNoInternetText() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val error = runCatching { call(ApiClient.createHttpClient(10, false), 200) }.exceptionOrNull()
        assertTrue(error is IOException)
        assertEquals(context.getString(com.melvelio.aravali.R.string.no_internet_connection), error!!.message)
    }
}
