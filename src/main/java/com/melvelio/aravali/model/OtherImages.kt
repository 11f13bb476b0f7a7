package com.melvelio.aravali.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtherImages(
    var landscape: String? = null,
) : Parcelable
