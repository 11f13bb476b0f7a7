/*
 * Static helpers on a companion: process-wide analytics settings and counters, caller-tagged
 * logging, id generation, JSON builders for error events and campaign requests, stream, bitmap,
 * parcel and image-source helpers, a reactive drain loop, and composable functions that drive the
 * composer's groups and remembered slots by hand. reportError builds an event payload, sends it
 * through AnalyticsManager.track, and for S0 or S1 severities sends a metrics payload guarded by
 * sessionErrorCount; mapToJson and the JSON failure paths call back into reportError. Each
 * composable follows one order: start a group, fold per-argument change bits into a dirty word,
 * skip when every argument reported unchanged, otherwise rebuild only the remembered values whose
 * inputs changed, then end the group and register a restart lambda carrying the same arguments.
 * drainQueue and checkTerminated work as a pair over a DrainState holding the cancelled, done,
 * error and work-in-progress fields.
 */
package app.support2

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.drawable.Drawable
import android.os.Build
import android.system.ErrnoException
import android.system.Os
import android.system.OsConstants
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.ResourceManagerInternal
import androidx.appcompat.widget.j1_2
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.work.impl.WorkDatabase_Impl
import app.analytics.ColumnIndexUtils
import app.background.AnalyticsEvent
import app.background.AnalyticsManager
import app.background.MerchantConfig
import app.banner.ui.BannerImageRestart
import app.banner.ui.BannerPainterEffect
import app.crash.CrashUtils
import app.work.state.GenerationalId
import app.work.state.ProfileGeolocationInfoCreator
import app.work.state.SystemIdDao
import app.work.state.SystemIdRecord
import assets.AssetFdCallable
import campaigns.CampaignRequest
import campaigns.CampaignSyncRequest
import collectionutil.ListUtils
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.Preconditions
import com.huawei.hms.push.RemoteMessage
import com.melvelio.aravali.payments.dortarix.ui.PaymentOptionViewHolder
import compose.CompositionParams
import composecalls.ComposeCalls
import constraint.SceneMeasurer
import dbutil.CursorUtils
import decoding.DecoderFactory
import disposables.Releasable
import drain.DrainState
import errors.ExceptionUtils
import exif.ExifReader
import factories.ComposerHelpers
import factories.GridStateFactory
import fileio.FileSystems
import fling.DecayFling
import fling.FlingStrategy
import geometry.SizeMath
import grid.GridColumns
import grid.GridDefaults
import grid.GridRestart
import grid.GridState
import grid.SlotCache
import gridlayout.GridLayout
import handlers.PaymentInfoBottomSheet
import imagerequest.ImageLoadRequest
import imagerequest.ImageOptions
import imagerequest.ImageRequestBuilder
import imagesource.ImageSourceFile
import imagesource.MoreLikeThisInfoCreator
import imagesource.Showtime
import imagesource.SignOutListener
import imagesource.TimerTaskState
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.util.concurrent.Future
import jsonutil.JsonBuilder
import kotlin.collections.T_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ContentPadding
import layout.FixedPadding
import layout.HorizontalArrangement
import layout.VerticalArrangement
import lazylayout.FetchPageJob
import lazylayout.ItemRestart
import loader.ComponentLists
import loader.PreparedLoader
import loader.RegistryEntry
import maps.MapFactory
import motionscene.SceneDefinition
import motionscene.StateTransform
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import painter.AsyncPainter
import painter.PainterFactory
import parcel.SafeParcel
import platform.LocalCompositionKey
import push.PushListeners
import push.RemoteMessageTask
import queues.ClearableQueue
import reactive.Downstream
import resources.ContextColors
import room.RoomSqlQuery
import runtime.ComposerCompanion
import runtime.ComposerHandle
import runtime.ComposerState
import runtime.MutableValue
import runtime.StateHelpers
import runtime.StateMarker
import saveable.StateHolder
import scaling.Scales
import scroll.FlingDefaults
import shapes.ShapeTarget
import show.databinding.ShowBindings
import slots.SlotCalculation
import uimodifier.ModifierChain
import units.DensityInfo
import versioning.VersionCodeApi28
import viewmodels.ActivityViewModelFactory

/**
 * Instances carry nothing but the abstract applyTo; every callable helper and all shared state
 * live in the companion as static JVM members.
 */
abstract class AppUtils {
    
