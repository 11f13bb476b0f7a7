package com.melvelio.aravali.showV2.ui.model

import com.melvelio.aravali.model.Show
import ql.CreditsScreenEvent

/**
 * Carries the whole Show rather than its id to whoever opens the page.
 */
data class OpenShowPage(val show: Show) : CreditsScreenEvent()
