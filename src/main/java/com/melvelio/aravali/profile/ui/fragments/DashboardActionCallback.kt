/*
 * A no-argument callback that acts on its branch number: branch 0 launches ClaimKPointsTask in the
 * dashboard view model's scope, and any other branch shows the claim view again and toasts a
 * generic error.
 */
package com.melvelio.aravali.profile.ui.fragments

import android.view.View
import androidx.lifecycle.viewModelScope
import com.melvelio.aravali.R
import kotlinx.coroutines.launch
import viewmodel.ClaimKPointsTask

class DashboardActionCallback(
    private val fragment: ProfileDashboardFragment,
    private val branch: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (branch) {
            0 -> {
                val dashboardVm = fragment.vm
                dashboardVm.viewModelScope.launch(block = ClaimKPointsTask(dashboardVm))
            }
            else -> {
                // If mBinding is null, the claim view step is skipped and only the toast appears.
                fragment.mBinding?.let {
                    it.claimView?.visibility = View.VISIBLE
                }
                val msg = fragment.getString(R.string.something_went_wrong)
                fragment.showToast(msg, 0)
            }
        }
    }
}
