/*
 * Runs one of three deferred jobs chosen by an integer mode, casting the untyped target and
 * argument to the types that mode expects. Mode 0 saves two fetch timing values to shared
 * preferences under the preference holder's lock. Mode 1 writes a cache entry's content as UTF-8
 * text to a private file while holding the file store's monitor. Any other mode runs a callable,
 * stores its result on a dispatcher and releases a latch. Every mode returns null, so callers see
 * completion only through these side effects or the latch.
 */
package app.async

import android.content.Context
import app.dispatch2.CacheData
import app.dispatch2.CacheFile
import app.dispatch4.TaskDispatcher
import tasks.ResultCallable
import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

class CallableTask(
    @JvmField
    val mode: Int,
    @JvmField
    val target: Any?,
    @JvmField
    val argument: Any?
) : Callable<Any?> {

    @Throws(IOException::class)
    override fun call(): Any? {
        // The mode must match the target and argument types; a mismatch throws ClassCastException
        // at the first cast, before any work is done.
        return when (mode) {
            0 -> {
                val fetcher = target as ConfigFetcher
                val settings = argument as ConfigSettings
                val configPrefs = fetcher.configPreferences
                synchronized(configPrefs.lock) {
                    configPrefs.sharedPreferences
                        .edit()
                        .putLong("fetch_timeout_in_seconds", settings.fetchTimeoutInSeconds)
                        .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds)
                        .commit()
                }
                null
            }

            1 -> {
                val cacheFile = target as CacheFile
                val jsonData = argument as CacheData
                val fileStore = cacheFile.fileStore
                synchronized(fileStore) {
                    val openFileOutput =
                        fileStore.context.openFileOutput(fileStore.fileName, Context.MODE_PRIVATE)
                    try {
                        openFileOutput.write(jsonData.content.toString().toByteArray(Charset.forName("UTF-8")))
                    } finally {
                        openFileOutput.close()
                    }
                }
                null
            }

            else -> {
                val taskDispatcher = target as TaskDispatcher
                val callable = argument as ResultCallable
                try {
                    taskDispatcher.target = callable.call()
                } finally {
                    val countDownLatch = taskDispatcher.extra as CountDownLatch?
                    if (countDownLatch != null) {
                        countDownLatch.countDown()
                    }
                }
                null
            }
        }
    }
}
