/*
 * Handles a silent coin notification event as a coroutine body. It reads the event's first
 * argument and either stores it on the activity or clears that field and shows the coin-received
 * popup.
 */
package com.melvelio.aravali.master.ui

import com.melvelio.aravali.coins.data.responses.CoinSilentNotifData
import events.AppEvent
import app.events2.args
import kotlinx.coroutines.CoroutineScope

class CoinSilentNotifPopupCoroutine(
    val activity: MasterActivity,
    val event: AppEvent,
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope) {
        xo.d_2.a.k("Notification 3 : popup")
        // If the first argument is missing or of another type, the safe cast gives null and
        // nothing below runs.
        val mCoinSilentNotifData = event.args.getOrNull(0) as? CoinSilentNotifData
        mCoinSilentNotifData?.let { notification ->
            if (notification.linkType == "external") {
                activity.mCoinSilentNotifData = notification
            } else {
                activity.mCoinSilentNotifData = null
                activity.showSilentCoinReceivedPopup(notification)
            }
        }
    }
}
