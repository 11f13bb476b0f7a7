package com.melvelio.aravali.model.appConfig

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The search hints that cycle in the search bar of one screen. */
@Parcelize
data class DynamicPlaceHolder(
    @SerializedName("screen_name") var screenName: String? = null,
    @SerializedName("search_terms") var searchTerms: ArrayList<String>? = null,
) : Parcelable
