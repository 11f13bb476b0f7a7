package app.intent

import androidx.media3.exoplayer.video.VideoRendererEventListener

import C3.MessageResult

import com.beloo.widget.chipslayoutmanager.gravity.GravityUtil as LayoutMath

import D6.PlaybackListener

import com.google.firebase.FirebaseApiNotAvailableException
import com.google.firebase.FirebaseException

import J6.ImageCallback

import N9.OverlayController

import io.reactivex.functions.Predicate as DataListener

import Qd.SdkConfigHelper
import Qd.SdkInstanceRegistry

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation

import com.beloo.widget.chipslayoutmanager.gravity.IRowStrategy as RowGravity

import Vg.AppPrefs
import Vg.PrefsObserver

import androidx.media3.common.DrmInitData
import androidx.media3.common.Format
import androidx.media3.common.Timeline
import androidx.media3.common.VideoSize

import Zi.PhoneVerificationListener

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaDrmException
import android.net.Uri
import android.os.PersistableBundle
import android.text.TextUtils

import androidx.fragment.app.j0_2
import androidx.recyclerview.widget.StableIdStorage.StableIdLookup as E0_2

import com.airbnb.lottie.value.Keyframe

import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.internal.StatusExceptionMapper
import com.google.android.gms.internal.ads.zzbgc
import com.google.android.gms.internal.ads.zzcec
import com.google.gson.internal.ObjectConstructor

import androidx.media3.decoder.CryptoConfig

import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.DecoderReuseEvaluation

import androidx.media3.exoplayer.analytics.PlayerId

import com.beloo.widget.chipslayoutmanager.layouter.breaker.ILayoutRowBreaker as LayoutCriterion
import j6.RowBreaker

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayDeque
import java.util.LinkedList

import androidx.media3.exoplayer.drm.ExoMediaDrm

import com.beloo.widget.chipslayoutmanager.layouter.Item as ItemRect
import com.beloo.widget.chipslayoutmanager.layouter.AbstractLayouter as LayoutState

import app.parcel2.InboundMessage


import l6.KeyframeSource


import okhttp3.internal.io.FileSystem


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

import logging.Logger as DefaultLog

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter


import s9.AdLog
import s9.AdUtil

import se.DataAccessor

import androidx.media3.exoplayer.offline.DownloadHelper

import okio.Sink
import okio.appendingSink
import okio.sink
import okio.source
import okio.Source

import w6.DortarixPaymentViewModel

import com.bumptech.glide.request.transition.Transition

import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.ExoTrackSelection

import androidx.media3.exoplayer.upstream.BandwidthMeter

