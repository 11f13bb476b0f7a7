package core.rtt

import com.moengage.rtt.internal.RttHandleImpl
import logger.Logger
import logging.log

object RttHandleLoader {
    // Stays null when the optional rtt module is not on the classpath.
    val rttHandle: RttHandleImpl?

    init {
        // Any Throwable from reflective construction is caught, not only a missing class, and
        // logged once during object init.
        rttHandle = try {
            RttHandleImpl::class.java.newInstance()
        } catch (throwable: Throwable) {
            Logger.log(3, message = RttModuleMissingMessage)
            null
        }
    }
}
