package com.melvelio.aravali.coins.ui.fragments

import bus.AppEventBus
import bus.BusEvent
import eventtypes.BusEventType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class VipRibbonDelayJob : suspend (CoroutineScope) -> Unit {

    /**
     * If cancelled during the one-second delay, the ribbon event is never published.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
        AppEventBus.publish(BusEvent(BusEventType.SHOW_VIP_RIBBON, false))
    }
}
