package com.melvelio.aravali.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageSize(
    @SerializedName("100") var size_100: String? = null,
    @SerializedName("200") var size_200: String? = null,
) : Parcelable
