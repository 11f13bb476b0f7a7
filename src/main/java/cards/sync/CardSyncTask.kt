/*
 * Runs one of two background jobs for a controller's SDK instance, picked by task type. Type 0
 * reads the stored cards, sends a delivery event for each new card that is still valid, and
 * records it as delivered. Any other type syncs card stats once the configured interval has passed
 * since the last sync. Failures are caught and logged: the first branch catches any Throwable, the
 * second only Exceptions.
 */
package cards.sync

import analytics.EventProperties
import android.content.Context
import app.callback.CallbackHandler
import events.TrackTask
import logging.Logger2
import persistence.DataAccessor
import repository.CardLogMessage
import repository.CardMapper
import sdk.InstanceHelper
import inapp.eligibility.SdkInstanceRegistry
import tasks.TaskRequest
import tracking.CardEventHelper
import utils.JsonUtils

internal class CardSyncTask(private val controller: CardController, private val context: Context, private val taskType: Int) : Runnable {

    override fun run() {
        when (taskType) {
            0 -> { // track delivery of new cards
                val sdkInstance = controller.sdkInstance
                val helper = InstanceHelper(sdkInstance, 4)
                try {
                    val logger = sdkInstance.logger
                    Logger2.log(logger, 0, null, null, CardLogMessage(helper, 7), 7)
                    val repository = CardComponents.getComponent(context, sdkInstance)
                    val storedCards = repository.localStore.getAllCards()
                    if (storedCards.isNotEmpty()) {
                        val allCards = CardMapper(logger, 0).map(storedCards)
                        val cardHandler = CallbackHandler(logger)
                        // One timestamp is taken for the whole loop, so every card is checked for
                        // validity against the same moment.
                        val currentTime = System.currentTimeMillis()
                        allCards.forEach {
                            // Cards not flagged new and cards no longer valid are skipped without
                            // an event.
                            if (it.isNewCard.not()) return@forEach
                            val isValid = cardHandler.isCardValid(it, currentTime)
                            if (isValid.not()) {
                                return@forEach
                            }
                            val properties = EventProperties()
                            CardEventHelper.addMetaProperties(it.metaData, it.campaignId, properties)
                            properties.explicitEvent = false
                            val instance = SdkInstanceRegistry.getInstanceForAppId(sdkInstance.instanceMeta.instanceId)
                            instance?.logHelper?.submit(TaskRequest("TRACK_EVENT", false, TrackTask(instance, context, "MOE_CARD_DELIVERED", properties, 0)))
                            repository.markCardDelivered(it.cardId)
                        }
                    }
                } catch (t: Throwable) {
                    Logger2.log(sdkInstance.logger, 1, t, null, CardLogMessage(helper, 8), 4)
                }
            }

            else -> { // sync stats if required
                val sdkInstance = controller.sdkInstance
                try {
                    val repository = CardComponents.getComponent(context, sdkInstance)
                    val cardStorage = repository.localStore
                    val lastSyncTime = (cardStorage.dataAccessor as DataAccessor).preferences.getLong("card_stats_last_sync_time", 0L)
                    val syncInterval = cardStorage.getCardConfig().statsSyncInterval
                    val currentTime = JsonUtils.currentMillis()
                    // Sync is skipped while the last sync plus the interval is at or after now.
                    // For example, a last sync of 1,000,000, an interval of 3,600,000 and a
                    // current time of 4,000,000 give 4,600,000, so there is no sync until the
                    // current time passes 4,600,000. A missing preference reads as 0, so an
                    // instance that never synced runs at once unless the interval alone exceeds
                    // the current time.
                    if (lastSyncTime + syncInterval >= currentTime) {
                        Logger2.log(sdkInstance.logger, 0, null, null, CardModuleLogger(controller, 5), 7)
                    } else {
                        repository.syncStats()
                    }
                } catch (e: Exception) {
                    Logger2.log(sdkInstance.logger, 1, e, null, CardModuleLogger(controller, 6), 4)
                }
            }
        }
    }
}
