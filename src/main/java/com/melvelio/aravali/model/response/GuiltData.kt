package com.melvelio.aravali.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The config of the guilt popup, shown to non-premium users on leaving. */
@Parcelize
data class GuiltData(
    @SerializedName("show_to_existing_subscriber") var showToExistingSubscriber: Boolean? = null,
) : Parcelable
