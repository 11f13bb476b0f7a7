package com.melvelio.aravali.freeTrial

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.events2.EventBus
import app.events2.EventPayload
import app.player.settings.CommentAction
import com.melvelio.aravali.R
import com.melvelio.aravali.payments.dortarix.data.DortarixPaymentInfo
import com.melvelio.aravali.payments.dortarix.data.DortarixVerifyPaymentResponse
import com.melvelio.aravali.views.activities.WebViewActivity
import com.melvelio.aravali.views.fragments.BaseFragment2
import databinding.FragmentFreeTrialBinding
import kotlinx.coroutines.launch
import app.config.AppConfig
import android.widget.Toast
import com.melvelio.aravali.payments.data.PlanDetailItem
import com.melvelio.aravali.payments.data.SubscriptionMeta
import com.melvelio.aravali.payments.playbilling.PlayBillingDelegate
import app.coins.MonetizationType
import com.melvelio.aravali.master.ui.MasterActivity

/**
 * The free-trial offer: its title, rating, plan summary and a button to the page of more plans
 * (bindFreeTrialUi), from the free trial response the app keeps. While a plan's payment runs, the pack loader covers it; a verified payment
 * is posted on the event bus and closes the offer, and a failed one says so and leaves it open.
 * Its start button buys the trial's plan (purchasePlan): through Play billing in an international
 * session, else on the payment page.
 */
class FreeTrialFragment : BaseFragment2() {
    val viewModel: FreeTrialViewModel by viewModels()
    var mBinding: FragmentFreeTrialBinding? = null

    /** Where the offer was opened from (the "subscription_meta" argument), with the trial marked. */
    val mSourceMeta: SubscriptionMeta
        get() = ((arguments?.getSerializable("subscription_meta") as? SubscriptionMeta) ?: SubscriptionMeta("free_trial")).apply { fromFreeTrial = true }

    /** True while a plan's billing flow runs. */
    var isTaskInProgress = false

    var playBillingDelegate: PlayBillingDelegate? = PlayBillingDelegate { message, _ ->
        isTaskInProgress = false
        hidePackLoadingView()
        showToast(message, Toast.LENGTH_SHORT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentFreeTrialBinding.inflate(inflater, container, false).also { mBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindFreeTrialUi()
        view.requireViewById<View>(R.id.btnStartTrial).setOnClickListener { viewModel.onEvent(FreeTrialEvents.ProceedClicked()) }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.events.collect { FreeTrialDispatcher(this@FreeTrialFragment, 2)(it) } }
    }

    override fun onDestroyView() {
        mBinding = null
        super.onDestroyView()
    }

    fun handleEvent(event: FreeTrialEvents) {
        when (event) {
            is FreeTrialEvents.MorePlansClicked ->
                startActivity(Intent(requireContext(), WebViewActivity::class.java).putExtra("url", event.webUrl))
            is FreeTrialEvents.ProceedClicked ->
                viewLifecycleOwner.lifecycleScope.launch { purchasePlan(AppConfig.freeTrialResponse?.freeTrialData?.freeTrialPlan) }
            else -> Unit
        }
    }

    /** The payment page, for the trial's plan, over this offer: first the payment info sheet, whose continue opens it. */
    fun navigateToPaymentPage(plan: PlanDetailItem?) {
        FreeTrialDispatcher(this, 0)(EventPayload(CommentAction.NAVIGATE_TO_SUBSCRIPTION_FLOW,
            DortarixPaymentInfo(mSourceMeta, "dortarix", MonetizationType.SUBSCRIPTION, plan, isFreeTrial = plan?.isFreeTrial == true)))
    }

    /** A payload whose first item is the payment to make opens the payment info sheet for it (showPaymentInfoSheet). */
    fun handlePayload(payload: EventPayload): Any = viewLifecycleOwner.lifecycleScope.launch { showPaymentInfoSheet(payload) }

    /** The master screen, on top of its task, in place of this offer. */
    fun navigateToMainActivity() {
        startActivity(Intent(requireContext(), MasterActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
        close()
    }

    fun showPackLoadingView() {
        isTaskInProgress = true
        view?.findViewById<View>(R.id.packLoadingView)?.visibility = View.VISIBLE
    }

    fun hidePackLoadingView() {
        isTaskInProgress = false
        view?.findViewById<View>(R.id.packLoadingView)?.visibility = View.GONE
    }

    fun onSubscriptionPaymentSuccess(response: DortarixVerifyPaymentResponse?, paymentInfo: DortarixPaymentInfo?) {
        hidePackLoadingView()
        EventBus.post(EventPayload(CommentAction.UPDATE_USER_PAYMENT_DETAILS, response, paymentInfo))
        close()
    }

    fun onCoinPaymentSuccess(paymentInfo: DortarixPaymentInfo?, response: DortarixVerifyPaymentResponse?) {
        hidePackLoadingView()
        EventBus.post(EventPayload(CommentAction.PAYMENT_COIN_STATUS, response, paymentInfo))
        close()
    }

    fun onPaymentFailure() {
        hidePackLoadingView()
        showToast(getString(R.string.something_went_wrong_try_again), 0)
    }

    /** Closes the sheet hosting this offer, or this fragment when it is shown on its own. */
    private fun close() {
        val host = parentFragment as? DialogFragment
        if (host != null) host.dismissAllowingStateLoss() else dismissAllowingStateLoss()
    }

    companion object {
        const val TAG = "FreeTrialFragment"
    }
}
