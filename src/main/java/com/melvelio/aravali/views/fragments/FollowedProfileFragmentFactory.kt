/*
 * Builds a FollowedProfileFragment whose arguments carry the user id, the given type and a flag
 * hiding its toolbar.
 */
package com.melvelio.aravali.views.fragments

import A8.cwi.hbQNhOvzwIk
import android.os.Bundle

class FollowedProfileFragmentFactory {

    fun createFollowedProfileFragment(userId: String, type: String): FollowedProfileFragment {
        return FollowedProfileFragment().apply {
            arguments = Bundle().apply {
                // The key comes from hbQNhOvzwIk.tjxEMxJfipsmcdH, so the reader must use the same
                // constant.
                putString(hbQNhOvzwIk.tjxEMxJfipsmcdH, userId)
                putString("type", type)
                putBoolean("show_toolbar", false)
            }
        }
    }
}
