/*
 * Runs one scheduled step when a java.util.Timer fires, choosing the step by the integer type and
 * casting the object argument to the payload that step expects. Types 0 and 1 call
 * ViewHierarchyCapture again with a retry counter raised by one. Types 3, 4 and the fallback
 * launch coroutines on the main dispatcher in a ViewModel or view lifecycle scope, and type 5
 * posts settings work to the UI thread. Type 2 builds a JSON snapshot of the current activity's
 * view tree with a screenshot and passes it to the shared executor. It guards each indexer access
 * with ExceptionReporter's blocked check and report calls.
 */
package app.background

import android.app.Activity
import android.os.Handler
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.util2.ScreenshotConfig
import app.util2.UiComponentIndexer
import app.work.state.ViewHierarchyCapture
import com.melvelio.aravali.bulletin.ui.BulletinFadeOutSuspendLambda
import com.melvelio.aravali.bulletin.ui.BulletinFragment
import com.melvelio.aravali.settings.ui.SettingsFragment
import com.melvelio.aravali.settings.ui.SettingsRunnable
import com.melvelio.aravali.show.ui.fragments.ShowPageFragment
import com.melvelio.aravali.show.ui.fragments.ShowPageLoadSuspendLambda
import capture.ViewScreenshotTask
import tasks.ExecutorTask
import sdk.AppContext
import hierarchy.ViewJsonUtils
import app.integrations.SdkUtils
import timer.TimerTaskArgs
import showstate.ShowStateCoroutine
import showstate.ShowStateData
import common.CursorUtils
import reporting.ExceptionReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.Reference
import java.util.TimerTask
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TimerAction(@JvmField val `object`: Any?, @JvmField val type: Int) : TimerTask() {

    /**
     * Called on the Timer's own thread, so UI work is handed to the main thread or a handler
     * rather than done here.
     */
    public override fun run() {
        when (this.type) {
            1 -> {
                val timerTaskArgs = this.`object` as TimerTaskArgs
                val viewHierarchy = timerTaskArgs.label as String
                // Passes the next attempt number, depth plus one, with the same checkout, label
                // and tag.
                ViewHierarchyCapture.retry(
                    timerTaskArgs.depth + 1,
                    timerTaskArgs.checkout as BaseCheckout,
                    viewHierarchy,
                    timerTaskArgs.tag as String
                )
            }

            0 -> {
                val showState = this.`object` as TimerTaskState
                // The same retry pattern for screen payloads: count rises by one per firing, and
                // the other fields pass through unchanged.
                ViewHierarchyCapture.retryWithPayload(
                    showState.screenName,
                    showState.screenId,
                    showState.count + 1,
                    showState.checkout,
                    showState.payload
                )
            }

            2 -> {
                val isIndexerBlocked: Boolean
                try {
                    // If the blocked check itself throws, indexing is abandoned after logging.
                    isIndexerBlocked = ExceptionReporter.isBlocked(UiComponentIndexer::class.java)
                } catch (exception: Exception) {
                    Log.e(UiComponentIndexer.tag(), "UI Component tree indexing failure!", exception)
                    return
                }
                val indexer = this.`object` as UiComponentIndexer
                var activityRef: Reference<*>? = null
                // When the indexer is blocked, activityRef stays null, so the !! below throws
                // NullPointerException and the outer catch logs and returns.
                if (!isIndexerBlocked) {
                    try {
                        activityRef = indexer.activityRef
                    } catch (error: Throwable) {
                        try {
                            ExceptionReporter.report(UiComponentIndexer::class.java, error)
                        } catch (exception: Exception) {
                            Log.e(UiComponentIndexer.tag(), "UI Component tree indexing failure!", exception)
                            return
                        }
                    }
                }
                val jSONHierarchy: String
                try {
                    val activity = activityRef!!.get() as Activity?
                    val rootView = CursorUtils.rootView(activity)
                    // A collected activity or a missing root view ends the run without logging.
                    if (activity == null || rootView == null) {
                        return
                    }
                    val activityName = activity.javaClass.simpleName
                    var captureScreenshot = false
                    // Screenshot capture defaults to off and stays false when the config class is
                    // blocked or reading the flag throws; when it is off, the run stops before any
                    // hierarchy is built.
                    if (!ExceptionReporter.isBlocked(ScreenshotConfig::class.java)) {
                        try {
                            captureScreenshot = ScreenshotConfig.enabled.get()
                        } catch (error: Throwable) {
                            ExceptionReporter.report(ScreenshotConfig::class.java, error)
                        }
                    }
                    if (!captureScreenshot) {
                        return
                    }
                    // The Unity app flag is always null here, so this branch never runs
                    val isUnityApp: Boolean? = null
                    if (isUnityApp == true) {
                        SdkUtils.sendUnityMessage("CaptureViewHierarchy", "")
                        return
                    }
                    // Wrapping ViewScreenshotTask in a FutureTask lets it run on the indexer's
                    // handler while this thread waits for its string result.
                    val task1 = FutureTask(ViewScreenshotTask(rootView))
                    var handler: Handler? = null
                    if (!ExceptionReporter.isBlocked(UiComponentIndexer::class.java)) {
                        try {
                            handler = indexer.handler
                        } catch (error: Throwable) {
                            ExceptionReporter.report(UiComponentIndexer::class.java, error)
                        }
                    }
                    // handler stays null when the indexer is blocked or reading it throws; the
                    // resulting !! failure is caught by the outer catch.
                    handler!!.post(task1)
                    var value = ""
                    try {
                        // Waits at most one second; on timeout or failure the screenshot field is
                        // sent as the empty string.
                        value = task1.get(1L, TimeUnit.SECONDS)
                    } catch (exception: Exception) {
                        Log.e(
                            UiComponentIndexer.tag(),
                            "Failed to take screenshot.",
                            exception
                        )
                    }
                    // The payload holds screenname, screenshot and view, where view is a
                    // one-element array with the root view's JSON; if a put fails, the partly
                    // filled object is still serialized.
                    val captureViewHierarchy = JSONObject()
                    try {
                        captureViewHierarchy.put("screenname", activityName)
                        captureViewHierarchy.put("screenshot", value)
                        val jSONArray = JSONArray()
                        jSONArray.put(ViewJsonUtils.toJson(rootView))
                        captureViewHierarchy.put("view", jSONArray)
                    } catch (unused: JSONException) {
                        Log.e(
                            UiComponentIndexer.tag(),
                            "Failed to create JSONObject"
                        )
                    }
                    jSONHierarchy = captureViewHierarchy.toString()
                    // Blocking is checked again for the class and then for this indexer instance
                    // just before dispatch, so a block set during the capture stops the hand-off.
                    if (ExceptionReporter.isBlocked(
                            UiComponentIndexer::class.java
                        )
                    ) {
                        return
                    }
                    try {
                        if (ExceptionReporter.isBlocked(indexer)) {
                            return
                        }
                    } catch (error: Throwable) {
                        ExceptionReporter.report(
                            UiComponentIndexer::class.java,
                            error
                        )
                        return
                    }
                } catch (exception: Exception) {
                    Log.e(UiComponentIndexer.tag(), "UI Component tree indexing failure!", exception)
                    return
                }
                try {
                    // The JSON string and indexer go to an ExecutorTask on the shared executor, so
                    // the remaining work leaves the Timer thread.
                    AppContext.executor().execute(
                        ExecutorTask(
                            28,
                            jSONHierarchy,
                            indexer
                        )
                    )
                } catch (error: Throwable) {
                    // Failures are reported against the indexer first, then against the class if
                    // that report throws, and are only logged as a last resort.
                    try {
                        ExceptionReporter.report(
                            indexer,
                            error
                        )
                    } catch (reportError: Throwable) {
                        try {
                            ExceptionReporter.report(
                                UiComponentIndexer::class.java,
                                reportError
                            )
                        } catch (exception: Exception) {
                            Log.e(UiComponentIndexer.tag(), "UI Component tree indexing failure!", exception)
                        }
                    }
                }
            }

            3 -> {
                val showStateData: ShowStateData = this.`object` as ShowStateData
                // viewModelScope cancels the coroutine when the ViewModel is cleared, and
                // Dispatchers.Main moves ShowStateCoroutine off the Timer thread.
                showStateData.viewModel.viewModelScope.launch(
                    Dispatchers.Main,
                    block = ShowStateCoroutine(showStateData)
                )
            }

            4 -> {
                val bulletinFragment: BulletinFragment = this.`object` as BulletinFragment
                // The fade-out is tied to the view lifecycle, so it is cancelled if the view is
                // destroyed; viewLifecycleOwner throws if the fragment has no view when the timer
                // fires.
                bulletinFragment.viewLifecycleOwner.lifecycleScope.launch(
                    Dispatchers.Main,
                    block = BulletinFadeOutSuspendLambda(bulletinFragment)
                )
            }

            5 -> {
                val settingsFragment: SettingsFragment = this.`object` as SettingsFragment
                // isVisible is false once the fragment is hidden or detached, and that case skips
                // requireActivity, which throws when the fragment is detached.
                if (settingsFragment.isVisible) {
                    settingsFragment.requireActivity()
                        .runOnUiThread(SettingsRunnable(settingsFragment, 1))
                }
            }

            else -> {
                // Every type not matched above, including any value beyond 5, lands here and
                // expects a ShowPageFragment.
                val showPageFragment: ShowPageFragment = this.`object` as ShowPageFragment
                showPageFragment.getShowPageViewModel().viewModelScope.launch(
                    Dispatchers.Main,
                    block = ShowPageLoadSuspendLambda(showPageFragment)
                )
            }
        }
    }
}
