package com.melvelio.aravali.coins.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.callbacks.DispatchCallback
import com.melvelio.aravali.R
import com.melvelio.aravali.coins.ui.viewmodels.CoinReferralDetailsViewModel
import com.melvelio.aravali.views.fragments.BaseFragment
import databinding.ListScreenBinding
import databinding.showItems
import databinding.showLoading

/** The users the current user referred, under the total coins the referrals earned. */
class CoinReferralDetailsFragment : BaseFragment(R.layout.fragment_list_screen) {
    val vm: CoinReferralDetailsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ListScreenBinding.bind(view)
        binding.btnRetry.setOnClickListener { DispatchCallback(this, 5).onDismiss2() }
        vm.referralDetails.observe(viewLifecycleOwner) { details ->
            binding.tvTitle.text = details?.totalCoinsEarned?.toString().orEmpty()
            binding.showItems(details?.let { it.referredUsers.orEmpty().map { user -> user.name.orEmpty() } })
        }
        binding.showLoading()
        vm.fetchReferralDetails(1)
    }
}
