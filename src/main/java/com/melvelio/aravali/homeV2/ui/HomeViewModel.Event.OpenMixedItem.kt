/*
 * Home event with two nullable payloads, a MixedDataItem and a HomeDataItem, so either may be
 * absent.
 */
package com.melvelio.aravali.homeV2.ui

import home.HomeEvent
import com.melvelio.aravali.model.HomeDataItem
import com.melvelio.aravali.model.MixedDataItem

data class OpenMixedItem(val dataItem: MixedDataItem?, val homeDataItem: HomeDataItem?) : HomeEvent()
