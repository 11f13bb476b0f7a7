package logging

import timber.log.Timber

/**
 * The app's log, written through Timber: one call for each level the code logs at, [tag] for the next line's tag.
 * Java callers reach it as AppLogger.instance or AppLogger.logger.
 */
object AppLogger {
    @JvmField
    val instance: AppLogger = this

    @JvmField
    val logger: AppLogger = this

    @JvmStatic
    fun tag(tag: String) {
        Timber.tag(tag)
    }

    @JvmStatic
    fun d(message: String?) = Timber.d(message)

    @JvmStatic
    fun log(message: String) = Timber.d(message)

    @JvmStatic
    fun info(message: String) = Timber.i(message)

    @JvmStatic
    fun e(message: String) = Timber.e(message)

    @JvmStatic
    fun error(message: String) = Timber.e(message)
}
