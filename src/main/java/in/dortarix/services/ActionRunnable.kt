/*
 * Runs one deferred action chosen by an integer opcode fixed at construction, casting the untyped
 * target and argument to whatever types that branch expects. The branches handle media controller
 * callback registration, media session legacy-stub steps, delivering results out of futures, view
 * and bundle binding for three player activities, lifecycle tracker setup and showing a pending
 * in-app message. Whoever builds an instance must pair each opcode with a matching target and
 * argument: every branch casts without checking, so a mismatch throws ClassCastException only when
 * run() executes. Opcodes 13 and 16 delegate to private helpers, and any opcode not listed falls
 * to the else branch.
 */
package `in`.dortarix.services

import Df.k_2
import Eb.E_2
import Eb.r_2
import Eb.y_2
import F4.P_2
import W2.s_2
import android.app.Activity
import android.content.Intent
import android.os.BadParcelableException
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.os.ResultReceiver
import android.util.Log
import androidx.media3.session.MediaSessionService
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
import com.melvelio.aravali.KukuFMApplication
import com.melvelio.aravali.playerMedia3.ui.PlayerBaseActivity
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import l8.o0
import le.c_2
import app.inapp.F_2
import app.inapp.J_2
import app.inapp.U_2
import app.inapp.h_2
import app.inapp.i_2
import app.inapp.j_2
import app.tasks.C0_2
import app.tasks.E0_2
import app.tasks.K0_2
import app.tasks.M1_2
import app.tasks.Z
import app.tasks.h0_2
import app.tasks.j0_2
import app.tasks.p0_2
import app.tasks.q0_2
import app.tasks.q1_2
import app.tasks.r0_2
import app.tasks.v_2
import app.tasks.w0_2
import app.tasks.z1_2
import m5.o_2
import n4.B_2
import n4.C_2
import n4.Y_2
import n4.g0_2
import n4.n
import n4.u_2
import app.core2.z_2
import player.PlayerAudioActivity
import player.PlayerAutoPlayActivity

/**
 * Runnable whose behaviour is selected by [opcode]; each branch runs one deferred
 * action on [target] with [argument].
 */
