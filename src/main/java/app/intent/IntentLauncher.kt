package app.intent

import B3.VideoListener

import C3.MessageResult

import D5.LayoutMath

import D6.PlaybackListener

import Gb.InternalErrorException
import Gb.StatusException

import J6.ImageCallback

import N9.OverlayController

import Nm.DataListener

import Qd.SdkConfigHelper
import Qd.SdkInstanceRegistry

import R5.ValueProvider

import R6.RowGravity

import Vg.AppPrefs
import Vg.PrefsObserver

import W2.PageInfoCreator
import W2.HomeFeedEvent

import Zi.PhoneVerificationListener

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaDrmException
import android.net.Uri
import android.text.TextUtils

import androidx.fragment.app.j0_2
import androidx.recyclerview.widget.E0_2

import c6.KeyframeEntry

import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.w_2
import com.google.android.gms.internal.ads.zzbgc
import com.google.android.gms.internal.ads.zzcec
import com.google.gson.internal.l_2

import f3.CryptoSettings

import g3.DecoderReuseCheck
import g3.DecoderStats

import h3.PlayerIdentity

import j6.LayoutCriterion
import j6.RowBreaker

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayDeque
import java.util.LinkedList

import k3.DrmEventListener

import k6.ItemRect
import k6.LayoutState

import app.parcel2.InboundMessage

import kotlin.text.StringsKt

import l6.KeyframeSource

import m3.DrmKeyRequest
import m3.DrmProvisionRequest
import m3.MediaDrmBridge

import mo.FileStore

import oe.LogPrinter

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import app.view.FrameCallbackProvider
import app.view.WindowManagerHook

import p9.AdFlags

import app.core2.SdkInstance

import r9.LaunchListener
import r9.LaunchResultListener
import r9.LauncherIntentInfo

import rc.DefaultLog

import s.MenuCallback
import s.MenuModel

import app.crash.StatusCodeNames

import s9.AdLog
import s9.AdUtil

import se.DataAccessor

import t3.FixedSelection

import to.StreamSink
import to.WriteTimeout

import w6.DortarixPaymentViewModel

import x6.ImageTransition

import y3.ChatEventBuilder
import y3.TrackSelection
import y3.TrackSelectionFactory

import z3.BandwidthMeter

/**
 * Takes a numeric kind that changes only toString: a kind of 24 gives a fixed label, any other
 * value falls back to the default identity string. Most interface methods below are no-ops,
 * constants or throws; the real work is in layout, track selection, file, status and intent-launch
 * logic.
 */
