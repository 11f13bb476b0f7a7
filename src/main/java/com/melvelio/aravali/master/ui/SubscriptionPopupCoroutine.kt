/*
 * Opens an unlock or playback flow for a show, as a coroutine body. It waits half a second and
 * then runs its block only while the activity's lifecycle is resumed; a missing show id or source
 * ends it quietly. The source string picks the branch. Two sources open unlock sheets, two others
 * go on to play the show inline or navigate to it, and any other source does nothing.
 */
package com.melvelio.aravali.master.ui

import androidx.lifecycle.withResumed
import com.melvelio.aravali.coins.ui.fragments.UnlockEpisodeBottomSheet
import com.melvelio.aravali.coins.ui.fragments.UnlockShowBottomSheet
import com.melvelio.aravali.model.EventData
import com.melvelio.aravali.payments.data.SubscriptionMeta
import config.FeatureConfig
import helpers.PlayerHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import navigation.NavigationUtils
import preferences.SharedPreferenceManager

class SubscriptionPopupCoroutine(
    val activity: MasterActivity,
    val meta: SubscriptionMeta,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500L)

        // withResumed suspends until the lifecycle reaches RESUMED, so the fragment transactions
        // below do not run while the activity is in the background.
        activity.lifecycle.withResumed {
            val showId = meta.showId ?: return@withResumed
            val source = meta.source ?: return@withResumed
            when (source) {
                "unlock_show_dialog" -> {
                    SharedPreferenceManager.onUnlockSheetShown()
                    UnlockShowBottomSheet.newInstance(showId, meta.initiateAutoUnlockFlow)
                        .show(activity.supportFragmentManager, UnlockShowBottomSheet.TAG)
                    return@withResumed
                }

                "show_page_get_more_coins" -> {
                    activity.exitOnBackPress()
                    UnlockEpisodeBottomSheet.newInstance(
                        meta.source ?: "",
                        showId,
                        meta.episodeId,
                        meta.coinShowUnlockOffer,
                    )
                        .show(activity.supportFragmentManager, UnlockEpisodeBottomSheet.TAG)
                    SharedPreferenceManager.onUnlockSheetShown()
                    return@withResumed
                }

                "player_page_get_more_coins", "vip_tab_unlock_offer" -> {}

                else -> return@withResumed
            }

            // Reached only for the player-page and VIP-tab sources, because every other branch
            // returns first.
            activity.exitOnBackPress()
            val eventData = EventData(meta.source)
            // Inline playback needs both the feature flag and the helper check. Otherwise the show
            // is opened through navigation with the same event data.
            if (FeatureConfig.isPlayerUnlockEnabled() && PlayerHelper.canPlayInline()) {
                activity.playOrPause(
                    showId,
                    null,
                    eventData.screenName ?: "",
                    eventData.screenName ?: "",
                    eventData.screenName ?: "",
                    true,
                    forceLiveStream = true,
                )
            } else {
                NavigationUtils.navigateSafely(
                    activity.mNavController,
                    showId,
                    eventData = eventData,
                )
            }
        }
    }
}
