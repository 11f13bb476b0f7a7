package com.melvelio.aravali.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The cast and crew of a show (ShowDetailsResponse.credits): each credited person. */
@Parcelize
class Credits(@SerializedName("items") val items: List<DataItem>? = null) : Parcelable
