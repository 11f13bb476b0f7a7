package com.melvelio.aravali.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One option of the sleep timer sheet: its position, title in the app language, slug and whether
 * it is the selected one.
 */
@Parcelize
data class SleepTimerData(
    val index: Int,
    val title: String?,
    val slug: String?,
    val isSelected: Boolean,
) : Parcelable
