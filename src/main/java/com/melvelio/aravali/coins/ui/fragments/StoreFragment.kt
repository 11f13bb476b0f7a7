package com.melvelio.aravali.coins.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.OnBackPressedCallback
import androidx.databinding.Observable
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.popBackOrFinish
import app.coins.MonetizationType
import app.events2.EventBus
import app.events2.EventPayload
import app.player.settings.CommentAction
import app.player.settings.ViewVisibility
import com.melvelio.aravali.R
import com.melvelio.aravali.coins.data.CoinsViewModel
import com.melvelio.aravali.coins.data.responses.Pack
import com.melvelio.aravali.coins.ui.activities.CoinsPaymentActivity
import com.melvelio.aravali.model.ByPassLoginData
import com.melvelio.aravali.payments.data.SubscriptionMeta
import com.melvelio.aravali.views.activities.BaseActivity
import com.melvelio.aravali.views.fragments.BaseFragment
import databinding.StoreFragmentBinding
import io.reactivex.rxjava3.disposables.Disposable
import prefs.PrefsStore
import kotlinx.coroutines.launch
import viewbinding.FragmentViewBindingDelegate

/**
 * The coin store: loads the coin packs on sale and lists them; a tapped pack goes, after login
 * when needed, to the coin payment screen. A failed load shows the error state with a retry.
 * Inside the wallet's pager (StoreViewPagerFragment) the packs' answer gives it the wallet's balance.
 * Leaving the store before buying a pack first shows the exit sheet (StoreExitBottomSheet) once
 * a visit: its "take me back" keeps the store, "no thanks" and close leave it.
 */
class StoreFragment : BaseFragment(R.layout.store_fragment) {
    val vm: CoinsViewModel by viewModels()
    val mBinding by FragmentViewBindingDelegate(StoreFragmentBinding::class.java, this)
    /** The pack whose payment was started last; -1 for none. */
    var mPackId = -1

    /** The views follow vm.packSelection's visibilities as they change. */
    private val packSelectionCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = showPackSelection()
    }

    /** Shows the exit sheet on the first back press of a visit, unless a pack was bought. */
    private val exitSheetCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            isEnabled = false
            if (PrefsStore.getBoolean("is_pack_purchased", false)) {
                popBackOrFinish()
            } else {
                StoreExitBottomSheet().apply { arguments = Bundle().apply { putSerializable("subscription_meta", SubscriptionMeta("store_tab")) } }
                    .show(childFragmentManager, StoreExitBottomSheet.TAG)
            }
        }
    }

    /** The exit sheet's answer (COIN_STORE_EXIT): true leaves the store. */
    private var exitDisposable: Disposable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, exitSheetCallback)
        exitDisposable = EventBus.eventsOfType(EventPayload::class.java)
            .filter { it.eventType == CommentAction.COIN_STORE_EXIT }
            .subscribe { if (it.items.firstOrNull() == true) view.post { popBackOrFinish() } }
        vm.packSelection.addOnPropertyChangedCallback(packSelectionCallback)
        showPackSelection()
        viewLifecycleOwner.lifecycleScope.launch { StoreViewModelFlowCollector(this@StoreFragment)() }
        vm.getPackSection()
    }

    override fun onDestroyView() {
        exitDisposable?.dispose()
        vm.packSelection.removeOnPropertyChangedCallback(packSelectionCallback)
        super.onDestroyView()
    }

    fun handleStoreEvent(event: CoinsViewModel.Event) {
        when (event) {
            is CoinsViewModel.Event.PackSectionApiSuccess -> {
                syncPackSectionWallet(event, this)
                vm.packSelection.apply {
                    itemList = event.response?.packs.orEmpty()
                    progressVisibility = ViewVisibility.GONE
                    errorVisibility = ViewVisibility.GONE
                    pageVisibility = ViewVisibility.VISIBLE
                }
            }
            CoinsViewModel.Event.PackSectionApiFailure -> setupStoreErrorState(this)
            is CoinsViewModel.Event.NavigateUsingUri -> navigateToStoreDeepLink(this, event)
        }
    }

    private fun showPackSelection() {
        val binding = mBinding ?: return
        val selection = vm.packSelection
        binding.progressBar.visibility = selection.progressVisibility.toViewVisibility()
        binding.errorState.visibility = selection.errorVisibility.toViewVisibility()
        binding.rvPacks.visibility = selection.pageVisibility.toViewVisibility()
        val packs = selection.itemList.filterIsInstance<Pack>()
        binding.rvPacks.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, packs.map { it.label() })
        binding.rvPacks.setOnItemClickListener { _, _, position, _ ->
            val pack = packs[position]
            val packId = pack.id ?: return@setOnItemClickListener
            viewLifecycleOwner.lifecycleScope.launch(block = CoinPackClickHandler(packId, pack.sellingPrice?.toInt() ?: 0, this))
        }
    }

    /** True when the user is logged in; otherwise the activity asks for a login and replays [loginData] after it. */
    fun loginRequest(loginData: ByPassLoginData, source: String): Boolean =
        (activity as? BaseActivity)?.loginRequest(loginData, source) ?: false

    /**
     * Opens the coin payment screen for the pack, which loads the pack (and its price) again and
     * goes through the app's payment gateway.
     */
    fun initiatePaymentFlow(packId: Int, packPrice: Int) {
        val pack = vm.packSelection.itemList.filterIsInstance<Pack>().firstOrNull { it.id == packId }
        val intent = Intent(requireContext(), CoinsPaymentActivity.screenClass())
        intent.putExtra("monetization_type", MonetizationType.COIN)
        intent.putExtra("coin_pack_id", packId)
        intent.putExtra("coin_pack_country_id", pack?.coinPackCountryId ?: -1)
        intent.putExtra("subscription_meta", SubscriptionMeta("store_tab"))
        startActivity(intent)
    }

    private fun ViewVisibility.toViewVisibility() = when (this) {
        ViewVisibility.VISIBLE -> View.VISIBLE
        ViewVisibility.INVISIBLE -> View.INVISIBLE
        ViewVisibility.GONE -> View.GONE
    }
}
