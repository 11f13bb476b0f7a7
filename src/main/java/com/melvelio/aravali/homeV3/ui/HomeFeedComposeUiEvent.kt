package com.melvelio.aravali.homeV3.ui

/** A tap in one of the home feed's composables. */
sealed class HomeFeedComposeUiEvent {
    /** A quick action (QamItemContent) with its title, deep link and features. */
    data class OnActionClicked(val title: String, val deeplinkUrl: String?, val features: List<String>?) : HomeFeedComposeUiEvent()
}
