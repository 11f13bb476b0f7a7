/*
 * Turns each home feed event into a UI action on the fragment: opening an item, a show, a deep
 * link, the premium tab or a top-ten list, or starting playback. Every event first hides the
 * ribbon's extra data, and only then is it dispatched by type inside the fragment's scope, so
 * fragment members such as openShow and source resolve directly. Actions that need the host
 * activity run only when the fragment's activity is a MasterActivity. Otherwise those events do
 * nothing. Events arrive through homeFeedEventsCollectorAction, which collects the view model's
 * action flow with this collector.
 */
package com.melvelio.aravali.homeV3.ui

import analytics.AnalyticsTracker
import android.net.Uri
import com.melvelio.aravali.master.ui.MasterActivity
import experiments.getExperimentData
import formatting.MessageFormatter
import kotlinx.coroutines.flow.FlowCollector
import navigation.openTopTen
import playback.playOrPause
import u3.vTy.eGAHDMSxBw
import uriutils.isNonEmptyUri
import uriutils.parseUriOrEmpty

class HomeFeedEventCollector(
    private val fragment: HomeFeedFragment
) : FlowCollector<HomeFeedEvent> {
    /**
     * The flow calls this once per event, in order. with(fragment) makes the fragment the receiver
     * for every branch.
     */
    override suspend fun emit(value: HomeFeedEvent): Unit = with(fragment) {
        hideRibbonExtraData()
        when (value) {
            is HomeFeedViewModel.Event.OpenQam -> openQamItem(value.dataItem)
            is HomeFeedViewModel.Event.OpenShow -> {
                // A locked resume episode skips the show page entirely and sends the user to the
                // premium tab, tagged "locked_listening_schedule".
                if(!value.isResumeEpisodeLocked){
                    // This is null when there is no experiment data or no url, because of the safe
                    // calls.
                    val experimentUri = getExperimentData()?.url?.parseUriOrEmpty()
                    when {
                        // Only a present, non-empty URI takes the experiment path; every other
                        // case opens the show normally.
                        experimentUri != null && experimentUri.isNonEmptyUri() -> {
                            // Non-VIP shows open the experiment's deep link instead of the show page
                            if (value.eventData?.isVip == false) {
                                // When the activity is not a MasterActivity, a non-VIP show with
                                // an experiment URI opens nothing.
                                if (fragment.activity is MasterActivity) {
                                    (fragment.activity as MasterActivity).openedViaDeepLink(
                                        url = experimentUri, eventData = value.eventData
                                    )
                                }
                            } else {
                                openShow(value)
                            }
                        }

                        else -> openShow(value)
                    }
                } else if(fragment.activity is MasterActivity){
                    (fragment.activity as MasterActivity).navigateToPremiumTab("locked_listening_schedule")
                }

            }

            is HomeFeedViewModel.Event.OpenTop10QAM -> {
                // The second screen name is the fragment's own source formatted with "_for-you".
                // The URL falls back to an empty string when the view state has none.
                val top10Args = TopTenArgs(
                    screenNameSecond = MessageFormatter.format(this.source, "_for-you"),
                    source = value.source,
                    url = value.viewState.uri.orEmpty(),
                    slug = value.viewState.slug,
                    title = value.viewState.title
                )
                openTopTen(this, top10Args)
            }

            is HomeFeedViewModel.Event.OpenTop10 -> {
                // Sections without hasNext are ignored here: no navigation and no analytics event.
                if (value.viewState.hasNext) {
                    // slug and title are passed by position, so they fill TopTenArgs' fourth and
                    // fifth parameters.
                    val top10Args = TopTenArgs(
                        screenNameSecond = MessageFormatter.format(this.source, "_for-you"),
                        source = value.source,
                        url = value.viewState.uri.orEmpty(),
                        value.viewState.slug,
                        value.viewState.title
                    )
                    // The section slug is logged as both section_name and section_title_slug. The
                    // event is sent before navigation starts.
                    AnalyticsTracker.createEvent("home_section_more_clicked")
                        .putParam(value.viewState.slug, "section_name")
                        .putParam(value.viewState.slug, "section_title_slug")
                        .putParam(value.viewState.index, "section_index")
                        .initSession()
                    openTopTen(this, top10Args)
                }
            }

            is HomeFeedViewModel.Event.OpenBanner -> openBanner(bannerUiModel = value.bannerUiModel, toPlay = value.toPlay)
            is HomeFeedViewModel.Event.OpenSeeAll -> openSeeAll(value.viewState)
            is HomeFeedViewModel.Event.OpenSeeAllReels -> openSeeAllReels(value.viewState)
            is HomeFeedViewModel.Event.OpenDeepLink -> if (fragment.activity is MasterActivity) {
                (fragment.activity as MasterActivity).openedViaDeepLink(
                    url = Uri.parse(value.deeplink),
                    source = value.source
                )
            }

            is HomeFeedViewModel.Event.PlayPause -> {
                // For example, slug "top-audios-for-you" at position 3 gives
                // "top-audios-for-you_3". A null eventData gives the string "null" through the
                // template.
                val eventSourceName = when (value.eventData?.sectionSlug) {
                    "top-audios-for-you", "standalone_banner" -> "${value.eventData?.sectionSlug}_${value.eventData?.sectionPosition}"
                    "resume_cus" -> "home_resume_cu"

                    else -> "${value.eventData?.sectionSlug}"
                }
                // With a resume episode, playback targets that single episode as a one-item list;
                // otherwise playback is requested by show id and slug.
                val target = value.show.resumeEpisode
                if (target != null) {
                    val episodes = listOf(target)
                    playOrPause(
                        episode = target,
                        show = value.show,
                        episodes = episodes,
                        screenName = eventSourceName,
                        ss = "home_screen",
                        contentSource = value.show.contentSource,
                        fromPrimary = true
                    )
                    // Reels also open the player activity after playOrPause has been called.
                    if (value.show.isReel) {
                        if (fragment.activity is MasterActivity) {
                            (fragment.activity as MasterActivity).startPlayerActivity(
                                ss = eGAHDMSxBw.EJJAkJxS,
                                episode = target,
                                show = value.show
                            )
                        }
                    }
                } else {
                    // Here a reel's isReel flag is passed as isAutoPlay.
                    playOrPause(
                        showId = value.show.id,
                        showSlug = value.show.slug,
                        screenName = eventSourceName,
                        ss = "home_screen",
                        contentSource = value.show.contentSource,
                        fromPrimary = true,
                        isAutoPlay = value.show.isReel
                    )
                }
            }
        }
    }
}
