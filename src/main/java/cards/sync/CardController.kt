/*
 * Runs card work for one SDK instance, reaching its repository and in-memory storage through the
 * per-instance registry. Clearing and refreshing run on the calling thread and log any failure
 * instead of throwing. Scheduling hands a sync task to the instance's executor.
 */
package cards.sync

import android.content.Context
import app.core2.SdkInstance
import events.TrackTask
import listener.SyncCallback
import logging.Logger2
import messages.MessageProvider
import repository.CardLogMessage
import sdk.InstanceHelper
import tasks.TaskRequest
import types.SyncType

internal class CardController(val sdkInstance: SdkInstance) {

    fun clearData(context: Context) {
        val helper = InstanceHelper(sdkInstance, 4)
        try {
            Logger2.log(sdkInstance.logger, 0, null, null, CardLogMessage(helper, 1), 7)
            CardComponents.getComponent(context, sdkInstance).clearData()
            val storage = CardComponents.getStorage(sdkInstance)
            // Persisted data is cleared first; the three in-memory caches are emptied only if that
            // call returns without throwing.
            storage.campaignCache.clear()
            storage.cardCache.clear()
            storage.categoryCache.clear()
        } catch (t: Throwable) {
            Logger2.log(sdkInstance.logger, 1, t, null, CardLogMessage(helper, 2), 4)
        }
    }

    fun scheduleSync(context: Context, syncType: SyncType, sync: SyncCallback?) {
        Logger2.log(sdkInstance.logger, 0, null, null, MessageProvider(26, this, syncType), 7)
        val syncTask = TaskRequest("CARDS_SYNC_TASK", true, TrackTask(this, context, syncType, sync, 24))
        sdkInstance.logHelper.execute(syncTask)
    }

    fun refreshCards(context: Context) {
        val helper = InstanceHelper(sdkInstance, 4)
        try {
            Logger2.log(sdkInstance.logger, 0, null, null, CardLogMessage(helper, 5), 7)
            val repository = CardComponents.getComponent(context, sdkInstance)
            // Stats sync runs only after the card sync returns; an error in syncCards skips it and
            // goes to the log.
            repository.syncCards()
            repository.syncStats()
        } catch (t: Throwable) {
            Logger2.log(sdkInstance.logger, 1, t, null, CardLogMessage(helper, 6), 4)
        }
    }
}
