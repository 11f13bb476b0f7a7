/*
 * Supplies one page per DrawerItem in items: the page count follows the list size, and each page
 * is a QAMListFragment built from the item at that position plus the event given at construction.
 */
package app.listing

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.s0_2
import com.melvelio.aravali.commonFeatures.listDrawer.data.DrawerItem
import com.melvelio.aravali.commonFeatures.listDrawer.ui.fragments.QAMListFragment
import com.melvelio.aravali.model.EventData

class QamPagerAdapter(
    private val context: FragmentActivity,
    fragmentManager: FragmentManager,
    private val event: EventData?,
) : s0_2(fragmentManager) {

    var items: ArrayList<DrawerItem> = ArrayList()

    override fun c(): Int {
        return items.size
    }

    override fun o(position: Int): Fragment {
        val item: DrawerItem = items.get(position)
        // The event may be null and is passed through unchanged.
        return QAMListFragment.newInstance(item, event)
    }
}
