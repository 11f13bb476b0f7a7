/*
 * Runs one of many unrelated jobs on whatever executor it is posted to. The job is chosen by the
 * type code given at construction, and target is cast to the class that job needs. A wrong pairing
 * of type and target only fails, with ClassCastException, when run is called. The worker path
 * (type 4) posts a second instance of type 5, so that completing the worker's future cancels the
 * constraint watcher job. The countdown path (type 7) works under the PendingCounter's own lock,
 * so it stays consistent with other users of that counter. Any type code outside 0 to 18 is
 * handled as a push action.
 */
package app.tasks

import android.os.Bundle
import android.util.Log
import androidx.media3.session.MediaSessionService
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.accessibility.NodeEntry
import app.accessibility.SemanticsSnapshot
import app.actions.ActionListener
import app.callback.CallbackHandler
import app.completion.CompletionListener
import app.constraints.Tags
import app.coroutines.Builders
import app.coroutines.JobImpl
import app.crash.ExceptionReporter
import app.data.Repository
import app.download.DownloadHelper
import app.download.Task
import app.errors.Errors
import app.events.ActionEvent
import app.executor.SerialTaskExecutor
import app.executors.Dispatcher
import app.functions.Callback1
import app.futures.Cancellation
import app.handlers.ResultListener
import app.holders.Holder
import app.list.RefreshRateHolder
import app.notification.ActionType
import app.pending.PendingCounter
import app.push.ActionHolder
import app.push.payload.PushPayloads
import app.pushhelper.PushHelper
import app.refresh.RefreshTask
import app.richtext.AnnotatedText
import app.safety.SafeTask
import app.scroll.ScrollRefreshTask
import app.semantics.SemanticsKey
import app.semantics.SemanticsKeys
import app.semanticstracking.SemanticsTracker
import app.strings.SemanticsStrings
import app.taskqueue.TaskRequest
import app.text.Objects2
import app.tracker.ConstraintTracker
import app.ui.UiTask
import app.upload.Uploader
import app.watch.ConstraintWatcher
import app.work.Failure
import app.work.Logger
import app.work.Retry
import app.workmanager.WorkManagerImpl
import inapp.eligibility.SdkConfigHelper

/**
 * target is cast with as in each branch, so type alone decides which class it must be. One
 * instance runs exactly one branch per run call and keeps no state of its own.
 */
class DispatchRunnable(val target: Any, val type: Int) : Runnable {
    private fun run6() {
        // Entering and leaving the monitor of target's a field does no work. Its only effect is
        // that the calling thread waits until any other holder of that monitor lets go.
        synchronized((target as MediaSessionService).a) {
            return
        }
    }

