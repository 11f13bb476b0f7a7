/*
 * Opens the hashtag screen with the given hashtag and its response as parcelables, with type fixed
 * to show and fetchTitle set to true.
 */
package com.melvelio.aravali.master.ui

import android.os.Bundle
import com.melvelio.aravali.R
import com.melvelio.aravali.model.Hashtag
import com.melvelio.aravali.model.response.HashtagResponse

class HashtagNavigator(
    private val activity: MasterActivity,
    private val hashtag: Hashtag,
    private val response: HashtagResponse
) {
    fun navigate() {
        val bundle = Bundle().apply {
            putParcelable("hashtag", hashtag)
            putParcelable("hashtagResponse", response)
            putString("type", "show")
            putBoolean("fetchTitle", true)
        }
        // Calls navigate directly, not navigateSafelyById as the other navigators here do.
        activity.mNavController.navigate(R.id.nav_hashtag_fragment, bundle)
    }
}
