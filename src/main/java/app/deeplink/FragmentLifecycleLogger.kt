/*
 * Tracks fragments between their started and stopped callbacks, and logs each active fragment's
 * class name and the total count after every change.
 */
package app.deeplink

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import timber.log.Timber
import text.MessageFormatter

class FragmentLifecycleLogger : FragmentManager.FragmentLifecycleCallbacks() {
    /**
     * Insertion order follows start order and duplicates are ignored, so one stop removes a
     * fragment however often it started.
     */
    val activeFragments = LinkedHashSet<Fragment>()

    fun logActiveFragments() {
        activeFragments.forEach { fragment ->
            Timber.d("FragmentLifecycleLogger : Active Fragment: ${fragment.javaClass.simpleName}")
        }
        Timber.d(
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
