package logging

import timber.log.Timber

/** The app's log, written through Timber: one call for each level the code logs at, [tag] for the next line's tag. */
object AppLogger {
    @JvmField
    val instance: AppLogger = this

    fun tag(tag: String) {
        Timber.tag(tag)
    }

    fun d(message: String) = Timber.d(message)
    fun log(message: String) = Timber.d(message)
    fun info(message: String) = Timber.i(message)
    fun e(message: String) = Timber.e(message)
    fun error(message: String) = Timber.e(message)
}
