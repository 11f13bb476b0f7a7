package com.melvelio.aravali.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A daily listening goal the user can pick, of timeValue minutes; isSelected marks the current one.
 */
@Parcelize
data class GoalTime(
    @SerializedName("is_selected") var isSelected: Boolean = false,
    @SerializedName("time_value") val timeValue: Int = 0,
) : Parcelable
