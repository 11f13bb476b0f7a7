package task

import app.scheduling.SchedulerRegistry
import logging.Logger
import tasks.TaskRequest
import java.util.Collections

/**
 * The SDK instance's task handler: its jobs run one after another, in the order given, on a worker of
 * the I/O scheduler of [SchedulerRegistry], and log through [logger]. A synchronous job is one at a
 * time for its tag: while one with that tag waits or runs, another is dropped.
 */
class TaskHandler(val logger: Logger) {

    private val worker = SchedulerRegistry.getIoScheduler().createWorker()

    private val runningTags = Collections.synchronizedSet(HashSet<String>())

    fun execute(request: TaskRequest): Boolean {
        if (request.isSynchronous && !runningTags.add(request.tag)) {
            logger.log(4) { "TaskHandler execute() : ${request.tag} is already queued, dropped" }
            return false
        }
        worker.schedule {
            try {
                request.runnable.run()
            } catch (t: Throwable) {
                logger.log(1, t) { "TaskHandler execute() : ${request.tag} failed" }
            } finally {
                if (request.isSynchronous) runningTags.remove(request.tag)
            }
        }
        return true
    }

    fun execute(runnable: Runnable): Boolean = execute(TaskRequest("SDK_TASK", false, runnable))

    fun submit(request: TaskRequest): Boolean = execute(request)
}
