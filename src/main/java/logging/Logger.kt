package logging

import android.util.Log
import timber.log.Timber

/**
 * Hands one line of the SDK's log to where it is written; [isLoggable] says which levels it takes.
 */
interface LogAdapter {
    fun isLoggable(level: Int): Boolean
    fun log(level: Int, tag: String, message: String, throwable: Throwable?)
}

/**
 * The SDK's logger. Levels: 1 error, 2 warn, 3 info, 4 debug, 5 verbose. A message is built only
 * when someone takes its level: this logger's adapters, or Timber for [print].
 */
class Logger(private val tag: String, private val adapters: Set<LogAdapter>) {

    fun log(level: Int = LEVEL_VERBOSE, throwable: Throwable? = null, message: () -> Any?) {
        val takers = adapters.filter { it.isLoggable(level) }
        if (takers.isEmpty()) return
        val text = message().toString()
        takers.forEach { it.log(level, tag, text, throwable) }
    }

    /** [log] for compiled message classes, which implement the JVM's Function0 interface itself. */
    @JvmName("logMessage")
    fun log(level: Int = LEVEL_VERBOSE, throwable: Throwable? = null, message: kotlin.jvm.functions.Function0<*>) =
        log(level, throwable) { message.invoke() }

    companion object {
        private const val TAG = "Core"
        private const val LEVEL_VERBOSE = 5

        /** Logs through Timber, for code that has no SDK instance at hand. */
        @JvmStatic
        fun print(level: Int = LEVEL_VERBOSE, throwable: Throwable? = null, message: () -> Any?) {
            if (Timber.treeCount == 0) return
            val priority = when (level) {
                1 -> Log.ERROR
                2 -> Log.WARN
                3 -> Log.INFO
                4 -> Log.DEBUG
                else -> Log.VERBOSE
            }
            Timber.tag(TAG).log(priority, throwable, message().toString())
        }

        /** [print] for compiled message classes, which implement the JVM's Function0 interface itself. */
        @JvmStatic
        @JvmName("printMessage")
        fun print(level: Int = LEVEL_VERBOSE, throwable: Throwable? = null, message: kotlin.jvm.functions.Function0<*>) =
            print(level, throwable) { message.invoke() }

        /**
         * [logger]'s log as compiled callers make it: bit 0 of [mask] takes the default level and
         * bit 1 no throwable; [logData] is carried by no adapter.
         */
        @JvmStatic
        fun log(logger: Logger, level: Int, throwable: Throwable?, logData: Any?, message: () -> Any?, mask: Int) =
            logger.log(if (mask and 1 != 0) LEVEL_VERBOSE else level, if (mask and 2 != 0) null else throwable, message)

        /** [print] as compiled callers make it, with the same [mask] bits as [log]. */
        @JvmStatic
        fun print(level: Int, throwable: Throwable?, logData: Any?, message: () -> Any?, mask: Int) =
            print(if (mask and 1 != 0) LEVEL_VERBOSE else level, if (mask and 2 != 0) null else throwable, message)
    }
}
