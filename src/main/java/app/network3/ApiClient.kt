/*
 * Builds the Retrofit services and holds the shared state and response handlers the interceptors
 * use. Each factory pairs RxJava2 call adapters and Gson conversion with an OkHttp client. The
 * clients differ in timeouts, disk caching, and whether the token-adding CachingHeaderInterceptor
 * or the plain HeaderInterceptor is installed. The interceptors write lastRequestUrl, check each
 * request's URL against eventUrls, and call the logout and upgrade handlers, which post EventBus payloads.
 */
package app.network3

import android.os.Build
import com.melvelio.aravali.KukuFMApplication
import analytics.AnalyticsTracker
import appdata.AppDataManager
import app.player.settings.CommentAction
import app.events2.EventBus
import app.events2.EventPayload
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Response
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ApiClient {

    /** Set (system property kukufm.api.base_url) to send every call, events too, to another server. */
    private val baseUrlSetting: String? = System.getProperty("kukufm.api.base_url")
    private val baseUrl = baseUrlSetting ?: "https://app.example"

    /**
     * Matched by exact string equality against the full request URL, so a request to a path below
     * these entries is not excluded from slow-call reporting.
     */
    val eventUrls = baseUrlSetting?.let { listOf("$it/events/") } ?: listOf(
        "https://events.app.example/events/",
        "https://web-events.app.example/events/"
    )

    init {
        KukuFMApplication.instance
    }
    /**
     * Shared by all clients and threads; the interceptors write it just before each call proceeds.
     */
    var lastRequestUrl = ""

    fun createApi(): ApiService {
        val retrofit = Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(
                OkHttpClient.Builder().apply {
                    // maxAgeSeconds 0 means no Cache-Control header, but this client still gets
                    // the token-waiting interceptor; no write timeout is set here.
                    addInterceptor(
                        CachingHeaderInterceptor(
                            maxAgeSeconds = 0,
                        )
                    )
                    readTimeout(60, TimeUnit.SECONDS)
                    connectTimeout(60, TimeUnit.SECONDS)
                }.build()
            )
            .baseUrl(baseUrl)
            .build()
        return retrofit.create(ApiService::class.java)
    }

    fun createCachedApi(context: KukuFMApplication, maxAgeSeconds: Long): ApiService {
        // 10 * 1024 * 1024 = 10,485,760 bytes of disk cache in the app's cache directory.
        val cacheSize = 10 * 1024 * 1024L // 10MB cache size
        val cache = Cache(context.cacheDir, cacheSize)

        val okHttpClient = OkHttpClient.Builder()
            .cache(cache)
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(
                CachingHeaderInterceptor(
                    maxAgeSeconds = maxAgeSeconds
                )
            )
            .build()
        val retrofit = Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .build()
        return retrofit.create(ApiService::class.java)
    }


    /**
     * Uses HeaderInterceptor, so its requests carry no Authorization header; all timeouts are 60
     * seconds.
     */
    fun createDefaultApi(): ApiService {
        val retrofit = Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(createHttpClient(60L, false))
            .baseUrl(baseUrl)
            .build()
        return retrofit.create(ApiService::class.java)
    }

    /**
     * The production flag picks both the host and the interceptor: production events get the
     * token-adding interceptor, others the plain one. Timeouts are 300 seconds.
     */
    fun createEventsApi(isProduction: Boolean): ApiService {
        return Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(createHttpClient(300L, isProduction))
            .baseUrl(baseUrlSetting ?: if (isProduction) "https://events.app.example" else "https://web-events.app.example")
            .build()
            .create(ApiService::class.java)
    }

    fun createHttpClient(timeout: Long, useCachingInterceptor: Boolean): OkHttpClient {
        return OkHttpClient.Builder()
            .apply {
                // Add a cached interceptor if required
                if (useCachingInterceptor) {
                    addInterceptor(CachingHeaderInterceptor(maxAgeSeconds = 0L))
                } else {
                    addInterceptor(HeaderInterceptor())
                }
                // Set the timeouts
                readTimeout(timeout, TimeUnit.SECONDS)
                connectTimeout(timeout, TimeUnit.SECONDS)
                writeTimeout(timeout, TimeUnit.SECONDS)
            }
            .build()
    }


    fun handleMultiDeviceLogout(response: Response) {
        // A missing user logs an empty user_id rather than skipping the event.
        AnalyticsTracker.createEvent("multi_device_logout")
            .putParam(AppDataManager.getUser()?.id ?: "", "user_id")
            .putParam("${Build.MANUFACTURER} ${Build.MODEL}", "device_name")
            .putParam(System.currentTimeMillis(), "current_time")
            .initSession()
        // Posts a LOGOUT payload with the HTTP code and message for subscribers to act on.
        EventBus.post(EventPayload(CommentAction.LOGOUT, response.code, response.message))
    }

    fun handleSystemUpgrade(response: Response) {
        var errorMessage: String = "Our systems are temporarily offline as we implement essential upgrades. We'll be up and running shortly!"
        try {
            // string() reads and closes the body, so it cannot be read again downstream. A null
            // body, invalid JSON or missing error_message key throws and leaves the default
            // message.
            val json = JSONObject(response.body?.string().toString())
            val message: String? = json.getString("error_message")
            if (message != null) {
                errorMessage = message
            }
        } catch (e: Exception) {
            /*Not required */
        }
        EventBus.post(EventPayload(CommentAction.SYSTEM_UPGRADE, errorMessage))
    }


}
