package navigation

import androidx.navigation.NavController
import com.melvelio.aravali.model.EventData

/** Navigation helpers under the names the code calls them by. */
object NavigationUtils {
    /** Opens the page of the show [showId] ([navigateToShow]); an unreachable page is logged. */
    fun navigateSafely(navController: NavController?, showId: Int, episodeId: String? = null, eventData: EventData? = null) =
        navController.navigateToShow(showId, episodeId, eventData = eventData)
}
