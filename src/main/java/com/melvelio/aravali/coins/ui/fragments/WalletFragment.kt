package com.melvelio.aravali.coins.ui.fragments

import android.os.Bundle
import android.view.View
import app.callbacks.DispatchCallback
import app.coins.CoinHelper
import com.melvelio.aravali.R
import com.melvelio.aravali.views.fragments.BaseFragment
import databinding.ListScreenBinding

/** The coin wallet; its title opens the page of how the wallet's coins were used. */
class WalletFragment : BaseFragment(R.layout.fragment_list_screen) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ListScreenBinding.bind(view)
        binding.tvTitle.text = CoinHelper.walletUsage?.pageTitle.orEmpty()
        binding.tvTitle.setOnClickListener { DispatchCallback(this, 6).onDismiss2() }
    }
}
