package com.melvelio.aravali.coins.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import com.melvelio.aravali.R
import com.melvelio.aravali.coins.ui.viewmodels.CoinReferralViewModel
import com.melvelio.aravali.views.fragments.BaseFragment
import kotlinx.coroutines.launch

/**
 * Coin referral: the user's referral code and what each referral earns, loaded once the screen is
 * resumed (for the show of the "show_id" argument); Share sends the referral message and link,
 * My referrals lists the users referred. A failed load shows the error, whose retry loads again.
 */
class CoinReferralFragment : BaseFragment(R.layout.fragment_coin_referral) {
    val vm: CoinReferralViewModel by viewModels(ownerProducer = { ReferralFragmentLambda(this, 2)() as CoinReferralFragment })

    @Suppress("UNCHECKED_CAST")
    val args: CoinReferralFragmentArgs by NavArgsLazy(CoinReferralFragmentArgs::class, ReferralFragmentLambda(this, 1) as () -> Bundle)

    private var observing = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observing = false
        view.requireViewById<View>(R.id.btnRetry).setOnClickListener { ReferralFragmentLambda(this, 0)() }
        viewLifecycleOwner.lifecycleScope.launch { launchReferralWhenResumed(this@CoinReferralFragment) }
        viewLifecycleOwner.lifecycleScope.launch { collectReferralStarted(this@CoinReferralFragment) }
    }

    fun showLoadingView() = showOnly(R.id.progressBar)

    fun hideLoadingView() {
        view?.requireViewById<View>(R.id.progressBar)?.visibility = View.GONE
    }

    /** Shows the offer's page in place of the loader and the error. */
    fun setContentView() = showOnly(R.id.referralPage)

    fun setupViews() {
        val root = view ?: return
        val offer = vm.referral ?: return
        root.requireViewById<TextView>(R.id.tvReferralCode).text = offer.referralCode.orEmpty()
        root.requireViewById<TextView>(R.id.tvReferralCoins).text = getString(R.string.coins_per_referral, offer.coinsPerReferral ?: 0)
        root.requireViewById<View>(R.id.btnShare).setOnClickListener { vm.onShareClicked() }
        root.requireViewById<View>(R.id.btnReferrals).setOnClickListener { vm.onReferralsClicked() }
    }

    /** Starts handing the view model's events to [handleEvent], once for the view. */
    fun setupObservers() {
        if (observing) return
        observing = true
        viewLifecycleOwner.lifecycleScope.launch(block = CoinReferralCollector(this))
    }

    fun setErrorState() = showOnly(R.id.errorView)

    fun handleEvent(event: CoinReferralViewModel.Event) {
        when (event) {
            is CoinReferralViewModel.Event.Share -> startActivity(
                Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, event.text), null)
            )
            CoinReferralViewModel.Event.OpenReferralDetails -> findNavController().navigate(R.id.coinReferralDetailsFragment)
        }
    }

    private fun showOnly(id: Int) {
        val root = view ?: return
        listOf(R.id.progressBar, R.id.referralPage, R.id.errorView).forEach {
            root.requireViewById<View>(it).visibility = if (it == id) View.VISIBLE else View.GONE
        }
    }
}
