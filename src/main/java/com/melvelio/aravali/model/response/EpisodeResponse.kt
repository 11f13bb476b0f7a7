/*
 * Wraps one CUPart under the JSON key "episode"; @Parcelize generates the Parcelable code so it
 * can travel in a Bundle.
 */
package com.melvelio.aravali.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvelio.aravali.model.CUPart
import kotlinx.parcelize.Parcelize

@Parcelize
data class EpisodeResponse(
    @SerializedName("episode")
    var episode: CUPart? = null
) : Parcelable
