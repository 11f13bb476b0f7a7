/*
 * Reopens the pending unlock-episode sheet and resumes the list once a subscription event for the
 * current show arrives.
 */
package com.melvelio.aravali.show.ui.fragments

import app.events2.EventPayload
import kotlinx.coroutines.CoroutineScope
import com.melvelio.aravali.payments.data.SubscriptionMeta

internal class SubscriptionUnlockEpisodeHandler(private val eventSource: EventPayload, private val fragment: ShowEpisodeListFragment) {
    suspend operator fun CoroutineScope.invoke() {
        // Only the first payload item is checked; an empty payload gives null, so nothing happens.
        val data = eventSource.items.firstOrNull()
        // A null source show yields a null id, which still matches a SubscriptionMeta whose showId
        // is null.
        if (data is SubscriptionMeta && data.showId == fragment.sourceShow?.id && fragment.mUnlockEpisodeEvent != null) {
            fragment.openUnlockEpisodeBottomSheet(fragment.mUnlockEpisodeEvent!!, true)
            fragment.resume("show_episode_list", fragment.concatenatedSource)
        }
    }
}
