/*
 * Home event carrying an integer rating together with a non-null feedback string.
 */
package com.melvelio.aravali.homeV2.ui

import home.HomeEvent

data class OpenRatingBottomSheet(val rating: Int, val feedback: String) : HomeEvent()
