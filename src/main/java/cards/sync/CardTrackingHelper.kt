/*
 * Queues a card-dismissed tracking event carrying the card's properties. The SDK instance is
 * looked up again in the registry by its id, and if none is registered there the event is not
 * submitted.
 */
package cards.sync

import analytics.EventProperties
import android.content.Context
import app.core2.SdkInstance
import app.cards.Card
import events.TrackTask
import inapp.eligibility.SdkInstanceRegistry
import tasks.TaskRequest
import tracking.CardEventHelper

internal object CardTrackingHelper {

    @JvmStatic
    fun trackCardDismissed(context: Context, sdkInstance: SdkInstance, card: Card) {
        val cardProperties = EventProperties()
        CardEventHelper.addCardProperties(card, cardProperties)
        val instance = SdkInstanceRegistry.getInstanceForAppId(sdkInstance.instanceMeta.instanceId)
        instance?.logHelper?.submit(TaskRequest("TRACK_EVENT", false, TrackTask(instance, context, "MOE_CARD_DISMISSED", cardProperties, 0)))
    }
}
