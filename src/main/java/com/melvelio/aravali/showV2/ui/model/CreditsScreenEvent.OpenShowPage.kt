package com.melvelio.aravali.showV2.ui.model

import com.melvelio.aravali.model.Show

/** What a tap on the show's credits asks for: follow or unfollow a user, or open a show. */
sealed class CreditsScreenEvent {
    /**
     * Carries the whole Show rather than its id to whoever opens the page.
     */
    data class OpenShowPage(val show: Show) : CreditsScreenEvent()
}
