/*
 * Home event pairing a nullable Show with an Int navigationFlow value.
 */
package com.melvelio.aravali.homeV2.ui

import home.HomeEvent
import com.melvelio.aravali.model.Show

data class PlayFromBanner(val show: Show?, val navigationFlow: Int) : HomeEvent()
