/*
 * Shows the partnership benefit bottom sheet as a coroutine body. It does so only when a stored
 * user exists and is premium and the partnership data is not null. The data reaches the sheet
 * wrapped in start parameters under the start_bundle key.
 */
package com.melvelio.aravali.master.ui

import android.os.Bundle
import com.melvelio.aravali.model.User
import com.melvelio.aravali.model.response.PartnershipData
import com.melvelio.aravali.views.widgets.PartnershipBenefitBottomSheet
import kotlinx.coroutines.CoroutineScope
import preferences.SharedPreferenceManager

class PartnershipDialogCoroutine(
    val data: PartnershipData?,
    val activity: MasterActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val u: User? = SharedPreferenceManager.getUser()
        if (u != null && u.isPremium) {
            data?.let {
                val bundle = Bundle().apply {
                    putParcelable(
                        "start_bundle",
                        PartnershipBenefitBottomSheet.PartnershipStartParams(it)
                    )
                }
                // If showing the sheet throws, for example after the activity has saved its state,
                // the error is logged and swallowed so the coroutine ends normally.
                try {
                    PartnershipBenefitBottomSheet.newInstance(bundle)
                        .show(activity.supportFragmentManager, "")
                } catch (e: Exception) {
                    xo.d_2.a.d("MasterActivity Failed to show onPartnershipSuccessDialog")
                }
            }
        }
    }

}
