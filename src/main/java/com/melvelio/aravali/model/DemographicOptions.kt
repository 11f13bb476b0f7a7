package com.melvelio.aravali.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The choices offered for the profile's age bracket and occupation. */
@Parcelize
data class DemographicOptions(
    var age_bracket: ArrayList<String>? = null,
    var occupation: ArrayList<String>? = null,
) : Parcelable
