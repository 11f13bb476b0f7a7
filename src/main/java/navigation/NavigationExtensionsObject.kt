package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections

/** The navigation helpers under the names (NavigationExtensions.navigate) that Java callers use. */
object NavigationExtensions {
    @JvmStatic
    fun navigate(fragment: Fragment, directions: NavDirections) = fragment.navigateSafely(directions)
}
