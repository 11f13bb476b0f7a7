/*
 * Waits one second, then opens vip_show_listened only when the current user's VIP identity reports
 * isVipListened as true; a missing user or identity counts as false.
 */
package com.melvelio.aravali.master.ui

import com.melvelio.aravali.R
import appdata.AppDataManager
import kotlinx.coroutines.delay

class VipListenedNavigator(
    private val activity: MasterActivity
) {
    suspend fun navigate() {
        delay(1000L)
        val isVipListened = AppDataManager.getUser()?.vipUserIdentity?.isVipListened == true
        if (isVipListened) {
            activity.navigateToNavId(R.id.vip_show_listened)
        }
    }
}
