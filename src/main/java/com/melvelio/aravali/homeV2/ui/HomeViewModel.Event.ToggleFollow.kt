/*
 * Home event carrying a BannerData together with a Boolean toFollow flag.
 */
package com.melvelio.aravali.homeV2.ui

import viewstate.BannerData
import home.HomeEvent

data class ToggleFollow(
        val userItemViewState: BannerData,
        val toFollow: Boolean
) : HomeEvent()
