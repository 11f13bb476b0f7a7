/*
 * Turns festive sale events into actions: a pack purchase starts a coroutine, and opening a show
 * either plays it directly or navigates to its show page. CoinFestiveSaleCollector creates this
 * handler in mode 0 and feeds it the view model's events. The colour mode works on plain strings
 * and touches only the host activity's window.
 */
package com.melvelio.aravali.coins.ui.fragments

import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import com.melvelio.aravali.coins.data.CoinFestiveSaleViewModel.Event.BuyPack
import com.melvelio.aravali.coins.data.CoinFestiveSaleViewModel.Event.OpenShow
import com.melvelio.aravali.master.ui.MasterActivity
import com.melvelio.aravali.master.ui.startPlayerActivity
import com.melvelio.aravali.model.EventData
import events.CoinFestiveSaleEvent
import features.PlayerFeatures
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import navigation.NavigationHelper
import settings.PlaybackSettings

/**
 * Collector shared by the festive sale screen: mode 0 handles view-model events,
 * any other mode takes a colour string and applies it to the status bar.
 */
class CoinFestiveSaleEventHandler(val fragment: CoinFestiveSaleFragment, val mode: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException if a mode-0 handler receives a value that is
                // not a CoinFestiveSaleEvent.
                val event = value as CoinFestiveSaleEvent
                when (event) {
                    is BuyPack -> {
                        // The purchase runs in the view lifecycle scope, so it is cancelled when
                        // the fragment's view is destroyed.
                        fragment.viewLifecycleOwner.lifecycleScope.launch(block = BuyPackFlow(event, fragment))
                    }
                    is OpenShow -> {
                        val show = event.show
                        val source = fragment.source
                        val eventData = EventData(source, "coin_festive_saleshow_list_section", "coin_festive_sale")
                        // Direct play needs both the feature check and the playback setting; if
                        // either is false, the show page opens instead.
                        if (PlayerFeatures.isDirectPlayEnabled() && PlaybackSettings.canPlayDirectly()) {
                            val resumeEpisode = show.resumeEpisode
                            // With a resume episode, only that episode is queued, and the full
                            // player also opens when the host activity is a MasterActivity.
                            if (resumeEpisode != null) {
                                val episodes = listOf(resumeEpisode)
                                // All three tracking strings are the same value: with screenName
                                // "a" and sectionSlug "b", each is "a_b".
                                val playSource = "${eventData.screenName}_${eventData.sectionSlug}"
                                val playSection = "${eventData.screenName}_${eventData.sectionSlug}"
                                val playScreen = "${eventData.screenName}_${eventData.sectionSlug}"
                                fragment.playOrPause(resumeEpisode, show, episodes, playSource, playSection, playScreen, true)
                                if (fragment.activity is MasterActivity) {
                                    val masterActivity = fragment.activity as MasterActivity
                                    val screenName = eventData.screenName
                                    // A null screen name is replaced before the player activity
                                    // starts.
                                    masterActivity.startPlayerActivity(screenName ?: "", resumeEpisode, show)
                                }
                            } else {
                                // Without a resume episode, playback is requested by show id and
                                // slug, with openPlayer set so the player opens too.
                                val showId = show.id
                                val slug = show.slug
                                val playSource = "${eventData.screenName}_${eventData.sectionSlug}"
                                val playSection = "${eventData.screenName}_${eventData.sectionSlug}"
                                val playScreen = "${eventData.screenName}_${eventData.sectionSlug}"
                                fragment.playOrPause(showId, slug, playSource, playSection, playScreen, true, openPlayer = true)
                            }
                        } else {
                            // A show with no id navigates with -1 rather than failing.
                            val showId = show.id ?: -1
                            NavigationHelper.navigate(
                                fragment,
                                ShowPageDirections(showId, null, null, false, null, eventData, null, null, true, false)
                            )
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // such as one missing the leading "#".
                val color = value as String
                val activity = fragment.activity
                // A detached fragment has no activity, so the colour is skipped.
                if (activity != null) {
                    activity.window.statusBarColor = Color.parseColor(color)
                }
            }
        }
    }
}
