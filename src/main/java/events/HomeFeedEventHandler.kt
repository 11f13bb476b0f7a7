package events

import com.melvelio.aravali.homeV3.ui.HomeFeedComposeUiEvent

/** What a home feed composable hands its taps to (the feed's adapter, for its fragment). */
typealias HomeFeedEventHandler = (HomeFeedComposeUiEvent) -> Unit