    private fun run2() {
        val target = this.target as ConstraintTrackingWorker
        // If the worker's future already holds a Cancellation, nothing is delegated or started.
        if (target.future.value !is Cancellation) {
            // The delegate's class name comes from the worker's input data. A null or empty name
            // ends the work with Failure before any factory call.
            val string = target.inputData.b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
            val logger = Logger.getInstance()
            if (string == null || string.length == 0) {
                logger.warn(Tags.TAG, "No worker to delegate to.")
                val future = target.future
                future.set(Failure())
            } else {
                // The factory gets the application context, the class name and the worker's e
                // field. A null result is reported as Failure just below.
                target.delegate = target.workerFactory.a(target.applicationContext, string, target.e)
                if (target.delegate == null) {
                    logger.log(Tags.TAG, "No worker to delegate to.")
                    val future = target.future
                    future.set(Failure())
                } else {
                    val workManager = WorkManagerImpl.getInstance(target.applicationContext)
                    // The work spec is looked up by the worker's id as a string. If no spec is
                    // stored, the worker fails instead of watching constraints.
                    val workSpec = workManager.database.workSpecDao().getWorkSpec(target.id.toString())
                    if (workSpec == null) {
                        val future = target.future
                        future.set(Failure())
                    } else {
                        val constraintTracker = ConstraintTracker(workManager.trackers)
                        // The watcher is started on the task executor's dispatcher. Its handle is
                        // passed to a type 5 DispatchRunnable, so that whenever the worker's
                        // future completes, that job is cancelled on Dispatcher(3).
                        val future = ConstraintWatcher.watch(constraintTracker, workSpec, (workManager.workTaskExecutor as SerialTaskExecutor).dispatcher, target)
                        target.future.addListener(DispatchRunnable(future, 5), Dispatcher(3))
                        // Constraints are checked once, right now. Only when they hold is the
                        // delegate started; otherwise the worker asks for a retry.
                        if (constraintTracker.isConstraintMet(workSpec)) {
                            logger.log(Tags.TAG,
                                "Constraints met for delegate $string")
                            try {
                                val future2 = target.delegate!!.startWork()
                                // The delegate's own future is watched by a type 4 ResultListener
                                // on the background executor. That listener, not this method,
                                // completes the worker's future in the normal case.
                                future2.addListener(ResultListener(4, target, future2), target.backgroundExecutor)
                            } catch (th: Throwable) {
                                val tag = Tags.TAG
                                val format = Objects2.concatenate("Delegated worker ", string, " threw exception in startWork.")
                                // The stack trace is logged only when the logger's minimum level
                                // is 3 or lower, the value of Log.DEBUG.
                                if (logger.minLevel <= 3) {
                                    Log.d(tag, format, th)
                                }
                                // The g field is read while holding f. When g is true the failed
                                // start becomes Retry; otherwise it becomes Failure.
                                synchronized(target.f) {
                                    if (target.g) {
                                        logger.log(tag, "Constraints were unmet, Retrying.")
                                        val future3 = target.future
                                        future3.set(Retry())
                                    } else {
                                        val future4 = target.future
                                        future4.set(Failure())
                                    }
                                }
                            }
                        } else {
                            logger.log(Tags.TAG,
                                "Constraints not met for delegate $string. Requesting retry.")
                            val future5 = target.future
                            future5.set(Retry())
                        }
                    }
                }
            }
        }
    }

    private fun run1() {
        val counter = target as PendingCounter
        // The whole read, decrement and completion runs under counter.lock, so two concurrent
        // calls cannot both see the same remaining value.
        synchronized(counter.lock) {
            if (!counter.finished) {
                val j2 = counter.remaining
                counter.remaining = j2 - 1
                // Example: remaining 1 becomes 0 and calls complete. Remaining 0 becomes -1 and
                // calls fail with IllegalStateException. Once finished is true, calls change
                // nothing.
                if (j2 - 1 <= 0) {
                    if (counter.remaining < 0) {
                        counter.fail(IllegalStateException())
                    } else {
                        counter.complete()
                    }
                }
            }
        }
    }