    companion object {
        @JvmField
        var errorCount = 0
        /**
         * Read and incremented only by reportError: while it is zero or less, the next S0 or S1
         * error sends one metrics payload, and the increment then blocks further sends unless the
         * field is reset.
         */
        @JvmField
        var sessionErrorCount = 0
        @JvmField
        var displayNameText: CharSequence? = null
        @JvmField
        var fallbackText: CharSequence? = null
        /**
         * Filled lazily by getSessionId; assigning null here makes the next getSessionId call
         * generate a fresh id.
         */
        @JvmField
        var sessionId: String? = null

        /**
         * Gates flushPendingEvents; while false that call does nothing at all.
         */
        @JvmField
        var analyticsEnabled: Boolean = false
        @JvmField
        var deployMode: String? = "standealone"
        @JvmField
        var userAgent: String? = null
        /**
         * Read by getFrameworkName, where null or blank reports "native" instead.
         */
        @JvmField
        var frameworkVersion: String? = null
        @JvmField
        var appVersionName: String? = null
        @JvmField
        var buildFlavor: String? = null
        @JvmField
        var deviceToken: String? = null

        // Describes the caller two frames up as "Class: method() [line] - ".
        @JvmStatic
        fun getCallerTag(): String {
            val stackTrace = Throwable().stackTrace
            val methodName = stackTrace[2].methodName
            val element = stackTrace[2]
            val className = element.className
            val lineNumber = element.lineNumber
            // Cutting after the last dot keeps nested-class suffixes such as Outer$Inner, and a
            // class name with no dot is kept whole because lastIndexOf returns -1 and the
            // substring starts at 0.
            return className.substring(className.lastIndexOf('.') + 1) + ": " + methodName + "() [" + lineNumber + "] - "
        }

        @JvmStatic
        fun logVerbose(message: String) {
            Log.v("RootBeer", getCallerTag() + message)
        }

        @JvmStatic
        fun logErrorMessage(errorMessage: Serializable) {
            // Writes the same tagged line at error level under two separate log tags, so a filter
            // on either tag shows it.
            Log.e("RootBeer", getCallerTag() + errorMessage)
            Log.e("QLog", getCallerTag() + errorMessage)
        }

        /**
         * Replaces null, empty or whitespace-only text with the literal "undefined"; any other
         * text is returned as is, leading and trailing spaces included.
         */
        @JvmStatic
        fun orUndefined(text: CharSequence?): CharSequence? =
            if (isBlankText(text)) "undefined" else text

        /**
         * Treats every char at or below the space character as blank, control characters included:
         * text made only of tabs and newlines is blank, while a no-break space (U+00A0) lies above
         * the limit and makes the text non-blank.
         */
        @JvmStatic
        fun isBlankText(str: CharSequence?): Boolean {
            if (str == null || str.length == 0) return true
            for (char in str) {
                if (!(char <= ' ')) return false
            }
            return true
        }



        /**
         * Maps the fixed codes 4000 to 4010 to named Status messages with both trailing arguments
         * null; any other code takes its message from CrashUtils.statusCodeToString.
         */
        @JvmStatic
        fun toStatus(wearableStatusCode: Int): Status {
            return when (wearableStatusCode) {
                4001 -> Status(4001, "DUPLICATE_LISTENER", null, null)
                4002 -> Status(4002, "UNKNOWN_LISTENER", null, null)
                4003 -> Status(4003, "DATA_ITEM_TOO_LARGE", null, null)
                4005 -> Status(4005, "ASSET_UNAVAILABLE", null, null)
                4006 -> Status(4006, "DUPLICATE_CAPABILITY", null, null)
                4007 -> Status(4007, "UNKNOWN_CAPABILITY", null, null)
                4008 -> Status(4008, "WIFI_CREDENTIAL_SYNC_NO_CREDENTIAL_FETCHED", null, null)
                4009 -> Status(4009, "UNSUPPORTED_BY_TARGET", null, null)
                4010 -> Status(4010, "ACCOUNT_KEY_CREATION_FAILED", null, null)
                4000 -> Status(4000, "TARGET_NODE_NOT_CONNECTED", null, null)
                4004 -> Status(4004, "INVALID_TARGET_NODE", null, null)
                else -> Status(wearableStatusCode, CrashUtils.statusCodeToString(wearableStatusCode), null, null)
            }
        }


        /**
         * Builds an id from a base-62 time part followed by a base-62 random part, cut to at most
         * 14 characters, so truncation removes trailing random digits first.
         */
        @JvmStatic
        fun generateRandomId(): String {
            // Milliseconds since 2014-01-01 UTC, scaled up
            val time = (System.currentTimeMillis() - 1388534400000L) * 1000000L
            // 14776336 is 62^4, so the random part runs from 0 to 62^4 − 1 and encodes to at most
            // four digits; smaller values give fewer digits and 0 gives an empty string, so ids
            // are not fixed-width.
            val rand = kotlin.math.floor(Math.random() * 14776336.0).toLong()
            val res = toBase62(time) + toBase62(rand)
            // While the scaled time stays below 62^10 (about 8.4e17) it encodes to at most ten
            // digits, leaving room for the four random digits within 14 characters.
            return if (res.length > 14) res.substring(0, 14) else res
        }

        /**
         * Emits the most significant digit first by prepending each remainder: for 125, 125 % 62 =
         * 1 gives "1", then 2 gives "21", and 2·62 + 1 = 125. Zero and negative inputs skip the
         * loop and return an empty string.
         */
        @JvmStatic
        fun toBase62(num: Long): String {
            // Splitting on the empty string leaves empty pieces at both ends, which the filter
            // drops, so the list holds the 62 single-character digits indexed by their value.
            val chars = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz".split("").filter { it.isNotEmpty() }
            var n = num
            var str = ""
            while (n > 0) {
                val rem = n % 62
                str = chars[rem.toInt()] + str
                n = (n / 62).let { kotlin.math.floor(it.toDouble()).toLong() }
}
            return str
        }

        /**
         * Returns the cached id, generating it with generateRandomId on the first call; the same
         * id then comes back until sessionId is reassigned.
         */
        @JvmStatic
        fun getSessionId(): String? {
            if (sessionId == null) {
                sessionId = generateRandomId()
            }
            return sessionId
        }

        @JvmStatic
        fun flushPendingEvents() {
            if (AppUtils.analyticsEnabled) {
                // The lock is the properties object itself, so addDefaults, the reassignment and
                // save happen as one step against any other code locking that object; flush runs
                // only after the lock is released.
                synchronized(AnalyticsManager.properties) {
                    val eventList = AnalyticsManager.properties
                    AnalyticsManager.addDefaults(eventList)
                    AnalyticsManager.properties = eventList
                    AnalyticsManager.save(eventList)
                }
                AnalyticsManager.flush()
            }
        }

        @JvmStatic
        fun trackEventWithData(event: AnalyticsEvent, data: JSONObject) {
            AnalyticsManager.track(event.eventName, data)
        }

        /**
         * The first argument is stored under "severity"; the other entries are fixed, marking the
         * error as unhandled, sourced from "self" and with an empty stack. reportError reads this
         * map to build its tags.
         */
        @JvmStatic
        fun buildErrorProperties(source: String?, message: String?): HashMap<String, Any?> {
            val props = MapFactory.singleEntry("severity", source) as HashMap<String, Any?>
            props["unhandled"] = true
            props["source"] = "self"
            props["stack"] = ""
            props["message"] = message
            return props
        }

        /**
         * Sends the event name with an empty JSON object as its data.
         */
        @JvmStatic
        fun trackEvent(event: AnalyticsEvent) {
            val eventName = event.eventName
            val sessionTag = AnalyticsManager.sessionTag
            AnalyticsManager.track(eventName, JSONObject())
        }

        /**
         * reportError embeds this result in the framework label of its metrics payload.
         */
        @JvmStatic
        fun getFrameworkName(): String? = if (isBlankText(AppUtils.frameworkVersion)) "native" else AppUtils.frameworkVersion

        /**
         * Keys must be Strings: a non-String key throws ClassCastException, which is not caught. A
         * JSONException on one entry is reported through reportError with severity S0 and only
         * that entry is skipped. org.json's put with a null value removes the key rather than
         * storing null.
         */
        @JvmStatic
        fun mapToJson(map: HashMap<*, *>): JSONObject {
            val json = JSONObject()
            for ((key, value) in map) {
                try {
                    json.put(key as String, value)
                } catch (e: JSONException) {
                    AppUtils.reportError(e.localizedMessage, "S0", "Error adding analytics property " + (key as String) + " to JSONObject")
                }
            }
            return json
        }

        /**
         * Produces a payload shaped {data:{error:{stack, message, tags:{severity, unhandled,
         * source}}}}, where stack is the type argument or "AbstractMethodError" when type is null,
         * and tracks it as ERROR_LOGGED. A JSONException while building recurses with severity S0,
         * and the event is still sent with whatever had been built.
         */
        @JvmStatic
        fun reportError(type: String?, severity: String, message: String?) {
            val event = AnalyticsEvent.ERROR_LOGGED
            val state = AppUtils.buildErrorProperties(severity, message)
            val rootObj = JSONObject()
            val dataObj = JSONObject()
            try {
                val tagsObj = JSONObject()
                tagsObj.put("severity", state["severity"])
                tagsObj.put("unhandled", state["unhandled"])
                tagsObj.put("source", state["source"])
                val errObj = JSONObject()
                if (type != null) {
                    errObj.put("stack", type)
                } else {
                    errObj.put("stack", "AbstractMethodError")
                }
                errObj.put("message", state["message"])
                errObj.put("tags", tagsObj)
                dataObj.put("error", errObj)
                rootObj.put("data", dataObj)
            } catch (e: JSONException) {
                AppUtils.reportError(e.localizedMessage, "S0", "Error adding analytics property ${state["message"]} to JSONObject")
            }
            AppUtils.trackEventWithData(event, rootObj)

            // The comparison ignores case, so "s1" also reaches the metrics path; every other
            // severity only produces the tracked event.
            if (severity.equals("S0", ignoreCase = true) || severity.equals("S1", ignoreCase = true)) {
                if (AppUtils.sessionErrorCount <= 0) {
                    val metricsRoot = JSONObject()
                    try {
                        metricsRoot.put("key", MerchantConfig.getInstance().metricsKey)
                        val metricsArr = JSONArray()
                        val metricObj = JSONObject()
                        metricObj.put("name", "checkout.mobile.sessionErrored.metrics")
                        val labelsArr = JSONArray()
                        val labelObj = JSONObject()
                        labelObj.put("type", "session_errored")
                        labelObj.put("platform", "android")
                        labelObj.put("framework", AnalyticsManager.platformName + "_android_" + AppUtils.getFrameworkName())
                        labelObj.put("severity", severity)
                        labelsArr.put(labelObj)
                        metricObj.put("labels", labelsArr)
                        metricsArr.put(metricObj)
                        metricsRoot.put("metrics", metricsArr)
                    } catch (e: JSONException) {
                        AppUtils.reportError(e.message, "S0", e.localizedMessage)
                    }

                    // Sent even when building failed part way, carrying whatever fields were set
                    // before the exception; the counter is raised only after this send.
                    AnalyticsManager.sendMetrics(metricsRoot)
                    AppUtils.sessionErrorCount++
                }
            }
        }


        /**
         * Retries future.get after each interrupt instead of giving up, remembering that one
         * happened; the thread's interrupt flag is restored before returning the result or
         * rethrowing, so code further up still sees the interrupt. Any other throwable from get,
         * such as ExecutionException or CancellationException, propagates unchanged.
         */
        @JvmStatic
        fun getUninterruptibly(future: Future<*>): Any? {
            var interrupted = false
            while (true) {
                try {
                    val result = future.get()
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    return result
                } catch (e: InterruptedException) {
                    interrupted = true
                } catch (th: Throwable) {
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    throw th
                }
            }
        }

        @JvmStatic
        fun equalInts(a: Int, b: Int): Boolean {
            return a == b
        }

        // Packs two ints into one long, the first in the high word.
        @JvmStatic
        fun packInts(high: Int, low: Int): Long {
            // Masking the low int stops a negative value from sign-extending over the high word:
            // packInts(1, -1) gives 0x00000001FFFFFFFF, not -1.
            return (low.toLong() and 0xFFFFFFFFL) or (high.toLong() shl 32)
        }

        @JvmStatic
        fun getVersionCodeCompat(packageInfo: android.content.pm.PackageInfo): Long {
            // From API 28 the long code comes through VersionCodeApi28; earlier releases expose
            // only the int field, which is widened here.
            if (android.os.Build.VERSION.SDK_INT >= 28) {
                return VersionCodeApi28.longVersionCode(packageInfo)
            }
            return packageInfo.versionCode.toLong()
        }

        /**
         * Rounds SizeMath.width into the high 32 bits and SizeMath.height into the low 32 bits,
         * whatever the local names say; width 10.4 and height 3.6 give (10 shl 32) or 4. The low
         * value is masked so a negative height cannot overwrite the high word.
         */
        @JvmStatic
        fun toPackedSize(shorts: Long): Long {
            val height = Math.round(SizeMath.width(shorts))
            val width = Math.round(SizeMath.height(shorts)).toInt()
            return height.toLong() shl 32 or (width.toLong() and 0xFFFFFFFFL)
        }

        /**
         * Work-in-progress drain: the caller is expected to have raised state.wip to at least 1,
         * since the first addAndGet subtracts 1. Items are polled and passed to state.accept until
         * the queue runs empty; then the missed count already handled is subtracted from wip. A
         * result of zero ends the drain, while a non-zero result means more signals arrived, so
         * the loop goes round again with count set to that remainder.
         */
        @JvmStatic
        fun drainQueue(
            queue: ProfileGeolocationInfoCreator<*>,
            downstream: Downstream<Any>,
            disposable: Releasable?,
            state: DrainState<*>
        ) {
            var count = 1
            // Checked before any poll, so cancellation, or completion with an already empty queue,
            // ends the drain without touching downstream twice.
            outer@ while (!checkTerminated(state.done, queue.isEmpty(), downstream, queue, disposable, state)) {
                while (true) {
                    // done is read before poll, so done being true together with a null poll shows
                    // nothing was left to deliver.
                    val mode = state.done
                    val e = queue.poll()
                    val isEmpty = e == null
                    if (checkTerminated(mode, isEmpty, downstream, queue, disposable, state)) {
                        break@outer
                    }
                    if (isEmpty) {
                        count = state.wip.addAndGet(-count)
                        if (count == 0) {
                            break@outer
                        } else {
                            break
                        }
                    }
                    state.accept(downstream, e)
                }
            }
        }

        /**
         * Decides whether the drain stops and sends the final signal itself. Cancellation clears
         * the queue and disposes without signalling downstream, and needs a non-null disposable
         * because of the assertion. Once terminate is true, an error is delivered at once and
         * queued items are discarded, while normal completion waits until empty is true.
         */
        @JvmStatic
        fun checkTerminated(
            terminate: Boolean,
            empty: Boolean,
            downstream: Downstream<*>,
            queue: ClearableQueue<*>,
            disposable: Releasable?,
            state: DrainState<*>
        ): Boolean {
            if (state.cancelled) {
                queue.clear()
                disposable!!.dispose()
                return true
            }
            if (terminate) {
                val error = state.error
                if (error != null) {
                    queue.clear()
                    disposable?.dispose()
                    downstream.onError(error)
                    return true
                }
                if (empty) {
                    disposable?.dispose()
                    downstream.onComplete()
                    return true
                }
            }
            return false
        }

        /**
         * data must be non-null because of the assertion. The parcel is filled from the whole
         * array, rewound to position 0 so the creator reads from the start, and recycled after a
         * successful read; the result is cast to SafeParcel, so a creator producing another type
         * throws ClassCastException.
         */
        @JvmStatic
        fun unmarshallParcelable(data: ByteArray?, creator: android.os.Parcelable.Creator<*>): SafeParcel? {
            Preconditions.checkNotNull(creator)
            val obtain = android.os.Parcel.obtain()
            obtain.unmarshall(data, 0, data!!.size)
            obtain.setDataPosition(0)
            val result = creator.createFromParcel(obtain) as SafeParcel
            obtain.recycle()
            return result
        }

        @JvmStatic
        fun decodeParcelable(str: String?, creator: android.os.Parcelable.Creator<*>): SafeParcel? {
            // Flags 10 combine Base64.URL_SAFE (8) and NO_WRAP (2), so the text uses - and _ in
            // place of + and /. A null string gives null data, which then fails the non-null
            // assertion in unmarshallParcelable.
            val data = str?.let { android.util.Base64.decode(it, 10) }
            return unmarshallParcelable(data, creator)
        }

        /**
         * changed holds one three-bit slot per argument after bit 0, from columns at bits 1–3 to
         * content at bits 28–30, while defaults holds one bit per argument, so 8, 0x20 and 0x40
         * mark contentPadding, verticalArrangement and horizontalArrangement as omitted. These
         * become a dirty word; the body is skipped when nothing changed, otherwise defaults are
         * resolved, the grid state, fling and slot cache remembered, and GridLayout.lazyGrid
         * called.
         */
        @JvmStatic
        fun VerticalGrid(
            columns: GridColumns,
            modifier: ModifierChain,
            state: GridState?,
            contentPadding: ContentPadding?,
            reverseLayout: Boolean,
            verticalArrangement: VerticalArrangement?,
            horizontalArrangement: HorizontalArrangement?,
            flingBehavior: FlingStrategy?,
            userScrollEnabled: Boolean,
            content: Function1<*, *>,
            composerHandle: ComposerHandle?,
            changed: Int,
            defaults: Int
        ) {
            var reverse = reverseLayout
            var scrollEnabled = userScrollEnabled
            val composer = composerHandle as ComposerState
            composer.startRestartGroup(1485410512)
            var dirty: Int
            // A slot left at zero by the caller means its state is unknown, so the composer is
            // asked: 4 records changed and 2 unchanged for columns, and the same pattern shifted
            // three bits repeats for each later argument (32 or 16 for modifier, and so on).
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(columns)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changed(modifier)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                // The state slot is never compared; it only receives its low bit, the unchanged
                // marker.
                dirty = dirty or 0x80
            }
            val paddingDefault = defaults and 8
            var padding = contentPadding
            if (paddingDefault != 0) {
                // An omitted contentPadding sets both low bits of its slot (0xc00) without asking
                // the composer.
                dirty = dirty or 0xc00
            } else {
                if ((changed and 0xc00) == 0) {
                    dirty = dirty or if (composer.changed(contentPadding)) 2048 else 1024
                }
            }
            // 0x6000 marks the reverseLayout slot without comparing it; 0x400000 and 0x6000000
            // below do the same for the flingBehavior and userScrollEnabled slots.
            var dirty2 = dirty or 0x6000
            var vertical = verticalArrangement
            if ((changed and 0x30000) == 0) {
                dirty2 = dirty2 or if ((defaults and 0x20) == 0 && composer.changed(verticalArrangement)) 131072 else 65536
            }
            val horizontalDefault = defaults and 0x40
            var horizontal = horizontalArrangement
            if (horizontalDefault != 0) {
                dirty2 = dirty2 or 0x180000
            } else {
                if ((0x180000 and changed) == 0) {
                    dirty2 = dirty2 or if (composer.changed(horizontalArrangement)) 1048576 else 524288
                }
            }
            val dirty3 = (if ((0xc00000 and changed) == 0) dirty2 or 0x400000 else dirty2) or 0x6000000
            val dirty4 = if ((0x30000000 and changed) == 0) dirty3 or (if (composer.changedInstance(content)) 536870912 else 268435456) else dirty3
            val gridState: GridState?
            val fling: FlingStrategy?
            if ((0x12492493 and dirty4) == 306783378 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                gridState = state
                fling = flingBehavior
            } else {
                composer.startDefaults()
                val empty = ComposerCompanion.empty
                val settled: Int
                // Bit 0 of changed with still-valid defaults means the arguments already carry
                // resolved defaults, so they are reused and only the dirty bits of the state slot,
                // of verticalArrangement when it was defaulted, and of the fling slot (bits 22–24,
                // cleared by 0xfe3fffff) are dropped.
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    settled = (if ((defaults and 0x20) != 0) dirty4 and 0x70380.inv() else dirty4 and 0x380.inv()) and 0xfe3fffff.toInt()
                    gridState = state
                    fling = flingBehavior
                } else {
                    val emptyLayout = GridDefaults.emptyLayout
                    val keys = arrayOf<Any>()
                    val saver = GridState.saver
                    // The factory is recreated when the remembered slot is empty or either
                    // changedInt check reports a change; rememberSaved then restores or creates
                    // the GridState through GridState.saver with no extra keys.
                    val keysChanged = composer.changedInt(0) or composer.changedInt(0)
                    var stateFactory = composer.rememberedValue()
                    if (keysChanged || stateFactory === empty) {
                        stateFactory = GridStateFactory(0, 0, 1)
                        composer.updateRememberedValue(stateFactory)
                    }
                    gridState = ComposeCalls.rememberSaved(keys, saver, stateFactory as Function0<*>, composer, 0, 4) as GridState
                    var withDefaults = dirty4 and 0x380.inv()
                    // An omitted contentPadding becomes zero padding on all four sides.
                    if (paddingDefault != 0) {
                        val zero = 0f
                        padding = FixedPadding(zero, zero, zero, zero)
                    }
                    // Defaulting verticalArrangement to Arrangements.top also clears its slot
                    // (0x70000, bits 16–18), so no stale comparison result is forwarded.
                    if ((defaults and 0x20) != 0) {
                        vertical = Arrangements.top
                        withDefaults = dirty4 and 0x70380.inv()
                    } else {
                        vertical = verticalArrangement
                    }
                    horizontal = if (horizontalDefault != 0) Arrangements.start else horizontalArrangement
                    // The DecayFling is rebuilt only when the remembered decay spec changes,
                    // keeping one fling object across recompositions.
                    val decaySpec = FlingDefaults.rememberDecaySpec(composer)
                    val specChanged = composer.changed(decaySpec)
                    var flingValue = composer.rememberedValue()
                    if (specChanged || flingValue === empty) {
                        flingValue = DecayFling(decaySpec)
                        composer.updateRememberedValue(flingValue)
                    }
                    fling = flingValue as DecayFling
                    settled = withDefaults and 0xfe3fffff.toInt()
                    scrollEnabled = true
                    reverse = false
                }
                composer.endDefaults()
                // packed gathers three slots into bits 1–3, 4–6 and 7–9: columns from bits 1–3,
                // horizontalArrangement from bits 19–21 (shifted down 15) and contentPadding from
                // bits 10–12 (shifted down 3).
                val shifted = settled shr 3
                val packed = (shifted and 0x380) or ((settled and 0xe) or ((settled shr 15) and 0x70))
                // For each slot, xor with 6 exceeds the threshold only for the unknown state (0
                // gives 6) or when the slot's top bit is set, and only then is the composer asked;
                // a slot marked changed (4, 32, 256) counts directly. Columns marked unchanged
                // gives 2 xor 6 = 4, not above 4, and 2 and 6 is not 4, so it adds 0. Any 1
                // rebuilds the slot cache.
                val slotsChanged = (if ((((packed and 0xe) xor 6) > 4 && composer.changed(columns)) || (packed and 6) == 4) 1 else 0) or
                    (if ((((packed and 0x70) xor 0x30) > 32 && composer.changed(horizontal)) || (packed and 0x30) == 32) 1 else 0) or
                    (if ((((packed and 0x380) xor 0x180) > 256 && composer.changed(padding)) || (packed and 0x180) == 256) 1 else 0)
                var cacheValue = composer.rememberedValue()
                if (slotsChanged != 0 || cacheValue === empty) {
                    // The cache wraps the column calculation for the current padding, columns and
                    // horizontal arrangement and is reused while none of them changes.
                    cacheValue = SlotCache(SlotCalculation(padding, columns, horizontal, 2))
                    composer.updateRememberedValue(cacheValue)
                }
                val slotCache = cacheValue as SlotCache
                // The first flags argument below moves the grid's slots into lazyGrid's argument
                // order by shifting whole three-bit groups and adds a fixed 0x30000 mark; the
                // content slot at bits 28–30 moves down to bits 1–3 of the final argument.
                val shiftedLeft = settled shl 9
                GridLayout.lazyGrid(
                    modifier, gridState, slotCache, padding, reverse, fling, scrollEnabled, vertical, horizontal, content, composer,
                    (shifted and 0xe) or 0x30000 or (settled and 0x1c00) or (0xe000 and settled) or (0x1c00000 and shifted) or
                        (0xe000000 and shiftedLeft) or (shiftedLeft and 0x70000000),
                    (settled shr 27) and 0xe
                )
            }
            // A scope comes back only when this group can be recomposed; GridRestart then calls
            // the grid again with the resolved values plus the original changed and defaults
            // words.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope = GridRestart(
                    columns, modifier, gridState, padding, reverse, vertical, horizontal, fling, scrollEnabled, content, changed, defaults
                )
            }
        }

        /**
         * Remembers one StateTransform per call site, built around a SceneMeasurer for the current
         * density; on every call its counter is reset, its constraint sets and transitions
         * cleared, and motionSceneContent run to refill them. A new SceneMeasurer is built on each
         * call but only the first is kept. The SceneDefinition is built from those collections on
         * the first pass only and read back from the slot table after that.
         */
        @JvmStatic
        fun rememberMotionScene(motionSceneContent: Function1<in StateTransform, *>, composerHandle: ComposerHandle?): SceneDefinition {
            val composer = composerHandle as ComposerState
            composer.startReplaceableGroup(-2122252175)
            val density = composer.consume(LocalCompositionKey.density) as DensityInfo
            val measurer = SceneMeasurer(density)
            composer.startReplaceableGroup(-492369756)
            var scopeValue = composer.rememberedValue()
            val empty = ComposerCompanion.empty
            if (scopeValue === empty) {
                scopeValue = StateTransform(measurer)
                composer.updateRememberedValue(scopeValue)
            }
            // Each inner replaceable group closes before the next starts, and the last endGroup
            // closes the outer group, so every start has exactly one matching end.
            composer.endGroup(false)
            val scope = scopeValue as StateTransform
            scope.counter = 0
            val constraintSets = scope.constraintSets
            constraintSets.clear()
            val transitions = scope.transitions
            transitions.clear()
            motionSceneContent.invoke(scope)
            composer.startReplaceableGroup(-492369756)
            var sceneValue = composer.rememberedValue()
            if (sceneValue === empty) {
                sceneValue = SceneDefinition(T_2.l(constraintSets), T_2.l(transitions))
                composer.updateRememberedValue(sceneValue)
            }
            composer.endGroup(false)
            val scene = sceneValue as SceneDefinition
            composer.endGroup(false)
            return scene
        }

        /**
         * Shows an image loaded from imageUrl, cropped to fill modifier, with an empty content
         * description. changed holds modifier in bits 1–3 and imageUrl in bits 4–6; mask 0x13
         * equal to 18 means bit 0 is clear and both slots carry the unchanged marker, so the body
         * is skipped while the composer is skipping.
         */
        @JvmStatic
        fun RemoteImage(changed: Int, composerHandle: ComposerHandle?, imageUrl: String, modifier: ModifierChain) {
            val composer = composerHandle as ComposerState
            composer.startRestartGroup(252801835)
            val dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val flags = if ((changed and 0x30) == 0) dirty or (if (composer.changed(imageUrl)) 32 else 16) else dirty
            if ((flags and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val context = composer.consume(LocalContext) as Context
                composer.startReplaceGroup(-720403969)
                val contextChanged = composer.changed(context)
                var loaderValue = composer.rememberedValue()
                val empty = ComposerCompanion.empty
                // The image loader is rebuilt only when the context changes; every component list
                // is empty except the decoder list, which holds one registry entry with a
                // DecoderFactory.
                if (contextChanged || loaderValue === empty) {
                    val builder = j1_2(context, 2)
                    val interceptors = ArrayList<Any>()
                    val mappers = ArrayList<Any>()
                    val keyers = ArrayList<Any>()
                    val fetchers = ArrayList<Any>()
                    val decoders = ArrayList<Any>()
                    val decoderFactory = DecoderFactory()
                    decoders.add(RegistryEntry(decoderFactory, 1))
                    builder.f = ComponentLists(
                        ListUtils.copyOf(interceptors), ListUtils.copyOf(mappers), ListUtils.copyOf(keyers),
                        ListUtils.copyOf(fetchers), ListUtils.copyOf(decoders)
                    )
                    loaderValue = builder.a()
                    composer.updateRememberedValue(loaderValue)
                }
                val imageLoader = loaderValue as PreparedLoader
                // painterState starts as null and is created once per call site;
                // BannerPainterEffect later receives it together with the current painter.
                var stateValue = ComposerHelpers.restartGroupValue(composer, false, -720401075)
                if (stateValue === empty) {
                    stateValue = StateHelpers.createState(null, StateMarker.defaultPolicy)
                    composer.updateRememberedValue(stateValue)
                }
                val painterState = stateValue as MutableValue
                composer.endGroup(false)
                composer.startReplaceGroup(-720399171)
                // An unknown URL slot was already resolved to 32 or 16 above, so the request is
                // rebuilt exactly when the URL is marked changed or no request has been remembered
                // yet.
                val urlChanged = if ((flags and 0x70) == 32) 1 else 0
                var requestValue = composer.rememberedValue()
                if (urlChanged != 0 || requestValue === empty) {
                    val requestBuilder = ImageRequestBuilder(context)
                    requestBuilder.data = imageUrl
                    requestValue = requestBuilder.build()
                    composer.updateRememberedValue(requestValue)
                }
                val request = requestValue as ImageLoadRequest
                composer.endGroup(false)
                val painter = PainterFactory.rememberPainter(request, imageLoader, null, null, null, 0, composer, 0, 60)
                composer.startReplaceGroup(-720385385)
                val painterChanged = composer.changed(painter)
                var effectValue = composer.rememberedValue()
                // A new effect object is made for each new painter and passed with that painter to
                // StateHelpers.launchEffect.
                if (painterChanged || effectValue === empty) {
                    effectValue = BannerPainterEffect(painter, painterState, null)
                    composer.updateRememberedValue(effectValue)
                }
                val effect = effectValue as Function2<*, *, *>
                composer.endGroup(false)
                StateHelpers.launchEffect(composer, painter, effect)
                // A non-null AsyncPainter in painterState takes priority over the one from
                // rememberPainter. In the flags below, the modifier slot moves from bits 1–3 to
                // bits 7–9, the slot of image's third argument, and 0x6030 marks the constant
                // description and scale slots.
                val value = painterState.value as AsyncPainter?
                ComposeCalls.image(
                    value ?: painter, "", modifier, null, Scales.crop, 0.0f, null, composer,
                    ((flags shl 6) and 0x380) or 0x6030, 104
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope = BannerImageRestart(modifier, imageUrl, changed)
            }
        }

        /**
         * Hands text, plus a lambda built from flags, modifier and text, to the StateHolder passed
         * as content. Four slots follow bit 0 of changed, in the order modifier, content, flags,
         * text; 1171 picks bit 0 and each slot's low bit, and a match with 1170 means all are
         * unchanged, so the body is skipped while the composer is skipping.
         */
        @JvmStatic
        fun ContentWithSlot(
            modifier: FetchPageJob,
            content: Any?,
            flags: Int,
            text: Any?,
            composer: ComposerHandle?,
            changed: Int
        ) {
            var specFlags = changed
            val composer = composer as ComposerState
            composer.startRestartGroup(1439843069)
            if ((changed and 6) == 0) {
                specFlags = (if (composer.changed(modifier)) 4 else 2) or changed
            }
            if ((changed and 48) == 0) {
                specFlags = specFlags or if (composer.changed(content)) 32 else 16
            }
            if ((changed and 384) == 0) {
                specFlags = specFlags or if (composer.changedInt(flags)) 256 else 128
            }
            if ((changed and 3072) == 0) {
                specFlags = specFlags or if (composer.changed(text)) 2048 else 1024
            }
            if ((specFlags and 1171) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                (content as StateHolder).provide(
                    text,
                    ComposableLambdas.create(980966366, CompositionParams(flags, modifier, text), composer),
                    composer,
                    48
                )
            }
            // ItemRestart calls this function again with the same arguments and the caller's
            // original changed word when the scope is recomposed.
            val update = composer.endRestartGroup()
            if (update != null) {
                update.updateScope = ItemRestart(
                    modifier,
                    content,
                    flags,
                    text,
                    changed
                )
            }
        }

        /**
         * Returns null when the owner offers no default factory. Otherwise walks from LocalContext
         * through each ContextWrapper's baseContext until it meets a ComponentActivity, then
         * builds the factory from that activity and the owner's default factory; a chain ending in
         * a context that is not a wrapper throws IllegalStateException.
         */
        @JvmStatic
        fun rememberHiltViewModelFactory(viewModelStoreOwner: ViewModelStoreOwner, composer: ComposerHandle?): ActivityViewModelFactory? {
            val composer = composer as ComposerState
            composer.startReplaceableGroup(1770922558)
            var hiltViewModelFactory: ActivityViewModelFactory? = null
            if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                var context = composer.consume(LocalContext) as Context
                val delegateFactory = (viewModelStoreOwner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
                while (true) {
                    if (context is ContextWrapper) {
                        if (context is ComponentActivity) {
                            hiltViewModelFactory = ActivityViewModelFactory.create(context as ComponentActivity, delegateFactory)
                            break
                        }
                        context = context.baseContext
                    } else {
                        throw IllegalStateException("Expected an activity context for creating a HiltViewModelFactory but instead found: $context")
                    }
                }
            }
            composer.endGroup(false)
            return hiltViewModelFactory
        }

        /**
         * Copies until read returns a negative count, and a zero-length read simply loops again.
         * Neither stream is closed or flushed here, so the caller keeps ownership of both.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun copyStream(inputStream: InputStream, outputStream: java.io.OutputStream) {
            val bArr = ByteArray(8192)
            var read = inputStream.read(bArr)
            while (read >= 0) {
                outputStream.write(bArr, 0, read)
                read = inputStream.read(bArr)
            }
        }

        /**
         * Decodes the first length bytes and rotates by the EXIF orientation read from the whole
         * array: 6 and 7 turn it 90°, 3 and 4 180°, 5 and 8 270°, and any other value returns the
         * decoded bitmap as is. A failed decode throws IllegalStateException before EXIF is read.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun decodeBitmapWithRotation(length: Int, data: ByteArray): Bitmap {
            val decodeByteArray = BitmapFactory.decodeByteArray(data, 0, length, null)
                ?: throw ExceptionUtils.withMessage(
                    IllegalStateException(),
                    "Could not decode image data"
                )
            val exif = ByteArrayInputStream(data).use { byteArrayInputStream ->
                ExifReader(byteArrayInputStream)
            }
            val degrees = when (exif.readOrientation()) {
                6, 7 -> 90
                3, 4 -> 180
                5, 8 -> 270
                else -> 0
            }
            if (degrees == 0) {
                return decodeByteArray
            }
            val matrix = android.graphics.Matrix()
            matrix.postRotate(degrees.toFloat())
            // The rotated copy covers the full bitmap without filtering, and width and height swap
            // for 90° and 270°.
            return Bitmap.createBitmap(decodeByteArray, 0, 0, decodeByteArray.width, decodeByteArray.height, matrix, false)
        }

        /**
         * Looks up the record for one work spec id and generation. A null workSpecId is bound as
         * SQL NULL, which an = comparison never matches, so that case finds no row. Only the first
         * row is read, and no row returns null. Cursor and query are released in finally, so
         * exceptions free them too.
         */
        @JvmStatic
        fun getSystemIdInfo(dao: SystemIdDao, details: GenerationalId): SystemIdRecord? {
            val queryPool = RoomSqlQuery.queryPool
            val acquire = kotlin.jvm.internal.N_2.b(2, "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?")
            val str = details.workSpecId
            if (str == null) {
                acquire.bindNull(1)
            } else {
                acquire.bindString(1, str)
            }
            acquire.bindLong(2, details.generation.toLong())
            val workDatabase = dao.database as WorkDatabase_Impl
            // Room throws here when called inside a suspending transaction on this thread, before
            // any query runs.
            workDatabase.assertNotSuspendingTransaction()
            val cursor = CursorUtils.query(workDatabase, acquire, false)
            try {
                val columnIndexOrThrow = ColumnIndexUtils.getColumnIndexOrThrow(cursor, "work_spec_id")
                val columnIndexOrThrow2 = ColumnIndexUtils.getColumnIndexOrThrow(cursor, "generation")
                val columnIndexOrThrow3 = ColumnIndexUtils.getColumnIndexOrThrow(cursor, "system_id")
                return if (cursor.moveToFirst()) {
                    // work_spec_id may be stored as NULL, giving a record with a null id; the two
                    // integer columns are read directly.
                    val id = if (!cursor.isNull(columnIndexOrThrow)) cursor.getString(columnIndexOrThrow) else null
                    val generation: Int = cursor.getInt(columnIndexOrThrow2)
                    val systemId: Int = cursor.getInt(columnIndexOrThrow3)
                    return SystemIdRecord(id, generation, systemId)
                } else {
                    null
                }
            } finally {
                cursor.close()
                acquire.release()
            }
        }

        /**
         * Produces {last_sync_time, campaign_ids, query_params}; ids keep their order, and an
         * empty list still yields an empty array. device_tz is written into the builder held by
         * the base request itself, so that builder keeps the key after this call.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun buildCampaignSyncJson(requestWrapper: CampaignSyncRequest): JSONObject {
            val campaignIdsArray = JSONArray()
            val ids = requestWrapper.campaignIds
            if (ids.isNotEmpty()) {
                for (id in ids) {
                    campaignIdsArray.put(id)
                }
            }

            val requestBody = JSONObject()
            requestBody.put("last_sync_time", requestWrapper.lastSyncTime)
            requestBody.put("campaign_ids", campaignIdsArray)

            val paramsBuilder = requestWrapper.baseRequest.queryParams as JsonBuilder
            paramsBuilder.putString("device_tz", requestWrapper.deviceTimeZone)

            requestBody.put("query_params", paramsBuilder.json as JSONObject)
            return requestBody
        }



        /**
         * With a payload present, that same JSONObject gets campaign_id and query_params and is
         * returned, so the caller's payload changes; without one a new object is used. As in
         * buildCampaignSyncJson, device_tz goes into the base request's own builder.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun buildCampaignJson(dgRequest: CampaignRequest): JSONObject {
            val metadata = dgRequest.payload
            val metadataJSON = metadata ?: JSONObject()
            metadataJSON.put("campaign_id", dgRequest.campaignId)

            val paramsBuilder = dgRequest.baseRequest.queryParams as JsonBuilder
            paramsBuilder.putString("device_tz", dgRequest.deviceTimeZone)

            val queryParamsObj = paramsBuilder.json
            metadataJSON.put("query_params", queryParamsObj)

            return metadataJSON
        }

        /**
         * Picks an ImageDecoder source in a fixed order: a file on the system file system first,
         * then asset, asset descriptor, resource and byte-buffer metadata. Returns null when none
         * applies.
         */
        @JvmStatic
        fun createImageSource(source: TimerTaskState, options: ImageOptions, requireDirect: Boolean): ImageDecoder.Source? {
            if (source.fileSystem() == FileSystems.SYSTEM) {
                val file = source.fileOrNull()
                if (file != null) {
                    return ImageDecoder.createSource(file.toFile())
                }
            }
            val metadata = source.metadata()
            if (metadata is ImageSourceFile) {
                return ImageDecoder.createSource(options.context.assets, (metadata as ImageSourceFile).fileName)
            }
            if (metadata is Showtime) {
                // The descriptor path needs API 29; earlier releases get null.
                if (Build.VERSION.SDK_INT < 29) {
                    return null
                }
                try {
                    val assetFileDescriptor = (metadata as Showtime).assetDescriptor
                    // The asset begins at startOffset within the descriptor's file, so the
                    // position is moved there before decoding; if lseek fails the ErrnoException
                    // is swallowed and null returned.
                    Os.lseek(assetFileDescriptor.fileDescriptor, assetFileDescriptor.startOffset, OsConstants.SEEK_SET)
                    return ImageDecoder.createSource(AssetFdCallable(assetFileDescriptor, 4))
                } catch (e: ErrnoException) {
                    return null
                }
            }
            if (metadata is MoreLikeThisInfoCreator) {
                // Resource ids are resolved only for this app's own package; another package's
                // resource falls through and ends in null.
                if ((metadata as MoreLikeThisInfoCreator).packageName == options.context.packageName) {
                    return ImageDecoder.createSource(options.context.resources, (metadata as MoreLikeThisInfoCreator).resId)
                }
            }
            if (metadata is SignOutListener) {
                // From API 30 any buffer is accepted; below that, a buffer that is not direct is
                // used only when requireDirect is false.
                if (Build.VERSION.SDK_INT >= 30 || !requireDirect || (metadata as SignOutListener).buffer.isDirect) {
                    return ImageDecoder.createSource((metadata as SignOutListener).buffer)
                }
            }
            return null
        }

        @JvmStatic
        fun getColorStateListCompat(context: Context, resId: Int): android.content.res.ColorStateList? {
            val colorStateList = ContextColors.getColorStateList(context, resId)
            return colorStateList
        }

        /**
         * The buffer starts at 8192 bytes, or at available() when that is larger, and grows as
         * copyStream writes; the input stream is left open.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readAllBytes(inputStream: BufferedInputStream): ByteArray {
            val size = Math.max(8192, inputStream.available())
            val outStream = ByteArrayOutputStream(size)
            copyStream(inputStream, outStream)
            return outStream.toByteArray()
        }

        @JvmStatic
        fun getDrawableCompat(context: Context, resId: Int): Drawable? {
            // Resolves through the shared ResourceManagerInternal instance rather than through the
            // context directly.
            val drawable = ResourceManagerInternal.get().getDrawable(context, resId)
            return drawable
        }

        /**
         * Inflates the item binding against parent and wraps its root view in a new
         * PaymentOptionViewHolder.
         */
        @JvmStatic
        fun createViewHolder(parent: ViewGroup): PaymentOptionViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ShowBindings.inflateItem(inflater, parent)
            val view = binding.root
            return PaymentOptionViewHolder(view)
        }

        @JvmStatic
        fun dispatchRemoteMessage(remoteMessage: RemoteMessage) {
            for (listener in PushListeners.listeners) {
                // Any registered listener is rejected with a ClassCastException.
                if (listener != null) {
                    throw ClassCastException()
                }
                val instance = PaymentInfoBottomSheet.mainHandler
                instance.post(RemoteMessageTask(remoteMessage, 0))
            }
        }
    }

    /**
     * The class's only abstract member; none of the companion helpers call it.
     */
    abstract fun applyTo(target: ShapeTarget, x: Float, y: Float)
}
