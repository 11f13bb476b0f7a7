package com.melvelio.aravali.commonFeatures.listDrawer.data

import com.google.gson.annotations.SerializedName

/** A tab of a content list's drawer: its title and the tab it lists (QAMListFragment's "tab"). */
data class DrawerItem(
    @SerializedName("title") val title: String? = null,
    @SerializedName("tab") val tab: String? = null,
)
