/*
 * Adds JSON, country, language, app-identity, optional cache and bearer-token headers to each
 * request, forwards it, then inspects the response. While online it blocks until a token is known.
 * Afterwards it raises IOException when offline, reports calls over 500 ms except to event
 * endpoints, and hands 401, 456 and system-upgrade codes to refresh or logout handlers.
 */
package app.network3

import analytics.AnalyticsTracker
import analytics.UserSession
import app.config.AppConfig
import appdata.AppDataManager
import app.util4.SdkUtils
import com.melvelio.aravali.KukuFMApplication
import com.melvelio.aravali.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response
import response.ResponseStatus
import java.io.IOException
import java.util.concurrent.CountDownLatch

class CachingHeaderInterceptor(private val maxAgeSeconds: Long) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestStartTime = System.currentTimeMillis()
        val original = chain.request()

        // Request customization: add request headers
        val requestBuilder = original.newBuilder()
        requestBuilder.addHeader("content-type", "application/json")
        requestBuilder.addHeader("client-country", AppConfig.getDeviceCountry())

        val context = KukuFMApplication.instance
        val isNetworkAvailable = SdkUtils.isInternetConnected(context.applicationContext)

        // Check internet and add Authorization header synchronously
        if (isNetworkAvailable) {
            // The latch holds this interceptor thread until the token step finishes; with a cached
            // token it is counted down at once, so await returns immediately.
            val latch = CountDownLatch(1)
            val token = UserSession.token
            if (token != null) {
                requestBuilder.addHeader("Authorization", "Bearer $token")
                latch.countDown()
            } else {
                // Wait for the session to deliver a token before continuing
                UserSession.fetchToken { newToken ->
                    if (newToken != null) {
                        // The callback adds the header to the shared builder before counting down,
                        // so the header is in place by the time await returns and build runs. A
                        // null token leaves the request without Authorization.
                        requestBuilder.addHeader("Authorization", "Bearer $newToken")
                    }
                    latch.countDown()
                }
            }

            try {
                // An interrupt ends the wait and the request goes ahead, possibly without an
                // Authorization header.
                latch.await()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }

        // Zero, as the uncached clients pass, adds no Cache-Control header; 600, for example,
        // yields "public, max-age=600".
        if (maxAgeSeconds > 0L) {
            requestBuilder.addHeader("Cache-Control", "public, max-age=$maxAgeSeconds")
        }
        requestBuilder.addHeader("install-source", "google_play")
        requestBuilder.addHeader("lang", AppDataManager.getAppLanguage().slug)
        requestBuilder.addHeader("app-version", "50005")
        requestBuilder.addHeader(
            "User-Agent",
            "audioapp-android-reels/5.0.5"
        )

        requestBuilder.addHeader("package-name", "com.melvelio.aravali.reels")
        val request = requestBuilder.build()

        ApiClient.lastRequestUrl = request.url.toString()
        var response: Response? = chain.proceed(request)
        if (!SdkUtils.isInternetConnected(KukuFMApplication.instance.applicationContext)) {
            response?.close()
            response = null
        }

        if (response == null) {
            throw IOException(KukuFMApplication.instance.applicationContext.resources.getString(R.string.no_internet_connection))
        }

        val roundTripTime = System.currentTimeMillis() - requestStartTime
        // Timing starts at the top of intercept, so a token wait counts toward the 500 ms
        // threshold: 600 ms is reported, exactly 500 is not.
        if (roundTripTime > 500) {
            if (!ApiClient.eventUrls.contains(request.url.toString())) {
                AnalyticsTracker.createEvent("api_time_more_than_500ms")
                    .putParam(request.url.toString(), "api")
                    .putParam(roundTripTime.toString(), "duration")
                    .initSession()
            }
        }

        // add response customization if needed
        when (response.code) {
            // The refresh runs in a new fire-and-forget scope; this 401 response is still returned
            // unchanged.
            401 -> CoroutineScope(Dispatchers.IO).launch { AuthRefreshCoroutine().run() }
            456 -> ApiClient.handleMultiDeviceLogout(response)
            ResponseStatus.SYSTEM_UPGRADE.code -> ApiClient.handleSystemUpgrade(response)
        }

        return response
    }
}
