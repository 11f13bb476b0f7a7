package com.melvelio.aravali.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShowLabelInfo(
    @SerializedName("coin_text_color") var coinTextColor: String? = null,
    @SerializedName("coin_bg_color") var coinBgColor: String? = null,
    @SerializedName("coin_text") var coinText: String? = null,
) : Parcelable
