package app.bridge

import com.facebook.CallbackManager as o_2
import androidx.media3.common.MediaItem as J_2
import androidx.media3.common.Player.Listener as Y_2
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.os.RemoteException
import android.text.TextUtils
import android.util.Pair
import com.melvelio.aravali.show.ui.fragments.ApplyPaletteColorJob
import com.melvelio.aravali.show.ui.fragments.ShowShopBookFragment
import databinding.ShowShopBookBinding
import kotlin.jvm.internal.Ref.IntRef as G_2
import kotlin.jvm.internal.Ref.ObjectRef as I_2
import androidx.media3.session.MediaSession.ControllerInfo as C0_2
import androidx.media3.session.SessionCommand as H1_2
import androidx.media3.session.MediaSessionLegacyStub as T0_2
import androidx.media3.session.MediaControllerImplBase as Z
import androidx.media3.session.LegacyConversions as v_2
import androidx.media3.session.legacy.MediaDescriptionCompat as L_2
import androidx.lifecycle.lifecycleScope

/**
 * Shared callback holder; [type] selects which body runs where several
 * callbacks share one method.
 */
class CallbackAdapter(
    val index: Int,
    val target: Any?,
    val payload: Any?,
    val type: Int,
) : com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection<Any?>, androidx.palette.graphics.Palette.PaletteAsyncListener, androidx.media3.common.util.ListenerSet.Event<Any?>, androidx.activity.result.ActivityResultCallback<Any?>, androidx.media3.session.MediaSessionLegacyStub.SessionTask, androidx.media3.session.MediaControllerImplBase.RemoteSessionTask, androidx.media3.session.MediaControllerStub.ControllerTask<Z> {

    /**
     * This and the next constructor only reorder their arguments into the primary order index,
     * target, payload, type.
     */
    constructor(target: Any?, index: Int, payload: Any?, type: Int) : this(index, target, payload, type)

    constructor(target: Any?, payload: Any?, index: Int, type: Int) : this(index, target, payload, type)

    override fun onGenerated(palette: androidx.palette.graphics.Palette?) {
        val color = G_2()
        val fallback = index
        // A null palette leaves the colour at index, which doubles as the fallback.
        color.element = if (palette != null) palette.getDominantColor(fallback) else fallback
        // colours with a contrast below 2 against white are adjusted
        color.element = if (androidx.core.graphics.ColorUtils.calculateContrast(Color.parseColor("#ffffff"), color.element) < 2.0) androidx.core.graphics.ColorUtils.blendARGB(color.element, fallback, 1.0f) else color.element
        val viewLifecycleOwner = (target as ShowShopBookFragment).viewLifecycleOwner
        En.n.p(viewLifecycleOwner.lifecycleScope, null, null, ApplyPaletteColorJob(color, payload as ShowShopBookBinding?, null), 3)
    }

    override fun run(controller: C0_2) {
        val stub = target as T0_2
        val description = payload as L_2
        // An empty media id is only logged; nothing is added and no listener is attached.
        if (TextUtils.isEmpty(description.mediaId)) {
            androidx.media3.common.util.Log.w("MediaSessionLegacyStub", "onAddQueueItem(): Media ID shouldn't be empty")
        } else {
            val mediaItems = com.google.common.collect.ImmutableList.of(v_2.convertToMediaItem(description))
            val future = stub.sessionImpl.onAddMediaItemsOnHandler(controller, mediaItems)
            val callback = A1.l_2(stub, controller, index)
            com.google.common.util.concurrent.Futures.addCallback(future, callback, com.google.common.util.concurrent.MoreExecutors.directExecutor())
        }
    }

    @Throws(RemoteException::class)
    override fun run(session: androidx.media3.session.IMediaSession, sequenceNumber: Int) {
        when (type) {
            // Type 4 sends the whole list in one call; every other type handles a single item.
            4 -> {
                val controller = target as Z
                val builder = com.google.common.collect.ImmutableList.builder<android.os.Bundle>()
                val items = payload as List<*>
                var i = 0
                while (i < items.size) {
                    builder.add((items[i] as J_2).toBundleIncludeLocalConfiguration())
                    i++
                }
                val bundles = builder.build()
                session.addMediaItemsWithIndex(controller.controllerStub, sequenceNumber, index, androidx.media3.common.BundleListRetriever(bundles))
            }
            else -> {
                val controller = target as Z
                val connectedState = controller.connectedToken
                val version = connectedState.interfaceVersion
                val item = payload as J_2
                val stub = controller.controllerStub
                if (version >= 2) {
                    session.replaceMediaItem(stub, sequenceNumber, index, item.toBundleIncludeLocalConfiguration())
                } else {
                    // older sessions: add the new item after the old one, then remove the old one
                    session.addMediaItemWithIndex(stub, sequenceNumber, index + 1, item.toBundleIncludeLocalConfiguration())
                    session.removeMediaItem(stub, sequenceNumber, index)
                }
            }
        }
    }

    override fun onActivityResult(result: Any?) {
        val callbackManager = target as o_2?
        val requestCode = index
        val launcher = payload as I_2<Any?>
        val pair = result as Pair<*, *>
        // A null manager is replaced by a new CallbackManagerImpl; any other o_2 type fails the cast below with
        // ClassCastException.
        val resolvedCallbackManager: o_2 = callbackManager ?: com.facebook.internal.CallbackManagerImpl()
        val resultCode = (pair.first as Number).toInt()
        val data = pair.second as Intent?
        (resolvedCallbackManager as com.facebook.internal.CallbackManagerImpl).onActivityResult(requestCode, resultCode, data)

        val registeredLauncher = launcher.element as androidx.activity.result.ActivityResultLauncher<*>?
        if (registeredLauncher != null) {
            // Clearing launcher.element under the lock means a later result finds null and skips unregister().
            synchronized(registeredLauncher) {
                registeredLauncher.unregister()
                launcher.element = null
            }
        }
    }

    override fun execute(): Any? {
        // The index is passed one higher, so index 0 is reported as 1.
        val attemptNumber = index + 1
        (target as com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader).workScheduler.schedule(payload as com.google.android.datatransport.runtime.TransportContext, attemptNumber, false)
        return null
    }

    override fun run(controller: Z) {
        // A disconnected controller drops the command without any callback.
        if (controller.isConnected()) {
            val impl = controller.instance
            // The check requires the caller to be on the looper of impl.applicationHandler.
            androidx.media3.common.util.Assertions.checkState(Looper.myLooper() == impl.applicationHandler.looper)
            val command = target as H1_2?
            val extras = payload as Bundle?
            val future = impl.listener.onCustomCommand(impl, command, extras)
            future.addListener(D4.a_2(controller, future, index, 7), com.google.common.util.concurrent.MoreExecutors.directExecutor())
        }
    }

    override fun invoke(listener: Any) {
        val playerListener = listener as Y_2
        val reason = index
        // The reason-only callback runs before the one with target and payload.
        playerListener.onPositionDiscontinuity(reason)
        playerListener.onPositionDiscontinuity(target as androidx.media3.common.Player.PositionInfo, payload as androidx.media3.common.Player.PositionInfo, reason)
    }
}
