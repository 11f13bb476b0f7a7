package com.melvelio.aravali.homeV3.ui.viewstates

import com.melvelio.aravali.model.EventData

/** One banner of the home feed's banner section. */
data class BannerUiModel(
    val id: Int?,
    val landscapeImage: String?,
    val defaultImage: String?,
    val coinText: String?,
    val coinBgColor: String?,
    val coinTextColor: String?,
    val isCoinedBased: Boolean?,
    val eventData: EventData?,
    /** The link a tap on the banner opens (a show's page, the store ...). */
    val uri: String? = null
)
