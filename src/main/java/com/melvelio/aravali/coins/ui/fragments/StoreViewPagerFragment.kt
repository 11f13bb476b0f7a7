package com.melvelio.aravali.coins.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melvelio.aravali.R
import com.melvelio.aravali.model.response.Wallet
import com.melvelio.aravali.views.fragments.BaseFragment

/**
 * The coin wallet: the coins the user holds over three pages, the store's packs, the purchases
 * and the usage. The balance comes with the store's packs (PackSectionWalletSync).
 */
class StoreViewPagerFragment : BaseFragment(R.layout.store_view_pager_fragment) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = view.requireViewById<ViewPager2>(R.id.walletPager)
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = PAGES.size

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> StoreFragment()
                1 -> WalletPurchaseFragment()
                else -> WalletUsageFragment()
            }
        }
        TabLayoutMediator(view.requireViewById<TabLayout>(R.id.walletTabs), pager) { tab, position -> tab.setText(PAGES[position]) }.attach()
    }

    /** Shows the wallet's balance. */
    fun setupWallet(wallet: Wallet?) {
        val coins = wallet?.totalCoins?.toInt() ?: 0
        view?.requireViewById<TextView>(R.id.tvWalletBalance)?.text = resources.getQuantityString(R.plurals.wallet_coins, coins, coins)
    }

    companion object {
        private val PAGES = intArrayOf(R.string.wallet_store, R.string.wallet_purchases, R.string.wallet_usage)
    }
}
