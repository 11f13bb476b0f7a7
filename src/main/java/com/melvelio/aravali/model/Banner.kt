package com.melvelio.aravali.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A home banner; itemType picks its layout (generic_image_banner, radio_banner, banner_renewal ...).
 */
@Parcelize
data class Banner(
    @SerializedName("item_type") var itemType: String? = null,
) : Parcelable
