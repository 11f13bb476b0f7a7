package cache

import android.content.Context
import app.network3.ApiClient
import app.network3.ApiService
import com.melvelio.aravali.KukuFMApplication

/** The API on a client whose answers are cached on disk for [maxAgeSeconds]. */
class CacheApiService(context: Context, maxAgeSeconds: Long) {
    val apiService: ApiService =
        ApiClient.createCachedApi(context.applicationContext as KukuFMApplication, maxAgeSeconds)
}
