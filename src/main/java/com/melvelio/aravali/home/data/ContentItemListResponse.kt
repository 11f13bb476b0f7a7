package com.melvelio.aravali.home.data

import com.melvelio.aravali.commonFeatures.listDrawer.data.DrawerItem
import viewstate.AppTagWrapper
import viewstate.BannerItemState

/** A content list as its pages so far make it: the cards of every page, and the last page's rest. */
data class ContentItemListResponse(
    val data: List<AppTagWrapper>,
    val hasMore: Boolean,
    val page: Int,
    val filters: List<String>?,
    val banners: List<BannerItemState>?,
    val drawerItems: List<DrawerItem>?,
)
