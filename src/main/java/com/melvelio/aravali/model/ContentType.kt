package com.melvelio.aravali.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentType(
    var id: Int? = null,
    var slug: String? = null,
    var title: String? = null,
) : Parcelable