    /**
     * Types 8 and 9 run the same code, and so do 6 and 18 apart from the task they launch.
     */
    override fun run() {
        when (type) {
            0 -> run6()
            1 -> (target as UiTask).execute()
            2 -> (target as CallbackHandler).finishPreparing()
            3 -> {
                val oeUploader = target as Uploader
                try {
                    // The syncing flag is raised before draining and lowered on every exit path,
                    // including the early return here.
                    oeUploader.syncing.set(true)
                } catch (th: Throwable) {
                    oeUploader.syncing.set(false)
                    return
                }
                // Drains pendingBatches one batch at a time. The loop stops on an empty queue, a
                // null poll or any throwable from the handler; batches not yet polled stay queued.
                while (true) {
                    val queue = oeUploader.pendingBatches
                    try {
                        if (queue.isEmpty()) {
                            break
                        }
                        // A batch is passed on only as a List; anything else fails the cast and
                        // ends the loop through the catch.
                        val poll = queue.poll() as List<*>? ?: break
                        SdkConfigHelper.getHandler(oeUploader.context, oeUploader.instance).process(poll)
                    } catch (th: Throwable) {
                        break
                    }
                }
                oeUploader.syncing.set(false)
            }

            4 -> run2()
            5 -> {
                (target as JobImpl).cancel(null)
            }
            6 -> {
                val refreshRateHolder = target as RefreshRateHolder
                // The previous refresh job is cancelled first, so at most one refresh job per
                // holder is launched by this path.
                val job = refreshRateHolder.job
                if (job != null) {
                    job.cancel(null)
                }
                val recyclerView = refreshRateHolder.recyclerView
                val owner = if (recyclerView != null) androidx.lifecycle.f0_2.f(recyclerView) else null
                // When no owner is found, job is set to null, and no refresh runs until this is
                // dispatched again.
                refreshRateHolder.job = if (owner != null) {
                    Builders.launch(androidx.lifecycle.f0_2.i(owner), null, null, ScrollRefreshTask(refreshRateHolder, null), 3)
                } else {
                    null
                }
            }

            7 -> run1()
            8 -> {
                (target as Callback1).invoke()
            }
            9 -> {
                (target as Callback1).invoke()
            }
            10 -> {
                (target as ActionListener).onAction(ActionEvent(ActionType.DISMISS))
            }
            11 -> {
                val downloadHelper = target as DownloadHelper
                val manager = downloadHelper.manager
                manager.register(downloadHelper)
            }
            12 -> {
                (target as Task).start()
            }
            13 -> {
                Holder.process(target as Holder)
            }
            14 -> {
                (target as CompletionListener).onComplete(null)
            }
            15 -> {
                val semanticsTracker = target as SemanticsTracker
                // When the tracker is not active, the whole pass is skipped and pendingUpdate
                // keeps its value.
                if (semanticsTracker.isActive()) {
                    val androidComposeView = semanticsTracker.view
                    androidComposeView.t(true)
                    semanticsTracker.compareSubtree(androidComposeView.semanticsOwner.a(), semanticsTracker.previousRoot)
                    semanticsTracker.updateSubtree(androidComposeView.semanticsOwner.a(),
                        semanticsTracker.previousRoot)
                    val currentNodes = semanticsTracker.currentNodes()
                    val keys = currentNodes.keys
                    val metadata = currentNodes.metadata
                    // The group scan walks metadata words 0 through size - 2. With a size of 1 or
                    // less, length is negative and no slots are visited.
                    val length = metadata.size - 2
                    val previousNodes = semanticsTracker.previousNodes
                    if (length >= 0) {
                        var i = 0
                        while (true) {
                            var word = metadata[i]
                            // Each metadata byte describes one slot; bytes below 0x80 are filled slots.
                            if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // slotCount is 8 for every word before the last scanned one and 7
                                // for the last. Example: with length 3, i = 1 gives 8 - (1 ushr
                                // 31) = 8, while i = 3 gives 8 - ((-1) ushr 31) = 7.
                                val slotCount = 8 - ((i - length).inv() ushr 31)
                                for (i2 in 0 until slotCount) {
                                    if ((word and 0xffL) < 128L) {
                                        // Word i covers slots 8i to 8i+7. Example: word 2, byte 3
                                        // reads keys[19].
                                        val nodeId = keys[(i shl 3) + i2]
                                        val snapshot = previousNodes.get(nodeId) as SemanticsSnapshot?
                                        val entry = currentNodes.get(nodeId) as NodeEntry?
                                        val node = entry?.node
                                        // A key with no entry or no node calls Errors.fail with
                                        // the missing-node message, then throws
                                        // NullPointerException if that call returns.
                                        if (node == null) {
                                            Errors.fail(SemanticsStrings.MISSING_NODE_MESSAGE)
                                            throw NullPointerException()
                                        }
                                        val config = node.config
                                        val id = node.id
                                        val props = config.props
                                        // A node with no previous snapshot is treated as new. Its
                                        // current text is reported once for each TEXT key in its
                                        // config.
                                        if (snapshot == null) {
                                            for (property in config as Iterable<Map.Entry<*, *>>) {
                                                val textKey = SemanticsKeys.TEXT
                                                if (property.key == textKey) {
                                                    val list = props.get(textKey) as List<*>?
                                                    val labelText =
                                                        if (list != null) list.firstOrNull() as AnnotatedText? else null
                                                    // Only the first AnnotatedText of the list is used.
                                                    // With no list or an empty one, toString on null
                                                    // passes the string "null".
                                                    semanticsTracker.onTextChanged(id, labelText.toString())
                                                }
                                            }
                                        } else {
                                            for (property in config as Iterable<Map.Entry<*, *>>) {
                                                val key = property.key as SemanticsKey
                                                val textKey = SemanticsKeys.TEXT
                                                if (key == textKey) {
                                                    val oldList = snapshot.config.props.get(textKey) as List<*>?
                                                    val oldText =
                                                        if (oldList != null) oldList.firstOrNull() as AnnotatedText? else null
                                                    val newList = props.get(textKey) as List<*>?
                                                    val newText =
                                                        if (newList != null) newList.firstOrNull() as AnnotatedText? else null
                                                    // An existing node is reported only when its first
                                                    // text differs from the snapshot's first text,
                                                    // compared with equals.
                                                    if (oldText != newText) {
                                                        semanticsTracker.onTextChanged(id, newText.toString())
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Shifting by 8 moves the next slot's metadata byte into the
                                    // low byte for the test above.
                                    word = word shr 8
                                }
                                // A short final group ends the scan. Full groups fall through to
                                // the index check below.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (i == length) {
                                break
                            }
                            i++
                        }
                    }
                    // Snapshots are cleared only after the comparison pass. Clearing them earlier
                    // would make every node look new and report all texts again.
                    previousNodes.clear()
                    val updatedNodes = semanticsTracker.currentNodes()
                    val updatedKeys = updatedNodes.keys
                    val updatedValues = updatedNodes.values
                    val updatedMetadata = updatedNodes.metadata
                    val length2 = updatedMetadata.size - 2
                    if (length2 >= 0) {
                        var i3 = 0
                        while (true) {
                            var word = updatedMetadata[i3]
                            if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val slotCount = 8 - ((i3 - length2).inv() ushr 31)
                                for (i4 in 0 until slotCount) {
                                    if ((word and 0xffL) < 128L) {
                                        val index = (i3 shl 3) + i4
                                        val nodeId = updatedKeys[index]
                                        val entry = updatedValues[index] as NodeEntry
                                        // Every current node gets a fresh snapshot, which the next
                                        // pass compares against.
                                        previousNodes.set(nodeId, SemanticsSnapshot(entry.node, semanticsTracker.currentNodes()))
                                    }
                                    word = word shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (i3 == length2) {
                                break
                            }
                            i3++
                        }
                    }
                    // The root snapshot is replaced last, so the next pass compares against the
                    // tree as it stood at the end of this one.
                    semanticsTracker.previousRoot = SemanticsSnapshot(androidComposeView.semanticsOwner.a(), semanticsTracker.currentNodes())
                    semanticsTracker.pendingUpdate = false
                }
            }
            16 -> {
                val cardDetails = target as SafeTask
                // The task is skipped entirely while reporting is disabled for SafeTask. Otherwise
                // any throwable from perform is reported and not rethrown.
                if (!ExceptionReporter.isDisabled(SafeTask::class.java)) {
                    try {
                        cardDetails.perform()
                    } catch (e: Throwable) {
                        ExceptionReporter.report(SafeTask::class.java, e)
                    }
                }
                return
            }
            17 -> {
                (target as Repository).refresh()
            }
            18 -> {
                val emailRefreshRate = target as RefreshRateHolder
                val job = emailRefreshRate.job
                if (job != null) {
                    job.cancel(null)
                }
                val recyclerView = emailRefreshRate.recyclerView
                val owner = if (recyclerView != null) androidx.lifecycle.f0_2.f(recyclerView) else null
                emailRefreshRate.job = if (owner != null) {
                    // Same steps as type 6, but the launched task is RefreshTask.
                    Builders.launch(androidx.lifecycle.f0_2.i(owner), null, null, RefreshTask(emailRefreshRate, null), 3)
                } else {
                    null
                }
            }
            else -> {
                val actionHolder = target as ActionHolder
                PushPayloads.inspect(actionHolder.extras as Bundle)
                // Double-checked creation: the second read inside the class lock keeps two threads
                // from both installing a new PushHelper.
                if (PushHelper.instance == null) {
                    synchronized(PushHelper::class.java) {
                        val current = PushHelper.instance
                        PushHelper.instance = current ?: PushHelper(0)
                    }
                }
                val sdkInstance = PushHelper.sdkInstanceFor(actionHolder.extras as Bundle)
                // Without an SDK instance for these extras, the action is dropped silently. With
                // one, it is queued on that instance's log helper through a type 17
                // ResultListener.
                if (sdkInstance != null) {
                    val taskRequest = TaskRequest("MOE_RICH_PUSH_INTENT_ACTION_TASK", false, ResultListener(17, sdkInstance, actionHolder))
                    sdkInstance.logHelper.submit(taskRequest)
                }
            }
        }
    }
}
