/*
 * MySpaceEvent carrying one navigateOnBottomNav flag; toString prints the short event name.
 */
package com.melvelio.aravali.mySpace

data class `MySpaceViewModel$Event$NavigateToSubscriptionPage`(
    val navigateOnBottomNav: Boolean
) : MySpaceEvent() {
    override fun toString(): String = "NavigateToSubscriptionPage(navigateOnBottomNav=$navigateOnBottomNav)"
}
