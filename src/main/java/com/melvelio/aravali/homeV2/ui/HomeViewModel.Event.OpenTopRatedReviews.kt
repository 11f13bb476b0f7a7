/*
 * Home event wrapping a single non-null HomeDataItem, compared by value as a data class.
 */
package com.melvelio.aravali.homeV2.ui

import home.HomeEvent
import com.melvelio.aravali.model.HomeDataItem

data class OpenTopRatedReviews(val homeDataItem: HomeDataItem) : HomeEvent()
