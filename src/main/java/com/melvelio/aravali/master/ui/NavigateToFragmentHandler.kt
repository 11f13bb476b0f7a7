/*
 * Opens the message center destination on the activity's nav controller, which must be non-null.
 */
package com.melvelio.aravali.master.ui

import com.melvelio.aravali.R

internal class NavigateToFragmentHandler(private val activity: MasterActivity) {
    suspend fun invoke() {
        activity.mNavController!!.navigate(R.id.message_center_fragment, null, null)
    }
}
