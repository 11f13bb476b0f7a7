package com.melvelio.aravali.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * An item of a show's about page, such as a credited person the user can follow: their [name]
 * and their [role] in the show.
 */
@Parcelize
data class DataItem(
    var id: Int? = null,
    @SerializedName("is_followed") var isFollowed: Boolean = false,
    @SerializedName("name") var name: String? = null,
    @SerializedName("role") var role: String? = null,
) : Parcelable
