package com.melvelio.aravali.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A daily listening goal the user can pick; isSelected marks the current one.
 */
@Parcelize
data class GoalTime(
    @SerializedName("is_selected") var isSelected: Boolean = false,
) : Parcelable
