package events

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.melvelio.aravali.R
import com.melvelio.aravali.model.EventData

/** Directions to the common list page that shows all items of a section ("see all"). */
object ManageDownloadsEvent {

    @JvmStatic
    fun create(pageUri: String, pageSlug: String?, pageTitle: String?, eventData: EventData?): NavDirections =
        object : NavDirections {
            override val actionId: Int = R.id.action_to_common_list
            override val arguments: Bundle =
                bundleOf("uri" to pageUri, "slug" to pageSlug, "title" to pageTitle, "event_data" to eventData)
        }
}
