/*
 * Runs the same response pipeline as CachingHeaderInterceptor but adds only fixed identity
 * headers, with no token, country, language or Cache-Control. It forwards the request, turns an
 * offline state into an IOException, reports slow non-event calls, and routes 401, 456 and
 * system-upgrade responses to their handlers.
 */
package app.network3

import analytics.AnalyticsTracker
import app.util4.SdkUtils
import com.melvelio.aravali.KukuFMApplication
import com.melvelio.aravali.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import response.ResponseStatus

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        val requestStartTime = System.currentTimeMillis()
        val original = chain.request()

        // Request customization: add request headers
        val requestBuilder = original.newBuilder().apply {
            addHeader("install-source", "google_play")
            addHeader("content-type", "application/json")
            addHeader("app-version", "50005")
            addHeader("User-Agent", "audioapp-android-reels/5.0.5")
            addHeader("package-name", "com.melvelio.aravali.reels")
        }

        val request = requestBuilder.build()

        ApiClient.lastRequestUrl = request.url.toString()
        // Connectivity is checked after the response arrives; if the device reports offline then,
        // the response is dropped and an IOException with the localized no-internet text is
        // thrown.
        var response: Response? = chain.proceed(request)
        if (!SdkUtils.isInternetConnected(KukuFMApplication.instance.applicationContext)) {
            response?.close()
            response = null
        }

        if (response == null) {
            throw IOException(KukuFMApplication.instance.applicationContext.resources.getString(R.string.no_internet_connection))
        }

        // Measured from the start of intercept, so it covers the whole downstream chain; 600 ms is
        // reported, exactly 500 ms is not.
        val roundTripTime = System.currentTimeMillis() - requestStartTime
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
            // The refresh is launched without waiting, so the caller still receives this 401
            // response.
            401 -> CoroutineScope(Dispatchers.IO).launch { AuthRefreshCoroutine().run() }


            456 -> ApiClient.handleMultiDeviceLogout(response)
            ResponseStatus.SYSTEM_UPGRADE.code -> ApiClient.handleSystemUpgrade(response)
        }

        return response
    }


}