class IntentLauncher(
    @JvmField val kind: Int,
) : PlaybackListener, StatusExceptionMapper, ImageCallback, DataListener<Any?>, BaseKeyframeAnimation.KeyframesWrapper<Any?>, PrefsObserver, MenuPresenter.Callback, E0_2, ObjectConstructor<Any>,
    Callback, PhoneVerificationListener, VideoRendererEventListener, LayoutCriterion, RowBreaker, KeyframeSource, ExoMediaDrm,
    FileSystem, FrameCallbackProvider, ExoTrackSelection.Factory, RowGravity {

    /**
     * Both arguments are ignored, and this always builds kind 5.
     */
    constructor(controller: OverlayController, fragment: j0_2) : this(5)

    override fun release() = Unit
    /**
     * This always throws NullPointerException, whatever the value.
     */
    override fun test(value: Any?): Boolean = throw NullPointerException()

    override fun onVideoFrameProcessingOffset(totalOffset: Long, frameCount: Int) = Unit

    override fun onRenderedFirstFrame(output: Any, renderTime: Long) = Unit

    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) = Unit

    override fun isValueChanged(progress: Float): Boolean = false

    override fun onVideoDisabled(counters: DecoderCounters) = Unit

    override fun closeSession(sessionId: ByteArray) = Unit

    override fun onVideoSizeChanged(videoSize: VideoSize) = Unit

    override fun create(): Any = DortarixPaymentViewModel()

    override fun onOpenSubMenu(menu: MenuBuilder): Boolean = false

    override fun provideProvisionResponse(response: ByteArray) = throw IllegalStateException()

    override fun requiresSecureDecoder(sessionId: ByteArray, mimeType: String): Boolean = throw IllegalStateException()

    @Throws(MediaDrmException::class)
    override fun openSession(): ByteArray = throw MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.")

    override fun restoreKeys(sessionId: ByteArray, keySetId: ByteArray) = throw IllegalStateException()

    override fun setPlayerIdForSession(sessionId: ByteArray, playerId: PlayerId) = Unit

    override fun getKeyRequest(scope: ByteArray, schemeDatas: List<DrmInitData.SchemeData>?, keyType: Int, parameters: HashMap<String, String>?): ExoMediaDrm.KeyRequest =
        throw IllegalStateException()

    override fun queryKeyStatus(sessionId: ByteArray): Map<String, String> = throw IllegalStateException()

    override fun provideKeyResponse(scope: ByteArray, response: ByteArray): ByteArray = throw IllegalStateException()

    override fun getStartDelayProgress(): Float = 0f

    override fun onClear() = Unit

    override fun onVideoDecoderReleased(decoderName: String) = Unit

    override fun createCryptoConfig(sessionId: ByteArray): CryptoConfig = throw IllegalStateException()

    override fun onPrefsChanged(prefs: AppPrefs) {
        prefs.value
    }

    override fun getCurrentKeyframe(): Keyframe<Any?> = throw IllegalStateException("not implemented")

    override fun onReset() = Unit

    override fun onStop() = Unit

    override fun localToGlobal(time: Long): Long = time

    override fun onVideoDecoderInitialized(decoderName: String, initializedTimestamp: Long, duration: Long) = Unit

    override fun sizeFor(index: Int): Int = 16

    override fun onResume() = Unit

    override fun onVideoEnabled(counters: DecoderCounters) = Unit

    override fun onStart() = Unit

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) = Unit

    /**
     * The output has the same length as the input, and a null definition leaves a null slot at
     * that index.
     */
    override fun createTrackSelections(definitions: Array<ExoTrackSelection.Definition?>, meter: BandwidthMeter, mediaPeriodId: MediaSource.MediaPeriodId, timeline: Timeline): Array<ExoTrackSelection?> {
        val selections = arrayOfNulls<ExoTrackSelection>(definitions.size)
        for (i in definitions.indices) {
            val definition = definitions[i]
            selections[i] = if (definition == null) null else DownloadHelper.DownloadTrackSelection(definition.group, definition.tracks)
        }
        return selections
    }

    override fun isCachedValueEnabled(progress: Float): Boolean = throw IllegalStateException("not implemented")

    override fun getProvisionRequest(): ExoMediaDrm.ProvisionRequest = throw IllegalStateException()

    override fun setOnEventListener(listener: ExoMediaDrm.OnEventListener?) = Unit

    override fun isEmpty(): Boolean = true

    override fun onDroppedFrames(count: Int, elapsed: Long) = Unit

    override fun acquire() = Unit

    override fun onVideoCodecError(error: Exception) = Unit

    /**
     * This returns true only when position is before bounds.end() and position minus offset is
     * before bounds.start().
     */
    override fun isRowBroke(layout: LayoutState): Boolean {
        val position = layout.position
        val bounds = layout.bounds
        return position < bounds.end() && layout.position - layout.offset < bounds.start()
    }

    /**
     * Rows whose left edge already sits at bounds.start() keep that edge, have their right edge
     * moved by the current offset, and do not advance the offset. Every other row moves left by
     * the offset and right by the offset plus step, so it widens by one step. With step 10, the
     * first such row gets left +10 and right +20, and the next gets left +20 and right +30.
     */
    override fun applyStrategy(layout: LayoutState, rows: LinkedList<ItemRect>) {
        val step = LayoutMath.freeSpace(layout) / layout.itemCount
        var offset = step
        for (row in rows) {
            val rect = row.rect
            val bounds = layout.bounds
            if (rect.left == bounds.start()) {
                val shift = rect.left - bounds.start()
                rect.left = bounds.start()
                rect.right = rect.right - shift + offset
                continue
            }
            rect.left += offset
            offset += step
            rect.right += offset
        }
    }

    override fun getEndProgress(): Float = 1f

    override fun onVideoInputFormatChanged(format: Format, evaluation: DecoderReuseEvaluation?) = Unit

    override fun getCryptoType(): Int = 1

    // The rest of the dummy DRM: listeners are not kept, there are no metrics and no properties.
    override fun setOnKeyStatusChangeListener(listener: ExoMediaDrm.OnKeyStatusChangeListener?) = Unit

    override fun setOnExpirationUpdateListener(listener: ExoMediaDrm.OnExpirationUpdateListener?) = Unit

    override fun getMetrics(): PersistableBundle? = null

    override fun getPropertyString(propertyName: String): String = ""

    override fun getPropertyByteArray(propertyName: String): ByteArray = ByteArray(0)

    override fun setPropertyString(propertyName: String, value: String) = Unit

    override fun setPropertyByteArray(propertyName: String, value: ByteArray) = Unit

    override fun onPause() = Unit

    override fun postFrameCallback() {
        WindowManagerHook.choreographer.postFrameCallback(WindowManagerHook.frameCallback)
    }

    override fun removeFrameCallback() {
        WindowManagerHook.choreographer.removeFrameCallback(WindowManagerHook.frameCallback)
    }

    override fun construct(): Any = ArrayDeque<Any>()

    override fun onData(data: List<*>) = Unit

    /**
     * Status code 8 becomes FirebaseException and every other code becomes FirebaseApiNotAvailableException.
     * Both fall back to CommonStatusCodes.getStatusCodeString(code) when the status carries no message.
     */
    override fun getException(status: Status): Exception {
        val code = status.statusCode
        val message = status.statusMessage
        if (code == 8) {
            return FirebaseException(message ?: CommonStatusCodes.getStatusCodeString(code))
        }
        return FirebaseApiNotAvailableException(message ?: CommonStatusCodes.getStatusCodeString(code))
    }

    /**
     * The call is cancelled on any IOException, and nothing else is reported.
     */
    override fun onFailure(call: Call, e: IOException) {
        call.cancel()
    }

    override fun onResponse(call: Call, response: Response) {}

    /**
     * This wipes cached, stats, state, queue, session and pending data. It also removes
     * "remote_configuration" from both preferences and the key-value store, and resets the sync
     * and fetch times to 0 with the fetched flag false.
     */
    fun setUpRemoteConfig(context: Context, instance: SdkInstance) {
        val tag = "RC Setup (Updated)"
        logging.Logger.log(instance.logger, 0, null, null, { tag }, 7)
        val config = SdkConfigHelper.coreRepository(context, instance)
        config.storage.clearCache()
        config.storage.clearStats()
        config.storage.clearState()
        config.storage.clearQueue()
        config.clearSession()
        config.setLastSyncTime(0L)
        val dataAccessor = config.storage.accessor as DataAccessor
        dataAccessor.preferences.removeKey("remote_configuration")
        dataAccessor.keyValueStore.delete("remote_configuration")
        config.setConfigFetched(false)
        config.clearPending()
        config.setLastFetchTime(0L)
    }

    /**
     * Every failure, including an empty message list or a cast that does not match, is caught and
     * logged here and never reaches the caller.
     */
    fun handleReceivedIntent(context: Context, intent: Intent) {
        try {
            val result = MessageResult.fromIntent(intent) ?: return
            // Only status code -1 lets handling continue. Any other code is logged and the intent
            // is dropped.
            if (result.statusCode != -1) {
                DefaultLog.print(0, null, null, { "Inapp Notifications: SMI failed with status code ${result.statusCode}" }, 7)
                return
            }
            val messages = result.messages as ArrayList<*>? ?: return
            // Only the first message's request id is read. Everything from the "_" search result
            // onward is cut off.
            var requestId = (messages[0] as InboundMessage).requestId
            requestId = requestId.substring(0, requestId.indexOf("_"))
            if (requestId.isBlank()) return
            val sdkInstance = findActiveSession(context) ?: return
            if (!PaymentInfoBottomSheet.controllerFor(context, sdkInstance).config.isEnabled()) return
            PaymentInfoBottomSheet.handlerFor(sdkInstance).onIntentReceived(context, intent)
        } catch (th: Throwable) {
            DefaultLog.print(1, th, null, { "Inapp Notifications: SMI handling failed" }, 4)
        }
    }

    /**
     * A failed delete is an error only if the file still exists afterwards, so a missing file
     * passes silently.
     */
    override fun delete(file: File) {
        if (!file.delete() && file.exists()) {
            throw IOException("failed to delete $file")
        }
    }

    @Throws(IOException::class)
    override fun deleteContents(directory: File) {
        // A null listing (not a directory, or unreadable) throws. Subdirectories are emptied
        // before their own delete, and the given directory itself is kept.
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

    override fun exists(file: File): Boolean = file.exists()

    override fun rename(from: File, to: File) {
        // Any existing target is removed first. If that removal fails, an IOException is thrown
        // before renameTo is tried.
        delete(to)
        if (!from.renameTo(to)) {
            throw IOException("failed to rename $from to $to")
        }
    }

    @Throws(FileNotFoundException::class)
    override fun sink(file: File): Sink {
        return try {
            FileOutputStream(file, false).sink()
        } catch (e: FileNotFoundException) {
            // The parent directory may be missing; create it and try once more.
            file.parentFile.mkdirs()
            FileOutputStream(file, false).sink()
        }
    }

    @Throws(FileNotFoundException::class)
    override fun source(file: File): Source = file.source()

    @Throws(FileNotFoundException::class)
    override fun appendingSink(file: File): Sink {
        return try {
            file.appendingSink()
        } catch (e: FileNotFoundException) {
            // As in sink: the parent directory is created and the open tried once more.
            file.parentFile.mkdirs()
            file.appendingSink()
        }
    }

    override fun size(file: File): Long = file.length()

    override fun toString(): String {
        // Only kind 24 has a fixed name, and every other kind uses the default Object string.
        return when (kind) {
            24 -> "FileSystem.SYSTEM"
            else -> super.toString()
        }
    }

companion object {

        @JvmField
        var instance: IntentLauncher? = null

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

        @JvmStatic
        fun launchIntent(context: Context, intent: Intent, m: LaunchListener?, s: LaunchResultListener?, isOpenIntent: Boolean): Boolean {
            // The result starts at 6 and goes back to 6 on ActivityNotFoundException. The launch
            // counts as successful only when launchData returns 5.
            if (isOpenIntent) {
                val data: Uri? = intent.data
                var result = 6
                try {
                    result = AdUtil.launchData(context, data)
                    // m is notified only when launchData returned without throwing, and s always
                    // receives the final result.
                    m?.zzg()
                } catch (e: ActivityNotFoundException) {
                    zzcec.zzj(e.message)
                    result = 6
                }
                s?.zzb(result)
                return result == 5
            } else {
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

        @JvmStatic
        fun openGmsgIntent(context: Context, intentData: LauncherIntentInfo?, m: LaunchListener?, s: LaunchResultListener?): Boolean {
            if (intentData == null) {
                zzcec.zzj("No intent data for launcher overlay.")
                return false
            }
            zzbgc.zza(context)
            val isOpenIntent = intentData.isOpenIntent
            // A prebuilt intent is launched as given, so the URL, MIME type, package, component
            // and flag fields are ignored.
            intentData.intent?.let { return launchIntent(context, it, m, s, isOpenIntent) }
            val intent = Intent()
            if (TextUtils.isEmpty(intentData.url)) {
                zzcec.zzj("Open GMSG did not contain a URL.")
                return false
            }
            if (!TextUtils.isEmpty(intentData.mimeType)) {
                // Intent.setData clears the type and setType clears the data, so both must be set
                // together to keep both.
                intent.setDataAndType(Uri.parse(intentData.url), intentData.mimeType)
            } else {
                intent.data = Uri.parse(intentData.url)
            }
            intent.action = "android.intent.action.VIEW"
            if (!TextUtils.isEmpty(intentData.packageName)) {
                intent.setPackage(intentData.packageName)
            }
            if (!TextUtils.isEmpty(intentData.componentName)) {
                // The component name is split at the first "/" into package and class. A value
                // without "/" rejects the whole launch.
                val split = intentData.componentName!!.split("/", limit = 2)
                if (split.size < 2) {
                    zzcec.zzj("Could not parse component name from open GMSG: " + intentData.componentName)
                    return false
                }
                intent.setClassName(split[0], split[1])
            }
            if (!TextUtils.isEmpty(intentData.flags)) {
                var flags = 0
                // Unparsable flags are logged and 0 is added instead, so the launch still goes
                // ahead with no extra flags.
                try {
                    flags = intentData.flags!!.toInt()
                } catch (e: NumberFormatException) {
                    zzcec.zzj("Could not parse intent flags.")
                }
                intent.addFlags(flags)
            }
            // The second flag is read only when the first one is false, so prepareIntent never
            // runs alongside the opt-out extra.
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
