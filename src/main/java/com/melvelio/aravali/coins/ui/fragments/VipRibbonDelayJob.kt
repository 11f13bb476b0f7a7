/*
 * Waits one second, then posts a SHOW_VIP_RIBBON payload with false to the event bus; cancelling
 * during the delay skips the post.
 */
package com.melvelio.aravali.coins.ui.fragments

import app.events2.EventBus
import app.events2.EventPayload
import app.player.settings.CommentAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class VipRibbonDelayJob : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
        EventBus.post(EventPayload(CommentAction.SHOW_VIP_RIBBON, false))
    }
}
