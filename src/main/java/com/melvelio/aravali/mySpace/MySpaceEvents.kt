package com.melvelio.aravali.mySpace

/** Sends the user to explore shows (the Discover tab): their library has none yet. */
object ExploreEvent : MySpaceEvent()

/** Opens the downloads (the manage-downloads section was tapped). */
object ManageDownloadsEvent : MySpaceEvent()

/** A banner of the my space page: its title and the link it opens. */
data class BannerData(val title: String? = null, val deeplink: String? = null)
