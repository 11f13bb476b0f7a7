/*
 * Wraps the popup response in a Bundle under start_bundle and shows a renewal promotion dialog
 * built from it; unlike the leaderboard popups it does not wait for a resumed lifecycle.
 */
package com.melvelio.aravali.master.ui

import android.os.Bundle
import com.melvelio.aravali.model.genericPopup.GenericPopupResponse
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger
import renewal.RenewalPromotionDialog

/** Show the renewal promotion dialog with the given data. */
internal class ShowRenewalPromotion(private val response: GenericPopupResponse, private val activity: MasterActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val bundle = Bundle()
            bundle.putParcelable("start_bundle", response)

            val dialog = RenewalPromotionDialog.newInstance(bundle)

            dialog.show(activity.supportFragmentManager, RenewalPromotionDialog.TAG)
        } catch (e: Exception) {
            // Failures are logged at debug level with a fixed message and otherwise ignored.
            AppLogger.d("MasterActivity Failed to show showRenewalPromotionDialog")
        }
    }
}
