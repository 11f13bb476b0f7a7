/*
 * Packs an int, two untyped references and a type tag into one object that can stand in for
 * several unrelated callback interfaces. Each override casts target and payload to the types its
 * own callback expects, and reads index as a fallback colour, a queue position, a request code, an
 * attempt base or a reason. Only d branches on type; the other methods run one body whatever the
 * type. A caller must therefore build the adapter with a target and payload that match the method
 * that will be invoked, or the casts throw ClassCastException.
 */
package app.bridge

import Eb.r_2
import Eb.t_2
import T7.o_2
import W2.J_2
import W2.Y_2
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.os.RemoteException
import android.text.TextUtils
import android.util.Pair
import androidx.lifecycle.f0_2
import com.melvelio.aravali.show.ui.fragments.ApplyPaletteColorJob
import com.melvelio.aravali.show.ui.fragments.ShowShopBookFragment
import databinding.ShowShopBookBinding
import kotlin.jvm.internal.G_2
import kotlin.jvm.internal.I_2
import app.tasks.C0_2
import app.tasks.H1_2
import app.tasks.S0
import app.tasks.T0_2
import app.tasks.V_2
import app.tasks.Z
import app.tasks.j0_2
import app.tasks.v_2
import n4.L_2

/**
 * Shared callback holder; [type] selects which body runs where several
 * callbacks share one method.
 */
class CallbackAdapter(
    val index: Int,
    val target: Any?,
    val payload: Any?,
    val type: Int,
) : b9.b, w4.d_2, Z2.j_2, j.b, V_2, j0_2, S0 {

    /**
     * Both secondary constructors only reorder their arguments and forward them to the primary
     * one, so the fields end up the same whichever form a caller uses.
     */
    constructor(target: Any?, index: Int, payload: Any?, type: Int) : this(index, target, payload, type)

    constructor(target: Any?, payload: Any?, index: Int, type: Int) : this(index, target, payload, type)

    /**
     * Uses the palette's colour with index as the fallback, or index alone when palette is null,
     * and may adjust it for contrast. It then starts ApplyPaletteColorJob with the colour holder
     * and the binding, through a scope derived from the fragment's view lifecycle owner.
     */
    override fun b(palette: w4.f_2?) {
        // The colour sits in a mutable holder (field a) so it can be reassigned twice and then
        // handed to the job.
        val color = G_2(0)
        val fallback = index
        color.a = if (palette != null) palette.a(fallback) else fallback
        // colours with a contrast below 2 against white are adjusted
        color.a = if (S1.e_2.d(Color.parseColor("#ffffff"), color.a) < 2.0) S1.e_2.c(1.0f, color.a, fallback) else color.a
        val viewLifecycleOwner = (target as ShowShopBookFragment).viewLifecycleOwner
        En.n.p(f0_2.i(viewLifecycleOwner), null, null, ApplyPaletteColorJob(color, payload as ShowShopBookBinding?, null), 3)
    }

    /**
     * When description.a is empty the call is only logged and nothing is queued. Otherwise the
     * description becomes a one-element list and is passed to stub.g.m with the controller, and
     * the callback built from stub, controller and index runs when the returned future completes.
     */
    override fun c(controller: C0_2) {
        val stub = target as T0_2
        val description = payload as L_2
        if (TextUtils.isEmpty(description.a)) {
            Z2.c_2.H("MediaSessionLegacyStub", "onAddQueueItem(): Media ID shouldn't be empty")
        } else {
            val mediaItems = Ab.V_2.w(v_2.l(description))
            val future = stub.g.m(controller, mediaItems)
            val callback = A1.l_2(stub, controller, index)
            future.addListener(t_2(0, future, callback), r_2.INSTANCE)
        }
    }

    @Throws(RemoteException::class)
    override fun d(session: m4.r_2, sequenceNumber: Int) {
        when (type) {
            4 -> {
                val controller = target as Z
                val builder = Ab.V_2.o()
                val items = payload as List<*>
                var i = 0
                while (i < items.size) {
                    builder.a((items[i] as J_2).d(true))
                    i++
                }
                val bundles = builder.j()
                session.s0(controller.c, sequenceNumber, index, W2.h_2(bundles))
            }
            else -> {
                val controller = target as Z
                val connectedState = controller.l
                val version = connectedState.a.t()
                val item = payload as J_2
                val stub = controller.c
                if (version >= 2) {
                    session.v0(stub, sequenceNumber, index, item.d(true))
                } else {
                    // older sessions: add the new item after the old one, then remove the old one
                    session.Z0(stub, sequenceNumber, index + 1, item.d(true))
                    // Removing the old item shifts the new one down. For example, with index 3 the
                    // new item was added at 4 and ends up at 3, the old item's place. Both calls
                    // reuse the same sequenceNumber.
                    session.s2(stub, sequenceNumber, index)
                }
            }
        }
    }

    /**
     * Hands requestCode (index), the result code from pair.first and the possibly null Intent from
     * pair.second to the callback manager, creating a new l8.i_2 when target is null. It then
     * releases the launcher stored in payload's field a.
     */
    override fun e(result: Any?) {
        val callbackManager = target as o_2?
        val requestCode = index
        val launcher = payload as I_2
        val pair = result as Pair<*, *>
        val resolvedCallbackManager: o_2 = callbackManager ?: l8.i_2()
        val resultCode = (pair.first as Number).toInt()
        val data = pair.second as Intent?
        (resolvedCallbackManager as l8.i_2).a(requestCode, resultCode, data)

        val registeredLauncher = launcher.a as j.c_2?
        if (registeredLauncher != null) {
            // Release and clearing happen under the launcher's lock. Once field a is null, a later
            // call skips this block.
            synchronized(registeredLauncher) {
                registeredLauncher.b()
                launcher.a = null
            }
        }
    }

    /**
     * Passes index + 1 (index 0 is sent as 1) with the payload context and false to target's d.a,
     * and always returns null.
     */
    override fun execute(): Any? {
        val attemptNumber = index + 1
        (target as Z8.j_2).d.a(payload as T8.j_2, attemptNumber, false)
        return null
    }

    /**
     * Does nothing unless the controller is connected. It passes whether the current looper is
     * impl.e's looper to Z2.c_2.l, then sends the command and extras through impl.d.l. When that
     * future completes, D4.a_2 runs with controller, future, index and type 7 on r_2.INSTANCE.
     */
    override fun f(controller: Z) {
        if (controller.isConnected()) {
            val impl = controller.a
            Z2.c_2.l(Looper.myLooper() == impl.e.looper)
            val command = target as H1_2?
            val extras = payload as Bundle?
            val future = impl.d.l(impl, command, extras)
            future.addListener(D4.a_2(controller, future, index, 7), r_2.INSTANCE)
        }
    }

    /**
     * Calls k with index as the reason first, then v with target and payload in that order and the
     * same reason.
     */
    override fun invoke(listener: Any?) {
        val playerListener = listener as Y_2
        val reason = index
        playerListener.k(reason)
        playerListener.v(target as W2.Z?, payload as W2.Z?, reason)
    }
}
