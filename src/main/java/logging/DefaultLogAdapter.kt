package logging

import android.util.Log
import configs.LogConfig
import timber.log.Timber

/**
 * Writes the SDK's log to logcat, up to the configured level; a release build (no Timber tree
 * planted) only when the config allows it.
 */
class DefaultLogAdapter(private val logConfig: LogConfig) : LogAdapter {

    override fun isLoggable(level: Int): Boolean =
        (logConfig.isEnabledForReleaseBuild || Timber.treeCount > 0) && level <= logConfig.level

    override fun log(level: Int, tag: String, message: String, throwable: Throwable?) {
        val priority = when (level) {
            1 -> Log.ERROR
            2 -> Log.WARN
            3 -> Log.INFO
            4 -> Log.DEBUG
            else -> Log.VERBOSE
        }
        val text = if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable)
        Log.println(priority, tag, text)
    }
}
