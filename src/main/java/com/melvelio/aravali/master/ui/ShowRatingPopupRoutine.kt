/*
 * For a nudge-enabled rating flow, marks a popup pending and waits: the remote delay on first run,
 * one second otherwise. It then shows the five-star or standard popup.
 */
package com.melvelio.aravali.master.ui

import analytics.FeatureFlags

import com.melvelio.aravali.bottomRating.data.RatingFlow

import kotlinx.coroutines.delay

internal suspend fun MasterActivity.showRatingPopupRoutine(data: RatingFlow) {
    if (!data.showNudge) return

    isRatingPopupPending = true
    val delayedTime = FeatureFlags.getLong("rating_delayed_time")
    if (data.isFirstTime())
        delay(delayedTime)
    else
        delay(1000)
    if (data.isAppRated()) showRatingPopUpFiveStar()
    else showRatingPopUp()
}
