package app.analytics

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import navigation.navigateSafely as follow

/** navigation.navigateSafely under the name (UiHelpersKt.navigateSafely) that Java callers use. */
fun navigateSafely(fragment: Fragment, directions: NavDirections) = fragment.follow(directions)
