/*
 * MySpaceEvent carrying the deeplink string that onBannerClickJob builds.
 */
package com.melvelio.aravali.mySpace

data class `MySpaceViewModel$Event$OpenDeeplink`(
    val deeplink: String
) : MySpaceEvent() {
    override fun toString(): String = "OpenDeeplink(deeplink=$deeplink)"
}
