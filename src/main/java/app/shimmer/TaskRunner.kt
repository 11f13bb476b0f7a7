/*
 * Packs many unrelated jobs into one Runnable: run switches on kind and casts target to the type
 * that branch needs, so a target whose type doesn't match its kind fails with ClassCastException
 * when run. The three secondary constructors only fix the kind, to 12, 18 or 26, for the given
 * target. Kinds 0 and 24 keep going by reposting this same instance: kind 0 through the shimmer
 * effect's handler, kind 24 through ViewCompat.postOnAnimation. Kind 25 loops over a scheduler
 * until it has no next task, and any kind not matched falls to the FrameDrawable branch.
 */
package app.shimmer

import actionbar.ToolbarMenuHost
import actions.Action
import billing.BillingListener
import config.ConfigContinuation
import config.ConfigPoller
import connection.ConnectionStatus
import continuations.ConnectContinuation
import drawables.FrameDrawable
import events.EventDispatcher
import events.EventKey
import holders.ValueHolder
import identity.IdentityProvider
import ipc.UnbindTask
import logging.TaskLogging
import media.DisconnectTask
import menus.MenuModel
import rx.CompletionTask
import rx.DisposeTask
import safety.CrashGuard
import scheduling.TaskScheduler
import scrolling.AutoScroller
import sheet.SettleTracker
import widgets.UpdatingView

import android.app.Activity
import android.os.Messenger
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils

import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.k0_2
import androidx.compose.ui.platform.AndroidComposeView
import androidx.constraintlayout.helper.widget.Carousel
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager
import androidx.work.Worker

import com.android.billingclient.api.t_2
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.google.android.gms.common.api.internal.G_2
import com.google.android.gms.common.api.internal.T_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.paytm.pgsdk.PaytmWebView
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator

import java.io.IOException
import java.util.Date
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level

/**
 * Runs one of several small tasks on [target], chosen by [kind].
 */
class TaskRunner(val target: Any?, val kind: Int) : Runnable {

    constructor(function: Action) : this(function, 12)

    constructor(billingClient: com.android.billingclient.api.b, listener: BillingListener) : this(billingClient, 18)

    constructor(key: EventKey) : this(key, 26)

