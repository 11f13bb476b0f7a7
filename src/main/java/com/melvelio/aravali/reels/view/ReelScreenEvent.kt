/*
 * Defines the reel screen's events as members nested in the sealed class ReelScreenEvent, each
 * extending ReelEvent. Events without data are singleton objects, so the same instance is reused.
 * Events that carry data are data classes, so two events are equal when their fields are equal.
 */
package com.melvelio.aravali.reels.view

import androidx.media3.ui.PlayerView
import events.ReelEvent
import com.melvelio.aravali.coins.data.responses.Pack
import com.melvelio.aravali.model.Show

sealed class ReelScreenEvent {

    // screen loading start
    object OnScreenLoadingStart : ReelEvent()

    // screen loading completed
    object OnScreenLoadingCompleted : ReelEvent()

    // click on show show tool tip
    object OnClickShowTooltip : ReelEvent()

    data object PrepareViewCreation : ReelEvent()

    data class Resume(val source: String) : ReelEvent()

    object ResumeOnly : ReelEvent()

    // apply filter on video autoscroll
    object ApplyFilterOnVideoAutoscroll: ReelEvent()

    data class Pause(val source: String) : ReelEvent()

    data object PausePlayersAndUpdateAutoscrollValue : ReelEvent()

    data class ResumeOrPause(val reelId: Int): ReelEvent()

    object PauseWhenOnlyOneReelIsPresent : ReelEvent()

    /**
     * Data class equality compares both fields, so the same index with a different reel id gives
     * an unequal event.
     */
    data class SeekToReel(val reelIndex: Int, val reelId: Int): ReelEvent()

    data class SeekToPos(val seekToPos: Long): ReelEvent()

    data class AttachPlayer(val playerView : PlayerView): ReelEvent()

    data class DetachPlayer(val playerView : PlayerView): ReelEvent()

    data class Rewind(val source: String): ReelEvent()

    data class FastForward(val source: String): ReelEvent()

    /**
     * The show is nullable, so whatever handles this event must cope with a missing show.
     */
    data class OpenShow(val show: Show?): ReelEvent()

    data class ShareShow(val show: Show?): ReelEvent()

    data object OnApplyDiscount : ReelEvent()

    data object OpenMyCoinsActivity : ReelEvent()

    /**
     * The pack defaults to null, so callers may pass only the event source.
     */
    data class OpenCoinPack(val eventSource: String, val pack: Pack? = null): ReelEvent()

    data object ResetActionEvent : ReelEvent()

    data class OpenSubscriptionPack(val eventSource: String, val pack: Pack? = null): ReelEvent()

    /**
     * The view data defaults to null and can be left out when only the show is known.
     */
    data class ShowAvailableViews(
        val show: Show,
        val showViews: ShowViewsData? = null
    ): ReelEvent()

    data class OpenCoinsPage(val eventSource: String) : ReelEvent()

    data object GiftAnEpisode : ReelEvent()
    data class SetCancelledSubscriptionActive(val errorMessage : String) : ReelEvent()

    data object CancelledSubscriptionProceedToCheckout : ReelEvent()

}
