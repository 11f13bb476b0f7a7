package app.deeplink

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import applog.AppLogger
import text.MessageFormatter

class FragmentLifecycleLogger : FragmentManager.FragmentLifecycleCallbacks() {
    /**
     * Holds each started fragment once, in insertion order; a fragment stopped and started again
     * moves to the end.
     */
    val activeFragments = LinkedHashSet<Fragment>()

    fun logActiveFragments() {
        activeFragments.forEach { fragment ->
            AppLogger.log("FragmentLifecycleLogger : Active Fragment: ${fragment.javaClass.simpleName}")
        }
        AppLogger.log(
            MessageFormatter.format(
                activeFragments.size,
                "FragmentLifecycleLogger : Active Fragments: "
            )
        )
    }

    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
        activeFragments.add(f)
        logActiveFragments()
    }

    override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
        super.onFragmentStopped(fm, f)
        activeFragments.remove(f)
        logActiveFragments()
    }
}
