package app.drawable

import android.os.Handler
import android.os.Looper

/**
 * Builds a new Handler on the main looper on every call.
 */
val MainHandlerFactory: () -> Handler = {
    Handler(Looper.getMainLooper())
}

/** The main-thread handler that drawable callbacks schedule on, made once on first use. */
val mainHandler: Lazy<Handler> = lazy(MainHandlerFactory)
