/*
 * Navigates to the tags action with the description tag label, the episode id as an int and a home
 * source.
 */
package com.melvelio.aravali.master.ui

import android.os.Bundle
import com.melvelio.aravali.R
import navigation.navigateSafelyById

internal class OpenEpisodeTagsHandler(
    private val activity: MasterActivity,
    private val episodeId: String,
) {
    suspend fun invoke() {
        val bundle = Bundle()
        bundle.putString("tags", activity.getString(R.string.description_tag))
        // toInt throws NumberFormatException if episodeId is not a plain integer.
        bundle.putInt("episode_id", episodeId.toInt())
        bundle.putString("source", "home")
        activity.mNavController!!.navigateSafelyById(R.id.action_tags, bundle)
    }
}