class ActionRunnable(
    val opcode: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    /**
     * Fixes the opcode at 22, storing the stub as target and the runnable as argument, and drops
     * controllerInfo, so running the instance just runs the given runnable.
     */
    constructor(stub: K0_2, controllerInfo: C0_2, runnable: Runnable) : this(22, stub, runnable)

    /**
     * Body of opcode 13: target must be an Activity and argument a z_2. Every outcome ends either
     * by showing a view and returning early, or by calling J_2.u(false) and the singleton's g().
     */
    private fun showPendingMessage() {
        val pendingDexHolder = target as Activity
        val sdkConfig = argument as z_2

        // Lazily creates the shared j_2 instance in j_2.c. The second null check inside the class
        // lock stops a thread from building a second instance after another thread has already
        // stored one.
        val singletonObj: j_2 = j_2.c ?: synchronized(j_2::class.java) {
            j_2.c ?: j_2(0).also { j_2.c = it }
        }
        oe.h_2.c(sdkConfig.d, 0, null, null, h_2(singletonObj, 0), 7)
        try {
            // Reads k_2.a once into a local so that all later checks use the same message. When it
            // is null, nothing past the first report runs.
            val pendingDexMessage = k_2.a
            if (pendingDexMessage != null) {
                F_2.b(sdkConfig).c.A(
                    pendingDexHolder.javaClass.name,
                    pendingDexMessage.b
                )
                // When U_2.c rejects the message's d against the singleton's b, the message is
                // reported and the state is reset. Otherwise only a vf.a_2 message goes on to be
                // shown, and any other type is left untouched.
                if (!U_2.c(
                        (singletonObj.b_2 as Sd.b).b,
                        pendingDexMessage.d
                    )
                ) {
                    oe.h_2.c(
                        sdkConfig.d,
                        0,
                        null,
                        null,
                        i_2(singletonObj, pendingDexMessage, 0),
                        7
                    )
                    J_2.u(false)
                    singletonObj.g()
                } else if (pendingDexMessage is vf.a_2) {
                    val view = F_2.b(sdkConfig).c.g(
                        pendingDexMessage.j,
                        U_2.h(pendingDexHolder.applicationContext)
                    )
                    // The view is shown only when it was built and this activity's class name
                    // equals J_2.g(). The return skips the reset below, which runs in every other
                    // vf.a_2 case.
                    if (view != null && pendingDexHolder.javaClass.name == J_2.g()) {
                        F_2.b(sdkConfig).c.d(
                            pendingDexHolder,
                            view,
                            pendingDexMessage.j,
                            true
                        )
                        return
                    }
                    J_2.u(false)
                    singletonObj.g()
                }
            }
        } catch (t: Throwable) {
            // Any Throwable from the steps above is caught here and passed to oe.h_2.c with the
            // exception, so this helper never throws out of run().
            oe.h_2.c(sdkConfig.d, 1, t, null, h_2(singletonObj, 1), 4)
        }
    }

    /**
     * Body of opcode 16: builds a controller from the target's context a and the token argument,
     * then registers the target's callback e with it.
     */
    private fun registerMediaCallback() {
        val mediaControllerCompat = target as h0_2
        val token = argument as Y_2
        val controllerCompat = m3.f_2(mediaControllerCompat.a, token)
        // The new controller is stored on the target before registration, so it is already in
        // place if registration throws or returns early.
        mediaControllerCompat.g = controllerCompat
        val callback = mediaControllerCompat.e
        var handler = mediaControllerCompat.b.e
        if (callback == null) {
            throw IllegalArgumentException("callback must not be null")
        }
        // b_2 acts as a set of registered callbacks. A second add of the same callback returns
        // false, and the method logs and stops without touching the handler or the binder.
        if (!(controllerCompat.b_2 as MutableSet<Any?>).add(callback)) {
            Log.w("MediaControllerCompat", "the callback has already been registered")
            return
        }
        if (handler == null) {
            // A Handler created with no arguments uses the current thread's Looper, so this line
            // needs to run on a thread that has one.
            handler = Handler()
        }
        callback.j(handler)
        val controllerImpl = controllerCompat.a as C_2
        // The callback is registered with the platform controller first, whether or not a session
        // binder is available yet.
        controllerImpl.a.registerCallback(callback.a, handler)
        // The lock on controllerImpl.b covers the binder check together with the updates to d and
        // c, so a callback is either mapped to a stub or queued, never both.
        synchronized(controllerImpl.b) {
            val sessionBinder = controllerImpl.e.a()
            if (sessionBinder != null) {
                val stubCallback = B_2(callback)
                controllerImpl.d.put(callback, stubCallback)
                callback.c = stubCallback
                try {
                    // If K throws RemoteException, the error is only logged. The stub stays in d
                    // and on callback.c, and callback.i(13, ...) is not called.
                    sessionBinder.K(stubCallback)
                    callback.i(13, null, null)
                } catch (ex: RemoteException) {
                    Log.e(
                        "MediaControllerCompat",
                        "Dead object in registerCallback.",
                        ex
                    )
                }
            } else {
                // With no binder, callback.c is cleared and the callback is kept in c.
                callback.c = null
                controllerImpl.c.add(callback)
            }
        }
    }

    override fun run() {
        when (opcode) {
            0 -> {
                val it = target as HyperServices
                val logAction = argument as Throwable
                HyperServices.g(it, logAction)
            }

            1 -> {
                // Opcode 1 passes tracker.e to each listener in list order. An empty list does
                // nothing.
                val listeners = target as List<i5.b>
                val tracker = argument as j5.f_2
                for (listener in listeners) {
                    listener.a(tracker.e)
                }
            }

            2 -> {
                val instance = target as com.yellowmessenger.ymchat.e_2
                val config = argument as z_2
                // The whole branch is skipped when the configured j equals SEGMENT.
                if ((instance.c as ke.d_2).j != Ue.f_2.SEGMENT) {
                    val lifecycleTracker = Qd.k_2.e(config)
                    val applicationInstance = instance.a as KukuFMApplication
                    // Synchronising on the tracker makes the check and set of f atomic, so
                    // concurrent or repeated runs register lifecycle callbacks at most once per
                    // tracker. Later runs only report code 6.
                    synchronized(lifecycleTracker) {
                        oe.h_2.c(
                            lifecycleTracker.a.d,
                            0,
                            null,
                            null,
                            Qd.j_2(lifecycleTracker, 5),
                            7
                        )
                        if (lifecycleTracker.f != null) {
                            oe.h_2.c(
                                lifecycleTracker.a.d,
                                0,
                                null,
                                null,
                                Qd.j_2(lifecycleTracker, 6),
                                7
                            )
                        } else {
                            oe.h_2.c(
                                lifecycleTracker.a.d,
                                0,
                                null,
                                null,
                                Qd.j_2(lifecycleTracker, 7),
                                7
                            )
                            applicationInstance.registerActivityLifecycleCallbacks(
                                c_2(lifecycleTracker.a, lifecycleTracker.h)
                                    .also { lifecycleTracker.f = it }
                            )
                        }
                    }
                    // Runs outside the lock on every non-SEGMENT run, including runs where no new
                    // registration happened.
                    lifecycleTracker.b(applicationInstance.applicationContext)
                }
            }

            3 -> {
                // Opcodes 3 to 11 forward to static helpers on the three player activities. For
                // applyBundle the activity is the target, while for the bind helpers the view is
                // the target and the activity is the argument.
                PlayerBaseActivity.applyBundle(
                    target as PlayerBaseActivity,
                    argument as Bundle
                )
            }

            4 -> {
                PlayerBaseActivity.bindPlayerView(
                    target as PlayerView,
                    argument as PlayerBaseActivity
                )
            }

            5 -> {
                PlayerBaseActivity.bindControlView(
                    target as PlayerControlView,
                    argument as PlayerBaseActivity
                )
            }

            6 -> {
                PlayerAudioActivity.bindPlayerView(
                    target as PlayerView,
                    argument as PlayerAudioActivity
                )
            }

            7 -> {
                PlayerAudioActivity.applyBundle(
                    target as PlayerAudioActivity,
                    argument as Bundle
                )
            }

            8 -> {
                PlayerAudioActivity.bindControlView(
                    target as PlayerControlView,
                    argument as PlayerAudioActivity
                )
            }

            9 -> {
                PlayerAutoPlayActivity.bindPlayerView(
                    target as PlayerView,
                    argument as PlayerAutoPlayActivity
                )
            }

            10 -> {
                PlayerAutoPlayActivity.bindControlView(
                    target as PlayerControlView,
                    argument as PlayerAutoPlayActivity
                )
            }

            11 -> {
                PlayerAutoPlayActivity.applyBundle(
                    target as PlayerAutoPlayActivity,
                    argument as Bundle
                )
            }

            12 -> {
                // Opcode 12 runs node.c, and the finally block passes the node to listenerSet.b
                // even when that runnable throws.
                val node = target as C0.a_2
                val listenerSet = argument as o0
                try {
                    (node.c as Runnable).run()
                } finally {
                    listenerSet.b(node)
                }
            }

            13 -> {
                showPendingMessage()
            }

            14 -> {
                // Same run-then-finally pattern as opcode 12: executor.d() is called even if the
                // runnable throws.
                val runnable = argument as Runnable
                val executor = target as P_2
                try {
                    runnable.run()
                } finally {
                    executor.d()
                }
            }

            15 -> {
                val controllerLegacyCbImpl = target as m3.e_2
                val mediaControllerImplApi21 = controllerLegacyCbImpl.d
                // Does work only when w is nonzero and c is false. L must then be non-null, or the
                // non-null assertion throws NullPointerException.
                if (mediaControllerImplApi21.w != 0 && !controllerLegacyCbImpl.c) {
                    val looper = mediaControllerImplApi21.L!!
                    controllerLegacyCbImpl.b = mediaControllerImplApi21.d(
                        looper,
                        controllerLegacyCbImpl.a,
                        argument as s_2,
                        false
                    )
                    // The callback implementation is added to r only after its b has been set by
                    // d().
                    mediaControllerImplApi21.r.add(controllerLegacyCbImpl)
                }
            }

            16 -> {
                registerMediaCallback()
            }

            17 -> {
                val controllerInfo = target as Z
                // Opcode 17 passes the controller to f only while its n flag is false.
                if (!controllerInfo.n) {
                    (argument as j0_2).f(controllerInfo)
                }
            }

            18 -> {
                val resultFuture = target as y_2<*>
                val callback: u_2 = argument as n
                // get() blocks until the future completes. A successful result hands its b to
                // callback.f and returns. Cancellation, execution failure or interruption is
                // logged and ends in callback.e(), while any other exception propagates out of
                // run().
                val ex: Exception = try {
                    val future =
                        resultFuture.get() as M1_2
                    Z2.c_2.j(future, "SessionResult must not be null")
                    callback.f(future.b)
                    return
                } catch (e: CancellationException) {
                    e
                } catch (e: ExecutionException) {
                    e
                } catch (e: InterruptedException) {
                    e
                }
                Z2.c_2.I(
                    "MLSLegacyStub",
                    "Custom action failed",
                    ex
                )
                callback.e()
            }

            19 -> {
                val loadChildrenFuture = target as E_2<*>
                val loadChildrenFutureList = argument as ArrayList<*>
                // Cancellation is forwarded only when a is an Eb.a_2. Each non-null future in the
                // list is cancelled with false, so running tasks are not interrupted, and null
                // entries are skipped.
                if (loadChildrenFuture.a is Eb.a_2) {
                    for (i in loadChildrenFutureList.indices) {
                        if (loadChildrenFutureList[i] != null) {
                            (loadChildrenFutureList[i] as y_2<*>).cancel(false)
                        }
                    }
                }
            }

            20 -> {
                val controller = target as q0_2
                // Opcode 20 turns each queued r0_2 request into a children load, taking paging
                // from its options bundle and defaulting to page 0 of size Integer.MAX_VALUE.
                for (i in argument as ArrayList<r0_2>) {
                    val options = i.d
                    val cb = i.e
                    val stub = controller.d
                    var page = 0
                    var pageSize = Integer.MAX_VALUE
                    if (options != null) {
                        try {
                            // The class loader is set before the extras are read so that
                            // parcelable values can be unmarshalled. A BadParcelableException
                            // answers this request with f(null) and returns from run(), so
                            // requests later in the list are not loaded.
                            options.classLoader = stub.v.f.classLoader
                            page = options.getInt("android.media.browse.extra.PAGE", -1)
                            pageSize = options.getInt(
                                "android.media.browse.extra.PAGE_SIZE",
                                -1
                            )
                        } catch (e: BadParcelableException) {
                            cb.f(null)
                            return
                        }
                    }
                    // getInt returns -1 for a missing key. For example, options with only PAGE=2
                    // give pageSize -1, which resets to page 0 and size Integer.MAX_VALUE, the
                    // same as a request with no options at all.
                    if (page < 0 || pageSize < 1) {
                        page = 0
                        pageSize = Integer.MAX_VALUE
                    }
                    val androidxPaginatedList =
                        v_2.i(stub.v.f, options)
                    // The load future is transformed through m4.o0(stub, 1), and p0_2 delivers the
                    // outcome to cb on the r_2.INSTANCE executor.
                    val childrenFuture = Z2.z_2.g0(
                        stub.v.D(i.a, i.c, page, pageSize, androidxPaginatedList),
                        m4.o0(stub, 1)
                    )
                    childrenFuture.addListener(
                        p0_2(
                            childrenFuture,
                            cb,
                            1
                        ), r_2.INSTANCE
                    )
                }
            }

            21 -> {
                val mediaSessionLegacyStub = target as K0_2
                val topControllerInfo = mediaSessionLegacyStub.h
                val controllerInfo = argument as z1_2
                // s and u are set and y0 is called before the controller is notified through i.k,
                // whose RemoteException is only logged. The session is then activated.
                mediaSessionLegacyStub.s = controllerInfo
                val controllerInfo2 = al.c_2(mediaSessionLegacyStub, controllerInfo)
                controllerInfo.y0(controllerInfo2)
                mediaSessionLegacyStub.u = controllerInfo2
                try {
                    topControllerInfo.i.k(0, controllerInfo)
                } catch (e: RemoteException) {
                    Z2.c_2.s("MediaSessionImpl", "Exception in using media1 API", e)
                }
                val mediaSession = topControllerInfo.k
                mediaSession.a.a.setActive(true)
                val iterator = mediaSession.c.iterator()
                // If c holds any element, run() throws whatever l1.a_2.b builds from the iterator,
                // so c must be empty for r and g to be updated.
                if (iterator.hasNext()) {
                    throw l1.a_2.b(iterator)
                }
                mediaSessionLegacyStub.r = controllerInfo.W1()
                mediaSessionLegacyStub.g(controllerInfo.t())
            }

            22 -> {
                (target as K0_2).javaClass
                (argument as Runnable).run()
            }

            23 -> {
                // Opcode 23 completes the E_2 future with the value returned by r().
                val mediaSessionLegacyStub = target as K0_2
                val result = mediaSessionLegacyStub.r()
                (argument as E_2<Boolean>).k(result)
            }

            24 -> {
                val resultFuture = target as y_2<*>
                // Blocks on the future. Cancellation becomes M1_2(1), and execution failure or
                // interruption becomes M1_2(-1). In every case the code a and bundle b of the
                // result are sent to the ResultReceiver.
                val sessionResult: M1_2 = try {
                    val future =
                        resultFuture.get() as M1_2
                    Z2.c_2.j(future, "SessionResult must not be null")
                    future
                } catch (e: CancellationException) {
                    Z2.c_2.I(
                        "MediaSessionLegacyStub",
                        "Custom command cancelled",
                        e
                    )
                    M1_2(1)
                } catch (e: ExecutionException) {
                    Z2.c_2.I(
                        "MediaSessionLegacyStub",
                        "Custom command failed",
                        e
                    )
                    M1_2(-1)
                } catch (e: InterruptedException) {
                    Z2.c_2.I(
                        "MediaSessionLegacyStub",
                        "Custom command failed",
                        e
                    )
                    M1_2(-1)
                }
                val bundle = sessionResult.b
                (argument as ResultReceiver).send(sessionResult.a, bundle)
            }

            25 -> {
                val media3MediaSessionLegacyStub = MediaSessionService.h
                val mediaSessionLegacyStub = target as K0_2
                var controllerInfo = mediaSessionLegacyStub.e()
                val intent = argument as Intent
                // When e() returns null, a fallback C0_2 is built whose g0_2 carries the intent
                // component's package name, or the fixed service name if the intent has no
                // component, with -1 for both numeric fields.
                if (controllerInfo == null) {
                    val componentNameIntent = intent.component
                    val packageName = componentNameIntent?.packageName
                        ?: "androidx.media3.session.MediaSessionService"
                    controllerInfo = C0_2(
                        g0_2(
                            packageName,
                            -1,
                            -1
                        ),
                        1004000300,
                        6,
                        false,
                        null,
                        Bundle.EMPTY
                    )
                }
                // A false result from q only produces a log line. The intent is not handed on
                // elsewhere.
                val handled = mediaSessionLegacyStub.q(controllerInfo, intent)
                if (!handled) {
                    Z2.c_2.q("MSessionService", "Ignored unrecognized media button intent.")
                }
            }

            26 -> {
                val media3MediaSessionLegacyStub = MediaSessionService.h
                val pendingFutures = (target as w0_2).g
                val controller = argument as E0_2
                // The pending future for this controller is removed from g and passed to m4.C_2.u
                // when present. controller.a.v is cleared whether or not a future was found.
                val pendingFuture = pendingFutures.remove(controller) as y_2<*>?
                pendingFuture?.let {
                    m4.C_2.u(
                        it
                    )
                }
                controller.a.v = null
            }

            27 -> {
                val legacyStub = target as q1_2
                val binder = (argument as m4.p_2).asBinder()
                val controllerImpl = legacyStub.c
                // The controller is looked up by its binder, and a binder that q does not
                // recognise is ignored.
                val controllerInfo = controllerImpl.q(binder)
                if (controllerInfo != null) {
                    controllerImpl.G(controllerInfo)
                }
            }

            28 -> {
                (target as q1_2).c.m(argument as C0_2)
            }

            else -> {
                val workForegroundRunnable = target as o_2
                val foregroundUpdater = argument as n5.j_2<Any?>
                val future = workForegroundRunnable.a.a
                // When the future in a.a is not an n5.a_2, the updater is completed with the
                // worker's async foreground info. Otherwise the updater is cancelled with
                // interruption allowed.
                if (future !is n5.a_2) {
                    foregroundUpdater.k(workForegroundRunnable.d.getForegroundInfoAsync())
                } else {
                    foregroundUpdater.cancel(true)
                }
            }
        }
    }
}
