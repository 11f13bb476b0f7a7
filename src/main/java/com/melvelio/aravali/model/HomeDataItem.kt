package com.melvelio.aravali.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A section of the home (or my space) feed as the API returns it.
 */
@Parcelize
data class HomeDataItem(
    @SerializedName("section_type") var sectionType: String? = null,
) : Parcelable
