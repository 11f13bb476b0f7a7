/*
 * Episode screen event asking to open the subscription page; part and show are optional.
 */
package com.melvelio.aravali.showV2.ui.model

import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.Show

data class OpenSubscriptionPage(
    val cuPart: CUPart? = null,
    val show: Show? = null
) : EpisodeScreenEvent()
