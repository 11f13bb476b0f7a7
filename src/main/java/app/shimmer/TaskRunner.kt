package app.shimmer

import androidx.appcompat.app.ToolbarActionBar
import androidx.appcompat.view.menu.MenuBuilder
import actions.Action
import billing.BillingListener
import config.ConfigContinuation
import config.ConfigPoller
import continuations.ConnectContinuation
import drawables.FrameDrawable
import events.EventDispatcher
import events.EventKey
import identity.IdentityProvider
import ipc.UnbindTask
import media.DisconnectTask
import rx.CompletionTask
import rx.DisposeTask
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import okhttp3.internal.concurrent.TaskRunner as OkHttpTaskRunner
import okhttp3.internal.concurrent.formatDuration
import okhttp3.internal.concurrent.log
import androidx.core.widget.ListViewAutoScrollHelper
import widgets.UpdatingView

import android.app.Activity
import android.os.Messenger
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils

import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.DropDownListView
import androidx.compose.ui.platform.AndroidComposeView
import androidx.constraintlayout.helper.widget.Carousel
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager
import androidx.work.Worker

import com.android.billingclient.api.zzcj
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.internal.zabp
import com.google.android.gms.common.api.internal.zabq
import com.google.android.gms.common.api.internal.zact
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.paytm.pgsdk.PaytmWebView
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator

import java.io.IOException
import java.util.Date
import java.util.logging.Level

/**
 * Runs one of several small tasks on [target], chosen by [kind].
 */
class TaskRunner(val target: Any?, val kind: Int) : Runnable {

    /**
     * Binds an Action to kind 12, so run() only invokes it.
     */
    constructor(function: Action) : this(function, 12)

    /**
     * The listener argument is not kept; only the client is stored, under kind 18.
     */
    constructor(billingClient: com.android.billingclient.api.BillingClientImpl, listener: BillingListener) : this(billingClient, 18)

    constructor(key: EventKey) : this(key, 26)

