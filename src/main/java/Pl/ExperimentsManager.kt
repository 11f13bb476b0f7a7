package Pl

import analytics.FeatureFlags
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName

/** The experiments the remote config runs, each given as a JSON object under its key. */
object ExperimentsManager {

    /** An experiment's data: the animation or page it points at. */
    data class ExperimentData(@SerializedName("url") val url: String? = null)

    /** The profile animation experiment (remote config key "profile_animation_data"); null when it isn't running. */
    fun getProfileAnimationData(): ExperimentData? {
        val json = FeatureFlags.getString("profile_animation_data")
        if (json.isBlank()) return null
        return try {
            Gson().fromJson(json, ExperimentData::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
    }
}
