package com.melvelio.aravali.premium.ui

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.coins.MonetizationType
import app.events2.EventBus
import app.events2.EventPayload
import com.melvelio.aravali.R
import com.melvelio.aravali.model.ByPassLoginData
import com.melvelio.aravali.model.response.PlanAndCouponResponse
import com.melvelio.aravali.network.RequestResult
import com.melvelio.aravali.payments.data.PlanDetailItem
import com.melvelio.aravali.payments.data.SubscriptionMeta
import com.melvelio.aravali.payments.playbilling.PlayBillingDelegate
import com.melvelio.aravali.payments.playbilling.PlayBillingPaymentInfo
import com.melvelio.aravali.views.activities.BaseActivity
import com.melvelio.aravali.views.fragments.BaseFragment
import factory.ViewModelFactory
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import repository.PremiumRepository

/**
 * The premium tab (or, made by [PremiumFragmentFactory], the premium page opened with a close
 * button): loads the subscription plans on offer and lists them, the first one chosen; continue
 * buys the chosen plan through Play billing after login when needed. A failed load shows the error
 * state with a retry; a login, a dismissed scratch card or a paused subscription reloads the page.
 */
class PremiumFragmentV2 : BaseFragment(R.layout.fragment_premium) {
    val vm: PremiumViewModel by viewModels {
        ViewModelFactory(PremiumViewModel::class) { PremiumViewModel(PremiumRepository()) }
    }

    private val playBillingDelegate = PlayBillingDelegate { message, _ -> showToast(message, Toast.LENGTH_SHORT) }

    /** The bus events that reload the page, while the view lives. */
    private var eventsDisposable: Disposable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.requireViewById<View>(view, R.id.ivClose).apply {
            visibility = if (arguments?.containsKey("subscription_meta") == true) View.VISIBLE else View.GONE
            setOnClickListener(PremiumClickListener(this@PremiumFragmentV2, 0))
        }
        ViewCompat.requireViewById<View>(view, R.id.btnRetry).setOnClickListener(PremiumClickListener(this, 1))
        ViewCompat.requireViewById<View>(view, R.id.btnContinue).setOnClickListener(PremiumClickListener(this, 2))
        vm.plans.observe(viewLifecycleOwner) { showPlans(view, it) }
        eventsDisposable = EventBus.eventsOfType(EventPayload::class.java).subscribe { event ->
            if (PremiumEventSwitchMap.`$SwitchMap$events$Events`[event.eventType.ordinal] != 0) {
                viewLifecycleOwner.lifecycleScope.launch(block = PremiumReloadSuspendLambda(this, null) as suspend CoroutineScope.() -> Unit)
            }
        }
        if (vm.plans.value == null) reloadPage()
    }

    override fun onDestroyView() {
        eventsDisposable?.dispose()
        eventsDisposable = null
        super.onDestroyView()
    }

    fun reloadPage() {
        vm.loadPlans()
    }

    private fun showPlans(root: View, result: RequestResult<PlanAndCouponResponse>) {
        val plans = (result as? RequestResult.Success)?.data?.plans.orEmpty()
        ViewCompat.requireViewById<View>(root, R.id.progressBar).visibility = if (result is RequestResult.Loading) View.VISIBLE else View.GONE
        ViewCompat.requireViewById<View>(root, R.id.errorView).visibility =
            if (result !is RequestResult.Loading && result !is RequestResult.Success) View.VISIBLE else View.GONE
        ViewCompat.requireViewById<View>(root, R.id.planPage).visibility = if (result is RequestResult.Success) View.VISIBLE else View.GONE
        val continueButton = ViewCompat.requireViewById<Button>(root, R.id.btnContinue)
        val list = ViewCompat.requireViewById<ListView>(root, R.id.lvPlans)
        list.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_single_choice, plans.map {
            "${it.planItem.planName.orEmpty()} · ${it.discountedPriceWithCurrency}${it.validityText}"
        })
        plans.indexOfFirst { it.isSelected }.takeIf { it >= 0 }?.let {
            list.setItemChecked(it, true)
            continueButton.text = plans[it].ctaText
        }
        list.setOnItemClickListener { _, _, position, _ ->
            plans.forEachIndexed { index, plan -> plan.isSelected = index == position }
            continueButton.text = plans[position].ctaText
        }
    }

    /** Buys the chosen plan once the user is logged in (else the activity asks for a login first). */
    private fun continueWithSelectedPlan() {
        val plan = (vm.plans.value as? RequestResult.Success)?.data?.plans?.firstOrNull { it.isSelected } ?: return
        if ((activity as? BaseActivity)?.loginRequest(ByPassLoginData("premium_page"), "premium_page") != true) return
        val meta = arguments?.getSerializable("subscription_meta") as? SubscriptionMeta ?: SubscriptionMeta("premium_tab")
        val planDetail = PlanDetailItem(planId = plan.planItem.planId, price = plan.planItem.sellingPrice, discountedPrice = plan.planItem.discountedSellingPrice)
        playBillingDelegate.startBillingFlow(
            PlayBillingPaymentInfo(meta, "google_play_in_app", MonetizationType.SUBSCRIPTION, planDetail)
        )
    }

    companion object {
        @JvmStatic
        fun onCloseClicked(fragment: PremiumFragmentV2, view: View) {
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        @JvmStatic
        fun onRetryClicked(fragment: PremiumFragmentV2, view: View) {
            fragment.reloadPage()
        }

        @JvmStatic
        fun onContinueClicked(fragment: PremiumFragmentV2, view: View) {
            fragment.continueWithSelectedPlan()
        }
    }
}
