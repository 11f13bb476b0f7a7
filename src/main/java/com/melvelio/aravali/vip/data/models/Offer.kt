package com.melvelio.aravali.vip.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An offer made on a show, such as unlocking it with coins. */
@Parcelize
data class Offer(
    val id: Int? = null,
    val title: String? = null,
) : Parcelable
