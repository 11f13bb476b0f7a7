/*
 * On app background, walks every registered SDK instance. Where an instance's local store reports
 * the SDK enabled, it queues two background tasks: one that syncs deleted cards, and one that
 * syncs stats when their interval has passed.
 */
package cards.sync

import android.content.Context
import console.Log2
import jobs.JobRunnable
import lifecycle.AppBackgroundListener
import logging.Logger2
import inapp.eligibility.SdkInstanceRegistry
import tasks.TaskRequest

internal object CardSyncModule : AppBackgroundListener {
    @JvmField
    val LOCK = Any()

    override fun onAppBackground(context: Context) {
        Log2.print(0, null, null, CardModuleLogger.ON_APP_BACKGROUND, 7)
        val instances = SdkInstanceRegistry.instances.values
        instances.forEach { registered ->
            val controller = CardComponents.getController(registered)
            // The instance used is the one the controller was first built with, taken from the
            // shared registry.
            val sdkInstance = controller.sdkInstance
            // An exception for one instance is logged and does not stop the others.
            try {
                val repository = CardComponents.getComponent(context, sdkInstance)
                val syncEnabled = repository.localStore.isSdkEnabled()
                if (syncEnabled.not()) {
                    Logger2.log(sdkInstance.logger, 0, null, null, CardModuleLogger(controller, 2), 7)
                    // Skips only this instance; the loop continues with the next.
                    return@forEach
                }
                val logHelper = sdkInstance.logHelper
                val deletedCardsTask = TaskRequest("CARDS_SYNC_DELETED_CARDS_TASK", true, JobRunnable(repository, 17))
                logHelper.execute(deletedCardsTask)
                val syncStatsTask = TaskRequest(
                    "CARDS_SYNC_STATS_TASK",
                    true,
                    CardSyncTask(controller, context, 1)
                )
                logHelper.execute(syncStatsTask)
            } catch (e: Exception) {
                Logger2.log(sdkInstance.logger, 1, e, null, CardModuleLogger(controller, 3), 4)
            }
        }
    }

}