class IntentLauncher(
    @JvmField val kind: Int,
) : PlaybackListener, w_2, ImageCallback, DataListener, ValueProvider, PrefsObserver, MenuCallback, E0_2, l_2,
    Callback, PhoneVerificationListener, VideoListener, LayoutCriterion, RowBreaker, KeyframeSource, MediaDrmBridge,
    FileStore, FrameCallbackProvider, TrackSelectionFactory, RowGravity {

    /**
     * Ignores both arguments and delegates with kind 5, so objects built this way always use the
     * default toString.
     */
    constructor(controller: OverlayController, fragment: j0_2) : this(5)

    override fun release() = Unit
    override fun test(value: Any?): Boolean = throw NullPointerException()

    override fun onFrameProcessingOffset(frameCount: Int, totalOffset: Long) = Unit

    override fun onRenderedFirstFrame(renderTime: Long, output: Any?) = Unit

    override fun onResourceReady(bitmap: Bitmap, transition: ImageTransition?) = Unit

    override fun isValueChanged(progress: Float): Boolean = false

    override fun onVideoDisabled(counters: DecoderStats?) = Unit

    override fun closeSession(sessionId: ByteArray?) = Unit

    override fun onVideoSizeChanged(videoSize: HomeFeedEvent?) = Unit

    /**
     * Builds a new DortarixPaymentViewModel on every call rather than reusing one, so each caller
     * gets its own instance.
     */
    override fun create(): Any = DortarixPaymentViewModel()

    override fun onOpenSubMenu(menu: MenuModel?): Boolean = false

    /**
     * Like restoreKeys, getKeyRequest, queryKeyStatus, provideKeyResponse, requiresSecureDecoder,
     * createCryptoConfig and getProvisionRequest, this rejects every call with
     * IllegalStateException, while closeSession, acquire, release and setEventListener silently do
     * nothing.
     */
    override fun provideProvisionResponse(response: ByteArray?) = throw IllegalStateException()

    override fun requiresSecureDecoder(mimeType: String?, sessionId: ByteArray?): Boolean = throw IllegalStateException()

    /**
     * Opening a session always fails with MediaDrmException, so no session id ever exists for the
     * key methods to act on.
     */
    @Throws(MediaDrmException::class)
    override fun openSession(): ByteArray = throw MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.")

    override fun restoreKeys(sessionId: ByteArray?, keySetId: ByteArray?) = throw IllegalStateException()

    override fun setPlayerIdForSession(sessionId: ByteArray?, playerId: PlayerIdentity?) = Unit

    override fun getKeyRequest(scope: ByteArray?, schemeDatas: List<*>?, keyType: Int, parameters: HashMap<*, *>?): DrmKeyRequest =
        throw IllegalStateException()

    override fun queryKeyStatus(sessionId: ByteArray?): Map<*, *> = throw IllegalStateException()

    override fun provideKeyResponse(scope: ByteArray?, response: ByteArray?): ByteArray = throw IllegalStateException()

    override fun startDelayProgress(): Float = 0f

    override fun onClear() = Unit

    override fun onVideoDecoderReleased(decoderName: String?) = Unit

    override fun createCryptoConfig(sessionId: ByteArray?): CryptoSettings = throw IllegalStateException()

    override fun onPrefsChanged(prefs: AppPrefs) {
        prefs.value
    }

    override fun currentKeyframe(): KeyframeEntry = throw IllegalStateException("not implemented")

    override fun onReset() = Unit

    override fun onStop() = Unit

    /**
     * Identity mapping: a time of 1500 comes back as 1500, with no offset applied.
     */
    override fun adjustTime(time: Long): Long = time

    override fun print(initializedTimestamp: Long, decoderName: String?, duration: Long) = Unit

    /**
     * Reports the same size of 16 for every index, including negative or out-of-range ones.
     */
    override fun sizeFor(index: Int): Int = 16

    override fun onResume() = Unit

    override fun onVideoEnabled(counters: DecoderStats?) = Unit

    override fun onStart() = Unit

    override fun onCloseMenu(menu: MenuModel?, allMenusAreClosing: Boolean) = Unit

    /**
     * The output array always matches the input length and keeps each position: a null definition
     * yields a null slot, and each non-null one becomes a FixedSelection over its own group and
     * tracks. The bandwidth meter is not consulted.
     */
    override fun createTrackSelections(definitions: Array<ChatEventBuilder?>, meter: BandwidthMeter?): Array<TrackSelection?> {
        val selections = arrayOfNulls<TrackSelection>(definitions.size)
        for (i in definitions.indices) {
            val definition = definitions[i]
            selections[i] = if (definition == null) null else FixedSelection(definition.group, definition.tracks)
        }
        return selections
    }

    override fun isCachedValueEnabled(progress: Float): Boolean = throw IllegalStateException("not implemented")

    override fun getProvisionRequest(): DrmProvisionRequest = throw IllegalStateException()

    override fun setEventListener(listener: DrmEventListener?) = Unit

    override fun isEmpty(): Boolean = true

    override fun onDroppedFrames(count: Int, elapsed: Long) = Unit

    override fun acquire() = Unit

    override fun onVideoCodecError(error: Exception?) = Unit

    /**
     * True only when the current position is still before the end of the bounds and the position
     * minus the layout offset lies before the start of the bounds; both checks must pass.
     */
    override fun canFit(layout: LayoutState): Boolean {
        val position = layout.position
        val bounds = layout.bounds
        return position < bounds.end() && layout.position - layout.offset < bounds.start()
    }

    /**
     * Spreads the free space evenly: step is the free space divided by the item count, so 30 free
     * units over 3 items gives a step of 10.
     */
    override fun applyGravity(layout: LayoutState, rows: LinkedList<ItemRect>) {
        val step = LayoutMath.freeSpace(layout) / layout.itemCount
        var offset = step
        for (row in rows) {
            val rect = row.rect
            val bounds = layout.bounds
            // A row whose left edge is already at the start of the bounds keeps that edge and only
            // has its right edge moved by the current offset; it does not advance the offset for
            // later rows.
            if (rect.left == bounds.start()) {
                val shift = rect.left - bounds.start()
                rect.left = bounds.start()
                rect.right = rect.right - shift + offset
                continue
            }
            // Other rows move right by an increasing amount: with step 10, the first such row gets
            // left +10 and right +20, the next left +20 and right +30, so each widens by one step.
            rect.left += offset
            offset += step
            rect.right += offset
        }
    }

    override fun endProgress(): Float = 1f

    override fun onVideoInputFormatChanged(format: PageInfoCreator?, evaluation: DecoderReuseCheck?) = Unit

    override fun cryptoType(): Int = 1

    override fun onPause() = Unit

    /**
     * Posting and removing use the same shared WindowManagerHook.frameCallback, so
     * removeFrameCallback cancels exactly what postFrameCallback registered.
     */
    override fun postFrameCallback() {
        WindowManagerHook.choreographer.postFrameCallback(WindowManagerHook.frameCallback)
    }

    override fun removeFrameCallback() {
        WindowManagerHook.choreographer.removeFrameCallback(WindowManagerHook.frameCallback)
    }

    /**
     * Returns a fresh empty ArrayDeque on each call, so no state is shared between callers.
     */
    override fun V(): Any = ArrayDeque<Any>()

    override fun onData(data: List<*>) = Unit

    /**
     * Status code 8 is mapped to InternalErrorException and every other code to StatusException;
     * when the status carries no message, the text comes from StatusCodeNames.describe for that
     * code.
     */
    override fun n(status: Status): Exception {
        val code = status.statusCode
        val message = status.statusMessage
        if (code == 8) {
            return InternalErrorException(message ?: StatusCodeNames.describe(code))
        }
        return StatusException(message ?: StatusCodeNames.describe(code))
    }

    /**
     * On a failed request the call is cancelled; successful responses are left unread by
     * onResponse.
     */
    override fun onFailure(call: Call, e: IOException) {
        call.cancel()
    }

    override fun onResponse(call: Call, response: Response) {}

    /**
     * Resets the instance's remote-config state: it empties the caches, stats, state and queue,
     * clears the session, and sets the sync and fetch times back to 0 so a later fetch sees no
     * prior one.
     */
    fun setUpRemoteConfig(context: Context, instance: SdkInstance) {
        val tag = "RC Setup (Updated)"
        LogPrinter.print(instance.logger, 0, null, null, { tag }, 7)
        val config = SdkConfigHelper.coreRepository(context, instance)
        config.storage.clearCache()
        config.storage.clearStats()
        config.storage.clearState()
        config.storage.clearQueue()
        config.clearSession()
        config.setLastSyncTime(0L)
        // The cast throws ClassCastException if the storage accessor is not a DataAccessor,
        // stopping the reset partway through, after the clears above.
        val dataAccessor = config.storage.accessor as DataAccessor
        // The config key is removed from both the preferences and the key-value store, since both
        // can hold a copy.
        dataAccessor.preferences.removeKey("remote_configuration")
        dataAccessor.keyValueStore.delete("remote_configuration")
        config.setConfigFetched(false)
        config.clearPending()
        config.setLastFetchTime(0L)
    }

    /**
     * Any Throwable from parsing, casting or forwarding is caught and logged, so a malformed
     * intent never escapes to the receiver.
     */
    fun handleReceivedIntent(context: Context, intent: Intent) {
        try {
            val result = MessageResult.fromIntent(intent) ?: return
            // Only a status code of -1 goes on; any other code is logged and the intent is
            // dropped.
            if (result.statusCode != -1) {
                DefaultLog.print(0, null, null, { "Inapp Notifications: SMI failed with status code ${result.statusCode}" }, 7)
                return
            }
            val messages = result.messages as ArrayList<*>? ?: return
            // Only the first message is read; an empty list throws inside the try and ends up in
            // the catch log.
            var requestId = (messages[0] as InboundMessage).requestId
            // Cuts the request id at the index StringsKt.G reports for the first underscore; the
            // ids of any other messages are not checked.
            requestId = requestId.substring(0, StringsKt.G(requestId, "_", 0, false, 6))
            if (StringsKt.H(requestId)) return
            // Forwarding happens only when some registered SDK instance has an enabled controller,
            // and that instance's config is checked again before its handler gets the intent.
            val sdkInstance = findActiveSession(context) ?: return
            if (!PaymentInfoBottomSheet.controllerFor(context, sdkInstance).config.isEnabled()) return
            PaymentInfoBottomSheet.handlerFor(sdkInstance).onIntentReceived(context, intent)
        } catch (th: Throwable) {
            DefaultLog.print(1, th, null, { "Inapp Notifications: SMI handling failed" }, 4)
        }
    }

    /**
     * A failed delete is only an error if the file still exists, so deleting a missing file
     * succeeds quietly.
     */
    fun delete(file: File) {
        if (!file.delete() && file.exists()) {
            throw IOException("failed to delete $file")
        }
    }

    /**
     * Recurses depth-first so each subdirectory is emptied before its own delete; the first
     * failure throws and leaves the remaining entries in place.
     */
    @Throws(IOException::class)
    fun deleteContents(directory: File) {
        // listFiles returns null for non-directories or unreadable ones, which is turned into an
        // IOException instead of an empty loop.
        val files = directory.listFiles() ?: throw IOException("not a readable directory: $directory")
        for (file in files) {
            if (file.isDirectory) {
                deleteContents(file)
            }
            if (!file.delete()) {
                throw IOException("failed to delete $file")
            }
        }
    }

    fun exists(file: File): Boolean = file.exists()

    /**
     * The target is deleted first so an existing file there is replaced; if that delete fails with
     * the target still present, rename stops before moving anything.
     */
    fun rename(from: File, to: File) {
        delete(to)
        if (!from.renameTo(to)) {
            throw IOException("failed to rename $from to $to")
        }
    }

    /**
     * Opens the file for overwrite, not append, so existing content is truncated.
     */
    @Throws(FileNotFoundException::class)
    fun sink(file: File): StreamSink {
        return try {
            StreamSink(FileOutputStream(file, false), WriteTimeout())
        } catch (e: FileNotFoundException) {
            // The parent directory may be missing; create it and try once more.
            file.parentFile.mkdirs()
            // Only one retry after creating the parent directories; a second FileNotFoundException
            // propagates to the caller.
            StreamSink(FileOutputStream(file, false), WriteTimeout())
        }
    }

    override fun toString(): String {
        return when (kind) {
            24 -> "FileSystem.SYSTEM"
            else -> super.toString()
        }
    }

companion object {

        @JvmField
        var instance: IntentLauncher? = null

        /**
         * Locks on the class object so lookups are serialized, and returns the first registered
         * instance whose controller config is enabled, in the registry's iteration order, or null
         * when none is.
         */
        @JvmStatic
        fun findActiveSession(context: Context): SdkInstance? {
            synchronized(IntentLauncher::class.java) {
                for (sdkInstance in SdkInstanceRegistry.instances.values) {
                    val controller = PaymentInfoBottomSheet.controllerFor(context, sdkInstance as SdkInstance)
                    if (controller.config.isEnabled()) return sdkInstance
                }
            }
            return null
        }

        /**
         * In open mode the result code starts at 6 and falls back to 6 on failure; the result
         * listener gets the code either way, and only a code of 5 counts as success. In the other
         * mode the activity is started directly and the result listener receives true or false.
         */
        @JvmStatic
        fun launchIntent(context: Context, intent: Intent, m: LaunchListener?, s: LaunchResultListener?, isOpenIntent: Boolean): Boolean {
            if (isOpenIntent) {
                val data: Uri? = intent.data
                var result = 6
                try {
                    result = AdUtil.launchData(context, data)
                    // The launch listener is notified only after launchData returns without
                    // throwing, never on failure.
                    m?.zzg()
                } catch (e: ActivityNotFoundException) {
                    zzcec.zzj(e.message)
                    result = 6
                }
                s?.zzb(result)
                return result == 5
            } else {
                // Only ActivityNotFoundException is caught here; any other exception from starting
                // the activity propagates to the caller without notifying either listener.
                return try {
                    AdLog.debug("Launching an intent: " + intent.toURI())
                    AdUtil.startActivity(context, intent)
                    m?.zzg()
                    s?.zza(true)
                    true
                } catch (e: ActivityNotFoundException) {
                    zzcec.zzj(e.message)
                    s?.zza(false)
                    false
                }
            }
        }

        /**
         * Returns false without launching when data is missing, the URL is empty, or the component
         * name lacks a slash; otherwise the result of launchIntent is returned.
         */
        @JvmStatic
        fun openGmsgIntent(context: Context, intentData: LauncherIntentInfo?, m: LaunchListener?, s: LaunchResultListener?): Boolean {
            if (intentData == null) {
                zzcec.zzj("No intent data for launcher overlay.")
                return false
            }
            zzbgc.zza(context)
            val isOpenIntent = intentData.isOpenIntent
            // A ready-made intent in the data wins: it is launched as is, and the URL, type,
            // package, component and flag fields are ignored.
            intentData.intent?.let { return launchIntent(context, it, m, s, isOpenIntent) }
            val intent = Intent()
            if (TextUtils.isEmpty(intentData.url)) {
                zzcec.zzj("Open GMSG did not contain a URL.")
                return false
            }
            // setDataAndType sets the URL and MIME type together; with no MIME type only the data
            // URI is set.
            if (!TextUtils.isEmpty(intentData.mimeType)) {
                intent.setDataAndType(Uri.parse(intentData.url), intentData.mimeType)
            } else {
                intent.data = Uri.parse(intentData.url)
            }
            intent.action = "android.intent.action.VIEW"
            if (!TextUtils.isEmpty(intentData.packageName)) {
                intent.setPackage(intentData.packageName)
            }
            if (!TextUtils.isEmpty(intentData.componentName)) {
                // Splits on the first slash only, so "com.example/.ui.Main" gives package
                // "com.example" and class ".ui.Main".
                val split = intentData.componentName!!.split("/", limit = 2)
                if (split.size < 2) {
                    zzcec.zzj("Could not parse component name from open GMSG: " + intentData.componentName)
                    return false
                }
                intent.setClassName(split[0], split[1])
            }
            // Flags are parsed as a decimal integer; if parsing fails the error is logged and 0 is
            // added, leaving the intent's flags unchanged.
            if (!TextUtils.isEmpty(intentData.flags)) {
                var flags = 0
                try {
                    flags = intentData.flags!!.toInt()
                } catch (e: NumberFormatException) {
                    zzcec.zzj("Could not parse intent flags.")
                }
                intent.addFlags(flags)
            }
            // The first ad flag takes precedence: it adds flag 268435456 and the custom-tabs
            // opt-out extra, and only when it is off does the second flag route the intent through
            // AdUtil.prepareIntent.
            if (AdFlags.instance.reader.zza(zzbgc.zzev) as Boolean) {
                intent.addFlags(268435456)
                intent.putExtra("android.support.customtabs.extra.user_opt_out", true)
            } else if (AdFlags.instance.reader.zza(zzbgc.zzeu) as Boolean) {
                AdUtil.prepareIntent(context, intent)
            }
            return launchIntent(context, intent, m, s, isOpenIntent)
        }
    }

}
