/*
 * Routes home screen events to the byte fragment: opening a show, opening a banner, and the
 * outcome of loading the byte list. For OpenShow, three paths are tried in order, and only the
 * first that applies runs: a deep link from playback experiment data, in-place playback in the
 * reels app, and navigation to the show page. A failed load shows the full error state with a
 * retry listener only for page 1; later pages show a toast.
 */
package com.melvelio.aravali.bytes.ui

import app.config.PlaybackUtils
import app.helpers.AppHelpers
import com.melvelio.aravali.enums.Visibility
import com.melvelio.aravali.homeV2.ui.HomeViewModel
import com.melvelio.aravali.master.ui.MasterActivity
import home.HomeEvent
import nav.navigateSafely

class ByteEventCollector(private val fragment: ByteFragment) {
    fun collect(event: HomeEvent) {
        when (event) {
            is HomeViewModel.Event.OpenShow -> {
                val experimentData = PlaybackUtils.getExperimentData()
                val url = experimentData?.url
                // The uri is null when there is no experiment data or it has no url. Otherwise
                // parseUriOrEmpty returns a uri that may still be empty, and the next check
                // rejects that case.
                val uri = if (experimentData == null || url == null) {
                    null
                } else {
                    AppHelpers.parseUriOrEmpty(url)
                }

                // Only an eventData whose isVip is exactly false qualifies; a null eventData or a
                // null isVip falls through. The return happens even if the activity is not a
                // MasterActivity, so neither later path runs.
                if (uri != null && AppHelpers.isNonEmptyUri(uri) && event.eventData?.isVip == false) {
                    (fragment.activity as? MasterActivity)?.run {
                        openedViaDeepLink(
                            uri = uri,
                            sourceData = event.eventData,
                        )
                    }

                    return
                }

                if (AppHelpers.isReelsApp() && PlaybackUtils.isDirectPlayEnabled()) {
                    // Each of the three source strings joins screen name and section slug with an
                    // underscore. A null part prints as the text null, so screen home with no slug
                    // gives home_null.
                    fragment.playOrPause(
                        showId = event.showId,
                        showSlug = event.showSlug,
                        source = "${event.eventData?.screenName}_${event.eventData?.sectionSlug}",
                        sourceId = "${event.eventData?.screenName}_${event.eventData?.sectionSlug}",
                        sourceName = "${event.eventData?.screenName}_${event.eventData?.sectionSlug}",
                        isBytePlaying = true,
                        isReel = true
                    )
                } else {
                    // A missing showId becomes 0. On this path autoplayTrailer is true, and slug,
                    // source, uri and search meta are left null.
                    fragment.navigateSafely(
                        ActionByteFragmentToShowPage(
                            showId = event.showId ?: 0,
                            showSlug = null,
                            source = null,
                            isShowEditMode = false,
                            navigateTo = null,
                            eventData = event.eventData,
                            uri = null,
                            searchMeta = null,
                            autoplayTrailer = true,
                            isFromReelItem = false
                        )
                    )
                }
            }

            is HomeViewModel.Event.OpenBanner -> {
                fragment.openBanner(event.banner, event.autoplay, event.eventData)
            }

            is HomeViewModel.Event.ByteApiSuccess -> fragment.ui {

            }

            is HomeViewModel.Event.ByteApiFailure -> {
                // When page 1 fails, the progress and page views are hidden and the error view is
                // shown. For later pages only a toast appears and the page visibilities are left
                // as they are.
                if (event.pageNo == 1) {
                    fragment.vm.screenState.run {
                        progressVisibility = Visibility.GONE
                        pageVisibility = Visibility.GONE
                        errorVisibility = Visibility.VISIBLE
                    }

                    // If mBinding is null, no retry listener is set.
                    fragment.mBinding?.errorStates?.setListener(fragment::errorMessageButtonClicked)
                } else {
                    fragment.getString(2132018535)
                        .let { fragment.showToast(it, 0) }
                }
            }

            else -> {

            }
        }
    }
}
