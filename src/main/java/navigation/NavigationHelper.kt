package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections

/** Follows navigation directions from a fragment (navigateSafely). */
object NavigationHelper {
    @JvmStatic
    fun navigate(fragment: Fragment, directions: NavDirections) = fragment.navigateSafely(directions)
}
