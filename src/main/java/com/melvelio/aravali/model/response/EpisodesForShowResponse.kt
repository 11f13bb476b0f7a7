package com.melvelio.aravali.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.Show
import kotlinx.parcelize.Parcelize

/**
 * A page of a show's episodes, with the show itself.
 */
@Parcelize
data class EpisodesForShowResponse(
    var show: Show? = null,
    var episodes: ArrayList<CUPart>? = null,
    @SerializedName("unlocking_frequency_today") var unlockingFrequencyToday: Int? = null,
) : Parcelable
