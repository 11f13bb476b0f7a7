package navigation

import android.os.Bundle
import android.util.Log
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.melvelio.aravali.R

private const val TAG = "Navigation"

/**
 * Navigates to the destination or action [destinationId]. A missing controller does nothing, and
 * an id the current destination cannot reach (e.g. after a double tap already left it) is logged
 * instead of crashing.
 */
fun NavController?.navigateSafelyById(@IdRes destinationId: Int, args: Bundle?) {
    val controller = this ?: return
    try {
        controller.navigate(destinationId, args)
    } catch (e: IllegalArgumentException) {
        Log.w(TAG, "navigateSafelyById: cannot reach $destinationId", e)
    } catch (e: IllegalStateException) {
        Log.w(TAG, "navigateSafelyById: no graph for $destinationId", e)
    }
}

/** Opens a show's page (ShowPageFragment reads [showSlug], else [showId]). */
fun Fragment.openShowPage(showSlug: String?, showId: Int) =
    findNavController().navigateSafelyById(R.id.showPageFragment, bundleOf("show_slug" to showSlug, "show_id" to showId))

/**
 * Follows [directions] from this fragment's controller; unreachable directions are logged.
 */
fun Fragment.navigateSafely(directions: NavDirections) {
    try {
        findNavController().navigate(directions)
    } catch (e: IllegalArgumentException) {
        Log.w(TAG, "navigateSafely: cannot follow $directions", e)
    } catch (e: IllegalStateException) {
        Log.w(TAG, "navigateSafely: no controller for $this", e)
    }
}

/**
 * Goes back one screen in the navigation graph, or finishes the activity when there is nothing to
 * pop or the fragment is not hosted by a navigation graph.
 */
fun Fragment.popBackOrFinish() {
    val popped = try {
        findNavController().popBackStack()
    } catch (e: IllegalStateException) {
        false
    }
    if (!popped) {
        activity?.finish()
    }
}

/**
 * Opens the page of the show [showId] (ShowPageFragment), with the episode to open and where it was
 * opened from as its arguments; no id opens nothing.
 */
fun NavController?.navigateToShow(
    showId: Int?,
    episodeId: String? = null,
    playAction: Boolean = false,
    sectionSlug: String? = null,
    eventData: com.melvelio.aravali.model.EventData? = null,
) {
    if (showId == null) return
    navigateSafelyById(
        R.id.showPageFragment,
        bundleOf("show_id" to showId, "episode_id" to episodeId, "play_action" to playAction, "section_slug" to sectionSlug, "event_data" to eventData),
    )
}
