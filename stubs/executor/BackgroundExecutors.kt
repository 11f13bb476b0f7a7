// Stands for the messaging SDK's background executor (the SDK isn't served): work handed to it runs
// on the I/O scheduler its other tasks use (app.scheduling.SchedulerRegistry).
package executor

import app.scheduling.SchedulerRegistry
import java.util.concurrent.Executor

object BackgroundExecutors {
    private val executor = Executor { SchedulerRegistry.getIoScheduler().scheduleDirect(it) }

    @JvmStatic
    fun get(): Executor = executor
}
