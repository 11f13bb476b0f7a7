package app.config

import com.melvelio.aravali.model.ExperimentData

/** Playback settings that depend on the user's experiments. */
object PlaybackUtils {
    /** The experiments the signed-in user is assigned to, as the master config last sent them. */
    var experimentAssignments: List<ExperimentData> = emptyList()
        private set

    /** A user sent without experiments is assigned to none. */
    @JvmStatic
    fun updateExperimentAssignments(experiments: List<ExperimentData>?) {
        experimentAssignments = experiments ?: emptyList()
    }
}