    /**
     * Each kind casts target to its own type, so a mismatched target fails with
     * ClassCastException; any kind above 28 takes the frame-drawable branch.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val effect = target as ShimmerEffect
                val matrix = effect.matrix
                // The offset is the fraction of the current duration period already elapsed, in 0
                // until 1.
                val offset = when (effect.shimmerDirection) {
                    ShimmerDirection.LEFT_TO_RIGHT -> {
                        val current = System.currentTimeMillis().toDouble()
                        val max = effect.durationMillis.toDouble()
                        // With durationMillis 1000 and a clock of 12,345 ms, start is 12,000 and
                        // the offset is 0.345.
                        val start = Math.floor(current / max) * max
                        ((current - start) / (max + start - start)).toFloat()
                    }

                    ShimmerDirection.RIGHT_TO_LEFT -> {
                        val current = System.currentTimeMillis().toDouble()
                        val max = effect.durationMillis.toDouble()
                        val start = Math.floor(current / max) * max
                        // Mirrored offset: the same clock gives 1 - 0.345 = 0.655.
                        1f - ((current - start) / (max + start - start)).toFloat()
                    }
                }
                // The matrix takes the size of the whole view by default as shader gets drawn
                // We move it from twice its width on the left to its width plus twice its width on the right
                val width = effect.width
                val from = -(2 * width)
                val to = width + 2 * width
                // With width 100, from is -200 and to is 300, so offset 0.345 translates by 500 *
                // 0.345 - 200 = -27.5.
                matrix.setTranslate((to - from) * offset + from, 0f)
                effect.paint.value.shader.setLocalMatrix(matrix)
                (effect.target as SkeletonLayout).invalidate() // We invalidate the target to see the new Shader animation

                // Re-posting itself makes this a frame loop; removing this runnable from the
                // handler ends it.
                effect.handler?.postDelayed(this, effect.frameDelay.value.toLong())
            }
            1 -> {
                // Peek the drawer in from its edge and cancel touches of the children
                val callback = target as DrawerLayout.ViewDragCallback
                val peekDistance = callback.mDragger.edgeSize
                val gravity = callback.mAbsGravity
                // 3 and 5 are Gravity.LEFT and Gravity.RIGHT.
                val fromLeft = gravity == 3
                val drawerLayout: DrawerLayout = callback.x
                val drawer: View?
                val targetLeft: Int
                if (fromLeft) {
                    drawer = drawerLayout.findDrawerWithGravity(3)
                    // A left drawer is placed so only peekDistance pixels show: width 300 and peek
                    // 20 give left -280.
                    targetLeft = (if (drawer != null) -drawer.width else 0) + peekDistance
                } else {
                    drawer = drawerLayout.findDrawerWithGravity(5)
                    targetLeft = drawerLayout.width - peekDistance
                }
                // Moves the drawer only while it sits farther off-screen than the peek position.
                if (drawer != null && (fromLeft && drawer.left < targetLeft || !fromLeft && drawer.left > targetLeft)
                    && drawerLayout.getDrawerLockMode(drawer) == 0
                ) {
                    val layoutParams = drawer.layoutParams as DrawerLayout.LayoutParams
                    callback.mDragger.smoothSlideViewTo(drawer, targetLeft, drawer.top)
                    layoutParams.isPeeking = true
                    drawerLayout.invalidate()
                    // Closes the opposite drawer so at most one drawer is peeking.
                    val otherDrawer = drawerLayout.findDrawerWithGravity(if (gravity == 3) 5 else 3)
                    if (otherDrawer != null) {
                        drawerLayout.closeDrawer(otherDrawer, true)
                    }
                    // Action 3 is ACTION_CANCEL; the flag makes children get it once, not on every
                    // peek.
                    if (!drawerLayout.mChildrenCanceledTouch) {
                        val eventTime = SystemClock.uptimeMillis()
                        val cancelEvent = MotionEvent.obtain(eventTime, eventTime, 3, 0f, 0f, 0)
                        for (i in 0 until drawerLayout.childCount) {
                            drawerLayout.getChildAt(i).dispatchTouchEvent(cancelEvent)
                        }
                        cancelEvent.recycle()
                        drawerLayout.mChildrenCanceledTouch = true
                    }
                }
            }
            2 -> {
                val carousel = target as Carousel
                carousel.mMotionLayout.setProgress(0f)
                carousel.mAdapter
                throw NullPointerException()
            }
            3 -> {
                val tracker = target as BottomSheetBehavior<*>.StateSettlingTracker
                // Cleared first so the tracker can be posted again from within continueSettlingToState.
                tracker.isContinueSettlingRunnablePosted = false
                val behavior = tracker.behavior as BottomSheetBehavior<*>
                val dragHelper = behavior.viewDragHelper
                // Keeps stepping while the drag helper still settles; state 2 is STATE_SETTLING,
                // which is resolved to the target state once motion ends.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    tracker.continueSettlingToState(tracker.targetState)
                } else if (behavior.state == 2) {
                    behavior.setStateInternal(tracker.targetState)
                }
            }
            4 -> {
                val error = IOException("TIMEOUT")
                // trySetException fails if a response already completed the task, so the warning
                // is logged only when the timeout wins.
                if ((target as TaskCompletionSource<*>).trySetException(error)) {
                    Log.w("Rpc", "No response")
                }
            }
            5 -> {
                val view = target as AndroidComposeView
                // Drops any other pending copy of this runnable so the event is resent once.
                view.removeCallbacks(this)
                val event = view.previousMotionEvent
                if (event != null) {
                    // Tool type 3 is TOOL_TYPE_MOUSE; action 1 is UP and 10 is HOVER_EXIT, which
                    // end the gesture and suppress the resend.
                    val isMouse = event.getToolType(0) == 3
                    val action = event.actionMasked
                    if (if (isMouse) action != 10 && action != 1 else action != 1) {
                        // Hover actions 7 and 9 resend as HOVER_MOVE (7); all others resend as
                        // MOVE (2).
                        val nextAction = if (action != 7 && action != 9) 2 else 7
                        view.sendSimulatedEvent(event, nextAction, view.relayoutTime, false)
                    }
                }
            }
            6 -> {
                val poller = target as ConfigPoller
                if (poller.canConnect()) {
                    val backoff = poller.metadataStore.getBackoffMetadata()
                    val now = System.currentTimeMillis()
                    // Inside the backoff window no request is made; the poll is only rescheduled.
                    if (Date(now).before(backoff.backoffEndTime)) {
                        poller.retryLater()
                    } else {
                        val provider = poller.identity as IdentityProvider
                        val tokenTask = provider.requestToken()
                        val idTask = provider.requestId()
                        // whenAllComplete succeeds even if one request fails, so the continuation
                        // sees both outcomes.
                        val tasks = Tasks.whenAllComplete(tokenTask, idTask)
                        val continuation = ConnectContinuation(poller, tokenTask, idTask, 2)
                        val executor = poller.executor
                        val connectTask = tasks.continueWithTask(executor, continuation)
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
                task.service.connections.remove((task.callbacks.messenger as Messenger).binder)
            }
            8 -> {
                val task = target as CompletionTask
                try {
                    // finally disposes the worker even when onComplete throws.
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
                // Cleared before update() so a change made during the update can request another
                // one.
                view.updatePending = false
                view.update()
            }
            11 -> {
                val dotsIndicator = target as BaseDotsIndicator
                val dots = dotsIndicator.dots
                // Adds or removes dots until their count matches the pager's count.
                if (dots.size < dotsIndicator.pager!!.count) {
                    val missing = dotsIndicator.pager!!.count - dots.size
                    for (i in 0 until missing) {
                        dotsIndicator.addDot(i)
                    }
                } else if (dots.size > dotsIndicator.pager!!.count) {
                    val extra = dots.size - dotsIndicator.pager!!.count
                    for (i in 0 until extra) {
                        dotsIndicator.removeDot(i)
                    }
                }
                dotsIndicator.refreshDotsColors()
                for (i in 0 until dotsIndicator.pager!!.currentItem) {
                    dotsIndicator.setWidth(dotsIndicator.dots[i] as View, dotsIndicator.dotsSize.toInt())
                }
                // Listener is removed before adding so repeated runs never register it twice.
                if (dotsIndicator.pager!!.isNotEmpty) {
                    dotsIndicator.pager!!.removeOnPageChangeListener()
                    val pageChangeHelper = dotsIndicator.buildOnPageChangedListener()
                    dotsIndicator.pager!!.addOnPageChangeListener(pageChangeHelper)
                    pageChangeHelper.onPageScrolled(dotsIndicator.pager!!.currentItem, 0f)
                }
            }
            12 -> {
                (target as Action).invoke()
            }
            13 -> {
                val view = target as DropDownListView
                view.mResolveHoverRunnable = null
                view.drawableStateChanged()
            }
            14 -> {
                (target as Toolbar).showOverflowMenu()
            }
            15 -> {
                val viewPager = target as ViewPager
                // 0 is SCROLL_STATE_IDLE.
                viewPager.setScrollState(0)
                viewPager.populate()
            }
            16 -> {
                val worker = target as Worker
                try {
                    val result = worker.doWork()
                    worker.mFuture.set(result)
                } catch (exception: Throwable) {
                    worker.mFuture.setException(exception)
                }
            }
            17 -> {
                val client = target as com.android.billingclient.api.zzba
                client.zza.zzb = 0
                client.zza.zzh = null
                val result = zzcj.zzn
                client.zza.zzbe(24, 6, result)
                client.zzc(result)
            }
            18 -> {
                val client = target as com.android.billingclient.api.BillingClientImpl
                val result = zzcj.zzn
                client.zzbe(24, 13, result)
                BillingListener.onResult(result)
            }
            19 -> {
                val manager = target as com.bumptech.glide.RequestManager
                manager.lifecycle.addListener(manager)
            }
            20 -> {
                zabq.zaj(target as zabq)
            }
            21 -> {
                val client = ((target as zabp).zaa as zabq).zaf()
                client.disconnect(client.javaClass.name + " disconnecting because it was signed out.")
            }
            22 -> {
                zact.zac(target as zact).zae(ConnectionResult(4))
            }
            23 -> {
                val transactionCallback = com.paytm.pgsdk.c_2.c().d()
                transactionCallback?.T(null)
                (((target as androidx.media3.ui.c_2).b_2 as PaytmWebView).context as Activity).finish()
            }
            24 -> {
                val scroller = target as ListViewAutoScrollHelper
                if (scroller.mAnimating) {
                    val ramp = scroller.mScroller
                    // First frame after a start request: the ramp begins now with no stop time
                    // yet.
                    if (scroller.mNeedsReset) {
                        scroller.mNeedsReset = false
                        val startTime = AnimationUtils.currentAnimationTimeMillis()
                        ramp.mStartTime = startTime
                        ramp.mStopTime = -1L
                        ramp.mDeltaTime = startTime
                        ramp.mStopValue = 0.5f
                    }
                    // Stops once the ramp-down after mStopTime has passed, or when shouldAnimate()
                    // refuses.
                    if (ramp.mStopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > ramp.mStopTime + ramp.mRampDownDuration
                        || !scroller.shouldAnimate()
                    ) {
                        scroller.mAnimating = false
                    } else {
                        val view = scroller.mTarget
                        // Cancels the view's own touch handling once, so it does not react while
                        // the list scrolls.
                        if (scroller.mNeedsCancel) {
                            scroller.mNeedsCancel = false
                            val eventTime = SystemClock.uptimeMillis()
                            val cancelEvent = MotionEvent.obtain(eventTime, eventTime, 3, 0f, 0f, 0)
                            view.onTouchEvent(cancelEvent)
                            cancelEvent.recycle()
                        }
                        // A zero mDeltaTime means the ramp was never started.
                        if (ramp.mDeltaTime == 0L) {
                            throw RuntimeException("Cannot compute scroll delta before calling start()")
                        }
                        val now = AnimationUtils.currentAnimationTimeMillis()
                        val value = ramp.getValueAt(now)
                        val elapsed = now - ramp.mDeltaTime
                        ramp.mDeltaTime = now
                        // 4v(1 - v) peaks at 1 when v is 0.5; 16 ms elapsed with velocityY 2
                        // scrolls 16 * 1 * 2 = 32 px.
                        val deltaY = (elapsed * (value * 4f + -4f * value * value) * ramp.mTargetVelocityY).toInt()
                        scroller.scrollTargetBy(0, deltaY)
                        ViewCompat.postOnAnimation(view, this)
                    }
                }
            }
            25 -> {
                val scheduler = target as OkHttpTaskRunner
                // Drains tasks until awaitTaskToRun returns null, which ends this runnable.
                while (true) {
                    val task = synchronized(scheduler) {
                        scheduler.awaitTaskToRun()
                    } ?: return

                    val queue = task.queue!!
                    // Timing is measured only when FINE logging is on; otherwise startNanos stays
                    // -1 and is never read.
                    val loggable = OkHttpTaskRunner.logger.isLoggable(Level.FINE)
                    val startNanos: Long
                    if (loggable) {
                        startNanos = System.nanoTime()
                        log(task, queue, "starting")
                    } else {
                        startNanos = -1L
                    }

                    try {
                        try {
                            scheduler.runTask(task)
                        } catch (exception: Throwable) {
                            // Hand this runnable back to the executor so the remaining tasks still run
                            scheduler.backend.execute(this)
                            throw exception
                        }
                    } catch (failure: Throwable) {
                        if (loggable) {
                            log(task, queue, "failed a run in " + formatDuration(System.nanoTime() - startNanos))
                        }
                        throw failure
                    }

                    if (loggable) {
                        log(task, queue, "finished run in " + formatDuration(System.nanoTime() - startNanos))
                    }
                }
            }
            26 -> {
                // Skipped entirely while CrashShieldHandler has this runner disabled; throwables go to
                // CrashShieldHandler instead of the caller.
                if (!CrashShieldHandler.isObjectCrashing(this)) {
                    try {
                        EventDispatcher.dispatch(target as EventKey)
                    } catch (exception: Throwable) {
                        CrashShieldHandler.handleThrowable(exception, this)
                    }
                }
            }
            27 -> {
                val host = target as ToolbarActionBar
                val callback = host.mWindowCallback
                val menu = host.getMenu()
                val menuModel = menu as? MenuBuilder
                // Item updates are suspended during the rebuild and resumed in finally, even if a
                // callback throws.
                menuModel?.stopDispatchingItemsChanged()
                try {
                    menu.clear()
                    // If either callback declines, the menu is cleared so no partly built menu is
                    // shown.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear()
                    }
                } finally {
                    menuModel?.startDispatchingItemsChanged()
                }
            }
            28 -> {
                val task = target as DisconnectTask
                val connections = task.service.connections
                val callbacks = task.callbacks
                connections.remove((callbacks.messenger as Messenger).binder)
            }
            else -> {
                val drawable = target as FrameDrawable
                // Advances one frame and redraws.
                drawable.nextFrame(true)
                drawable.invalidateSelf()
            }
        }
    }
}
