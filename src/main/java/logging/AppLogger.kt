package logging

import timber.log.Timber

/** The app's debug log, written through Timber; Java callers reach it as AppLogger.logger. */
object AppLogger {
    @JvmField
    val logger: AppLogger = this

    @JvmStatic
    fun d(message: String) = Timber.d(message)

    @JvmStatic
    fun e(message: String) = Timber.e(message)

    @JvmStatic
    fun error(message: String) = Timber.e(message)
}