    override fun run() {
        when (kind) {
            0 -> {
                val effect = target as ShimmerEffect
                val matrix = effect.matrix
                // The offset is the fraction of the current durationMillis period that has passed,
                // so the sweep repeats once per period.
                val offset = when (effect.shimmerDirection) {
                    ShimmerDirection.LEFT_TO_RIGHT -> {
                        val current = System.currentTimeMillis().toDouble()
                        val max = effect.durationMillis.toDouble()
                        // Example: durationMillis 1000 and current 12345 give start 12000 and
                        // offset 0.345; RIGHT_TO_LEFT turns that into 0.655.
                        val start = Math.floor(current / max) * max
                        ((current - start) / (max + start - start)).toFloat()
                    }

                    ShimmerDirection.RIGHT_TO_LEFT -> {
                        val current = System.currentTimeMillis().toDouble()
                        val max = effect.durationMillis.toDouble()
                        val start = Math.floor(current / max) * max
                        1f - ((current - start) / (max + start - start)).toFloat()
                    }
                }
                // The matrix takes the size of the whole view by default as shader gets drawn
                // We move it from twice its width on the left to its width plus twice its width on the right
                val width = effect.width
                val from = -(2 * width)
                val to = width + 2 * width
                // Example: width 100 gives from -200 and to 300, so offset 0.345 translates by 500
                // * 0.345 - 200 = -27.5.
                matrix.setTranslate((to - from) * offset + from, 0f)
                effect.paint.value.shader.setLocalMatrix(matrix)
                (effect.target as SkeletonLayout).invalidate() // We invalidate the target to see the new Shader animation

                // The handler is null after stop, so this repost is skipped and the frame loop
                // ends.
                effect.handler?.postDelayed(this, effect.frameDelay.value.toLong())
            }
            1 -> {
                // Peek the drawer in from its edge and cancel touches of the children
                val callback = target as androidx.drawerlayout.widget.a_2
                val peekDistance = callback.v.o
                val gravity = callback.r
                // Gravity 3 and 5 are Android's Gravity.LEFT and Gravity.RIGHT.
                val fromLeft = gravity == 3
                val drawerLayout: DrawerLayout = callback.x
                val drawer: View?
                val targetLeft: Int
                if (fromLeft) {
                    drawer = drawerLayout.d(3)
                    // Example: a left drawer 300 wide with peekDistance 20 gives targetLeft -280;
                    // a right drawer in a parent 1080 wide gives 1060.
                    targetLeft = (if (drawer != null) -drawer.width else 0) + peekDistance
                } else {
                    drawer = drawerLayout.d(5)
                    targetLeft = drawerLayout.width - peekDistance
                }
                // The drawer is moved only if it lies further off screen than targetLeft and
                // g(drawer) returns 0.
                if (drawer != null && (fromLeft && drawer.left < targetLeft || !fromLeft && drawer.left > targetLeft)
                    && drawerLayout.g(drawer) == 0
                ) {
                    val layoutParams = drawer.layoutParams as DrawerLayout.LayoutParams
                    callback.v.D(drawer, targetLeft, drawer.top)
                    layoutParams.c = true
                    drawerLayout.invalidate()
                    val otherDrawer = drawerLayout.d(if (gravity == 3) 5 else 3)
                    if (otherDrawer != null) {
                        drawerLayout.b(otherDrawer, true)
                    }
                    // Action 3 is ACTION_CANCEL; it goes to every child only while drawerLayout.x
                    // is false, and x is then set true so a later run sends none.
                    if (!drawerLayout.x) {
                        val eventTime = SystemClock.uptimeMillis()
                        val cancelEvent = MotionEvent.obtain(eventTime, eventTime, 3, 0f, 0f, 0)
                        for (i in 0 until drawerLayout.childCount) {
                            drawerLayout.getChildAt(i).dispatchTouchEvent(cancelEvent)
                        }
                        cancelEvent.recycle()
                        drawerLayout.x = true
                    }
                }
            }
            2 -> {
                val carousel = target as Carousel
                carousel.w.setProgress(0f)
                carousel.v
                throw NullPointerException()
            }
            3 -> {
                val tracker = target as SettleTracker
                tracker.isPosted = false
                val behavior = tracker.behavior as BottomSheetBehavior<*>
                val dragHelper = behavior.r0
                if (dragHelper != null && dragHelper.isSettling()) {
                    tracker.settleTo(tracker.targetState)
                } else if (behavior.q0 == 2) {
                    behavior.N(tracker.targetState)
                }
            }
            4 -> {
                val error = IOException("TIMEOUT")
                // trySetException returns false if the task is already complete, so the warning is
                // logged only when the timeout completes it first.
                if ((target as TaskCompletionSource<*>).trySetException(error)) {
                    Log.w("Rpc", "No response")
                }
            }
            5 -> {
                val view = target as AndroidComposeView
                // Removing any other pending post of this same runnable keeps it from firing a
                // second time.
                view.removeCallbacks(this)
                val event = view.P0
                if (event != null) {
                    val isMouse = event.getToolType(0) == 3
                    val action = event.actionMasked
                    // Tool type 3 is TOOL_TYPE_MOUSE: a mouse event is not resent after
                    // ACTION_HOVER_EXIT (10) or ACTION_UP (1); any other tool stops only at
                    // ACTION_UP.
                    if (if (isMouse) action != 10 && action != 1 else action != 1) {
                        // ACTION_HOVER_MOVE (7) and ACTION_HOVER_ENTER (9) are resent as hover
                        // move; every other action, such as ACTION_DOWN (0), is resent as
                        // ACTION_MOVE (2).
                        val nextAction = if (action != 7 && action != 9) 2 else 7
                        view.E(event, nextAction, view.Q0_3, false)
                    }
                }
            }
            6 -> {
                val poller = target as ConfigPoller
                if (poller.canConnect()) {
                    val backoff = poller.metadataStore.getBackoffMetadata()
                    val now = System.currentTimeMillis()
                    // While the stored backoff end time is still in the future, no request is made
                    // and retryLater is called instead.
                    if (Date(now).before(backoff.backoffEndTime)) {
                        poller.retryLater()
                    } else {
                        val provider = poller.identity as IdentityProvider
                        val tokenTask = provider.requestToken()
                        val idTask = provider.requestId()
                        // whenAllComplete finishes once both the token and id tasks finish,
                        // whether or not either failed, so ConnectContinuation runs on the
                        // executor in both cases.
                        val tasks = Tasks.whenAllComplete(tokenTask, idTask)
                        val continuation = ConnectContinuation(poller, tokenTask, idTask, 2)
                        val executor = poller.executor
                        val connectTask = tasks.continueWithTask(executor, continuation)
                        // ConfigContinuation runs on the same executor after connectTask finishes,
                        // success or failure.
                        Tasks.whenAllComplete(connectTask)
                            .continueWith(
                                executor,
                                ConfigContinuation(1, poller, connectTask)
                            )
                    }
                }
            }
            7 -> {
                val task = target as UnbindTask
                // The connection is keyed by the Messenger's binder, so the same binder must be
                // the one the connection was stored under.
                task.service.connections.remove((task.callbacks.messenger as Messenger).binder)
            }
            8 -> {
                val task = target as CompletionTask
                try {
                    task.downstream.onComplete()
                } finally {
                    task.worker.dispose()
                }
            }
            9 -> {
                (target as DisposeTask).resource.dispose()
            }
            10 -> {
                val view = target as UpdatingView
                view.updatePending = false
                view.update()
            }
            11 -> {
                val dotsIndicator = target as BaseDotsIndicator
                val dots = dotsIndicator.a
                // Example: 3 dots and a count of 5 call a(i) twice, for i 0 and 1; 6 dots and a
                // count of 4 call g() twice.
                if (dots.size < dotsIndicator.g!!.count) {
                    val missing = dotsIndicator.g!!.count - dots.size
                    for (i in 0 until missing) {
                        dotsIndicator.a(i)
                    }
                } else if (dots.size > dotsIndicator.g!!.count) {
                    val extra = dots.size - dotsIndicator.g!!.count
                    for (i in 0 until extra) {
                        dotsIndicator.g()
                    }
                }
                dotsIndicator.f()
                // Only the dots before currentItem get their width set to d; the rest keep what
                // f() left them.
                for (i in 0 until dotsIndicator.g!!.currentItem) {
                    dotsIndicator.setWidth(dotsIndicator.a[i] as View, dotsIndicator.d.toInt())
                }
                // The page-change listener is removed before the new helper from b() is added,
                // then that helper is called once with offset 0 and the current item.
                if (dotsIndicator.g!!.isNotEmpty) {
                    dotsIndicator.g!!.removeOnPageChangeListener()
                    val pageChangeHelper = dotsIndicator.b()
                    dotsIndicator.g!!.addOnPageChangeListener(pageChangeHelper)
                    pageChangeHelper.onPageScrolled(0f, dotsIndicator.g!!.currentItem)
                }
            }
            12 -> {
                (target as Action).invoke()
            }
            13 -> {
                val view = target as k0_2
                view.p = null
                view.drawableStateChanged()
            }
            14 -> {
                (target as Toolbar).t()
            }
            15 -> {
                val viewPager = target as ViewPager
                // 0 is ViewPager's SCROLL_STATE_IDLE.
                viewPager.setScrollState(0)
                viewPager.r()
            }
            16 -> {
                val worker = target as Worker
                try {
                    // Any Throwable from doWork goes to e.j instead of e.i, so no exception leaves
                    // run.
                    val result = worker.doWork()
                    worker.e.i(result)
                } catch (exception: Throwable) {
                    worker.e.j(exception)
                }
            }
            17 -> {
                val client = target as com.android.billingclient.api.p_2
                client.c.a = 0
                client.c.g = null
                val result = t_2.i
                client.c.g(com.android.billingclient.api.r_2.a(24, 6, result))
                client.a(result)
            }
            18 -> {
                val client = target as com.android.billingclient.api.b
                val result = t_2.i
                client.g(com.android.billingclient.api.r_2.a(24, 13, result))
                BillingListener.onResult(result)
            }
            19 -> {
                val manager = target as com.bumptech.glide.q_2
                manager.c.f(manager)
            }
            20 -> {
                (target as G_2).e()
            }
            21 -> {
                val client = ((target as ValueHolder).value as G_2).b_2
                // The disconnect message is the client's own class name followed by the signed-out
                // text.
                client.disconnect(client.javaClass.name + " disconnecting because it was signed out.")
            }
            22 -> {
                (target as T_2).g.c(ConnectionStatus(4))
            }
            23 -> {
                val transactionCallback = com.paytm.pgsdk.c_2.c().d()
                // The cancel callback is called only if one is returned, then the Activity that is
                // the PaytmWebView's context is finished; a context that isn't an Activity fails
                // the cast.
                transactionCallback?.onCancelled(null)
                (((target as androidx.media3.ui.c_2).b_2 as PaytmWebView).context as Activity).finish()
            }
            24 -> {
                val scroller = target as AutoScroller
                if (scroller.animating) {
                    val ramp = scroller.ramp
                    // A reset starts the ramp at the current animation time with stopTime -1, so
                    // the stop test below can't end it yet.
                    if (scroller.needsReset) {
                        scroller.needsReset = false
                        val startTime = AnimationUtils.currentAnimationTimeMillis()
                        ramp.startTime = startTime
                        ramp.stopTime = -1L
                        ramp.deltaTime = startTime
                        ramp.stopValue = 0.5f
                    }
                    // Scrolling ends once the ramp-down after stopTime has fully elapsed or
                    // shouldAnimate returns false; with animating false no repost happens and the
                    // loop stops.
                    if (ramp.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > ramp.stopTime + ramp.rampDownDuration
                        || !scroller.shouldAnimate()
                    ) {
                        scroller.animating = false
                    } else {
                        val view = scroller.target
                        if (scroller.needsCancel) {
                            scroller.needsCancel = false
                            val eventTime = SystemClock.uptimeMillis()
                            // ACTION_CANCEL is sent to the target view once, the first frame after
                            // needsCancel is set.
                            val cancelEvent = MotionEvent.obtain(eventTime, eventTime, 3, 0f, 0f, 0)
                            view.onTouchEvent(cancelEvent)
                            cancelEvent.recycle()
                        }
                        if (ramp.deltaTime == 0L) {
                            throw RuntimeException("Cannot compute scroll delta before calling start()")
                        }
                        val now = AnimationUtils.currentAnimationTimeMillis()
                        val value = ramp.getValueAt(now)
                        val elapsed = now - ramp.deltaTime
                        ramp.deltaTime = now
                        // The factor 4v - 4v² is 0 at ramp values 0 and 1 and peaks at 1 for 0.5.
                        // Example: 16 ms elapsed, value 0.5 and velocityY 2 give a deltaY of 32.
                        val deltaY = (elapsed * (value * 4f + -4f * value * value) * ramp.velocityY).toInt()
                        scroller.listView.scrollListBy(deltaY)
                        ViewCompat.postOnAnimation(view, this)
                    }
                }
            }
            25 -> {
                val scheduler = target as TaskScheduler
                while (true) {
                    // The next task is taken while holding the scheduler's lock; a null result
                    // ends this runnable.
                    val task = synchronized(scheduler) {
                        scheduler.awaitNextTask()
                    } ?: return

                    val queue = task.queue!!
                    // Timing is taken only when FINE logging is on; otherwise startNanos stays -1
                    // and is never read.
                    val loggable = TaskScheduler.logger.isLoggable(Level.FINE)
                    val startNanos: Long
                    if (loggable) {
                        startNanos = System.nanoTime()
                        TaskLogging.log(task, queue, "starting")
                    } else {
                        startNanos = -1L
                    }

                    try {
                        try {
                            TaskScheduler.runTask(scheduler, task)
                        } catch (exception: Throwable) {
                            // Hand this runnable back to the executor so the remaining tasks still run
                            (scheduler.backend.executor as ThreadPoolExecutor).execute(this)
                            throw exception
                        }
                    } catch (failure: Throwable) {
                        if (loggable) {
                            TaskLogging.log(task, queue, "failed a run in " + TaskLogging.formatDuration(System.nanoTime() - startNanos))
                        }
                        throw failure
                    }

                    if (loggable) {
                        TaskLogging.log(task, queue, "finished run in " + TaskLogging.formatDuration(System.nanoTime() - startNanos))
                    }
                }
            }
            26 -> {
                // Dispatch is skipped when CrashGuard reports this runnable disabled, and any
                // Throwable it throws goes to CrashGuard rather than out of run.
                if (!CrashGuard.isDisabled(this)) {
                    try {
                        EventDispatcher.dispatch(target as EventKey)
                    } catch (exception: Throwable) {
                        CrashGuard.handleThrowable(this, exception)
                    }
                }
            }
            27 -> {
                val host = target as ToolbarMenuHost
                val callback = host.windowCallback
                val menu = host.obtainMenu()
                val menuModel = menu as? MenuModel
                // Item updates stay suspended while the menu is rebuilt and are resumed in finally
                // even if a callback throws.
                menuModel?.suspendItemUpdates()
                try {
                    menu.clear()
                    // Feature id 0 is Window.FEATURE_OPTIONS_PANEL. onPreparePanel runs only if
                    // onCreatePanelMenu returns true, and a false from either leaves the menu
                    // cleared and empty.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear()
                    }
                } finally {
                    menuModel?.resumeItemUpdates()
                }
            }
            28 -> {
                val task = target as DisconnectTask
                val connections = task.service.connections
                val callbacks = task.callbacks
                connections.remove((callbacks.messenger as Messenger).binder)
            }
            else -> {
                // Reached by every kind not matched above, so any unexpected kind must still carry
                // a FrameDrawable target.
                val drawable = target as FrameDrawable
                drawable.nextFrame(true)
                // invalidateSelf asks the drawable's host to redraw it with the frame that
                // nextFrame selected.
                drawable.invalidateSelf()
            }
        }
    }
}
