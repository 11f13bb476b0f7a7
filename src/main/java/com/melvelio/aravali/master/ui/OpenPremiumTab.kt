/*
 * Implements a suspend function over a coroutine scope that either selects an item in the
 * activity's bottom navigation or, when no menu item carries the wanted id, starts
 * PremiumTabParentActivity with a SubscriptionMeta built from the source string.
 */
package com.melvelio.aravali.master.ui

import android.content.Intent
import com.melvelio.aravali.payments.data.SubscriptionMeta
import com.melvelio.aravali.premium.PremiumTabParentActivity
import kotlinx.coroutines.CoroutineScope

/** Switch to the Premium tab if it exists in the bottom nav, otherwise launch PremiumTabParentActivity standalone. */
internal class OpenPremiumTab(private val activity: MasterActivity, private val source: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val menu = activity.mBinding.bottomNavigation.menu
        for (index in 0 until menu.size()) {
            if (menu.getItem(index).itemId == 2131363860) {
                // Setting the selected item id hands the switch to the bottom navigation, and the
                // return skips the activity launch below.
                activity.mBinding.bottomNavigation.selectedItemId = 2131363860
                return
            }
        }
        val subscriptionMeta = SubscriptionMeta(source, -1, -1, null, null, null, null, null, null, null, 5)
        val intent = Intent(activity, PremiumTabParentActivity::class.java)
        intent.putExtra("subscription_meta", subscriptionMeta)
        activity.startActivity(intent)
        activity.overridePendingTransition(2130772048, android.R.anim.fade_out)
    }
}
