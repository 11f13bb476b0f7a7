/*
 * Opens the show review screen for a Show in the event's first item, with an optional Int review
 * id in the second item.
 */
package com.melvelio.aravali.master.ui

import android.os.Bundle
import com.melvelio.aravali.R
import com.melvelio.aravali.model.Show
import app.events2.EventPayload
import navigation.navigateSafelyById

internal class OpenShowReviewHandler(private val event: EventPayload, private val activity: MasterActivity) {
    suspend fun invoke() {
        if (event.items.isNotEmpty()) {
            val show = event.items[0]
            val reviewId = if (event.items.size > 1 && event.items[1] is Int) event.items[1] as Int else null
            if (show is Show) {
                val bundle = Bundle()
                bundle.putParcelable("show", show)
                // A missing or non-Int review id is sent as 0, so items holding only a show give
                // review_id 0.
                bundle.putInt("review_id", reviewId ?: 0)
                bundle.putString("type", "show")
                activity.mNavController!!.navigateSafelyById(R.id.action_show_review, bundle)
            }
        }
    }
}
