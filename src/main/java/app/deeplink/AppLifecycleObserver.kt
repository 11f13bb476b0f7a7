/*
 * Handles app lifecycle callbacks in one of two modes, fixed by the constructor used. The
 * application constructor gives type 0, which reacts only to start and stop: it sends an analytics
 * event and sets the application's isInBackground flag. The Context constructor gives type 1,
 * which logs every callback. On start and stop, type 1 also sets AppState.isForeground and queues
 * a ContextRunnable on the background executor.
 */
package app.deeplink

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import analytics.AnalyticsTracker
import analytics.event
import applifecycle.LifecycleLogMessages
import applifecycle.ObserverLogMessage
import appstate.AppState
import com.melvelio.aravali.KukuFMApplication
import executor.BackgroundExecutors
import logger.Log2
import logmessage.LogMessage
import tasks.ContextRunnable

// Type 0 tracks the application going to foreground/background; other types log lifecycle events.
class AppLifecycleObserver : DefaultLifecycleObserver {
    /**
     * Set once per constructor, 0 or 1, and read by every callback to choose a branch.
     */
    val type: Int
    val context: Context

    constructor(context: Context) {
        type = 1
        this.context = context
    }

    constructor(kukuFMApplication: KukuFMApplication) {
        type = 0
        this.context = kukuFMApplication
    }

    override fun onStart(owner: LifecycleOwner) {
        when (type) {
            0 -> {
                // The cast of context is valid only because type 0 comes solely from the
                // KukuFMApplication constructor.
                AnalyticsTracker.event("app_back_to_foreground").send()
                (context as KukuFMApplication).isInBackground = false
            }

            else -> {
                // The inner catch takes every Throwable. The outer handler can therefore only see
                // an Exception thrown from inside that catch block, such as one raised while
                // logging the failure.
                try {
                    try {
                        Log2.print(message = LifecycleLogMessages.appOpen)
                        AppState.isForeground = true
                        // The runnable runs on a background executor thread. Start passes 4 and
                        // stop passes 3 with the same context.
                        BackgroundExecutors.get().execute(ContextRunnable(context, 4))
                    } catch (e: Throwable) {
                        Log2.print(1, e, message = LifecycleLogMessages.appOpenFailed)
                    }
                } catch (e: Exception) {
                    Log2.print(1, e, message = ObserverLogMessage(this, 3))
                }
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        when (type) {
            // Type 0 ignores create, resume, pause and destroy; type 1 only logs them at level 5.
            0 -> {
            }

            else -> {
                Log2.print(5, message = LogMessage(this, 10))
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        when (type) {
            0 -> {
            }

            else -> {
                Log2.print(5, message = ObserverLogMessage(this, 1))
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        when (type) {
            0 -> {
                // Mirrors onStart for type 0: the event is sent and the background flag is set to
                // true.
                AnalyticsTracker.event("app_terminated_background").send()
                (context as KukuFMApplication).isInBackground = true
            }

            else -> {
                try {
                    Log2.print(message = LifecycleLogMessages.appClose)
                    // If execute throws after this line, isForeground has already been cleared;
                    // the failure is only logged.
                    AppState.isForeground = false
                    BackgroundExecutors.get().execute(ContextRunnable(context, 3))
                } catch (e: Exception) {
                    Log2.print(1, e, message = ObserverLogMessage(this, 4))
                }
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        when (type) {
            0 -> {
            }

            else -> {
                Log2.print(5, message = ObserverLogMessage(this, 2))
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        when (type) {
            0 -> {
            }

            else -> {
                Log2.print(5, message = ObserverLogMessage(this, 0))
            }
        }
    }
}
