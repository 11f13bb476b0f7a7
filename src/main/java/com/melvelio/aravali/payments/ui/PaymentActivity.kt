package com.melvelio.aravali.payments.ui

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.coins.MonetizationType
import com.melvelio.aravali.R
import com.melvelio.aravali.payments.dortarix.data.DortarixPaymentInfo
import com.melvelio.aravali.model.ByPassLoginData
import com.melvelio.aravali.model.response.PlanAndCouponResponse
import com.melvelio.aravali.network.RequestResult
import com.melvelio.aravali.payments.data.PaymentRepository
import com.melvelio.aravali.payments.data.PlanDetailItem
import com.melvelio.aravali.payments.data.PostPaymentData
import com.melvelio.aravali.payments.data.SubscriptionMeta
import com.melvelio.aravali.payments.playbilling.PlayBillingDelegate
import com.melvelio.aravali.payments.playbilling.PlayBillingPaymentInfo
import com.melvelio.aravali.payments.ui.activity.PaymentFailedActivity
import com.melvelio.aravali.premium.ui.PlanItemUi
import com.melvelio.aravali.premium.ui.PremiumViewModel
import com.melvelio.aravali.views.activities.BaseActivity
import factory.ViewModelFactory
import payments.PaymentsUtil
import repository.PremiumRepository

/**
 * The subscription checkout: lists the plans on offer (the one of a late-auth link's
 * "post_payment_data", of the "plan_id" extra or of the "payment_info" sheet chosen, else the server's), and Pay buys the chosen one, after a login when
 * needed, through the billing stand-in. A payment that doesn't go through is kept and opens the
 * payment failed screen, whose Retry pays again; a paid one shows the payment delight screen.
 */
class PaymentActivity : BaseActivity() {
    val vm: PremiumViewModel by viewModels {
        ViewModelFactory(PremiumViewModel::class) { PremiumViewModel(PremiumRepository()) }
    }
    private val repository = PaymentRepository()

    /** Where the checkout was opened from (the "subscription_meta" extra). */
    var subscriptionMeta: SubscriptionMeta? = null

    /** The plan chosen to buy. */
    val premiumPlan: PlanItemUi?
        get() = (vm.plans.value as? RequestResult.Success)?.data?.plans?.firstOrNull { it.isSelected }

    private val billing = PlayBillingDelegate { message, _ -> onPaymentFailed(message) }.apply { onPaid = { showDelight() } }

    private val failedScreen = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == PaymentFailedActivity.RESULT_RETRY) pay()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment)
        subscriptionMeta = intent.getSerializableExtra("subscription_meta") as? SubscriptionMeta ?: SubscriptionMeta(PaymentsUtil.source ?: "payment_page")
        requireViewById<View>(R.id.btnRetry).setOnClickListener { vm.loadPlans() }
        requireViewById<View>(R.id.btnContinue).setOnClickListener { pay() }
        vm.plans.observe(this) { showPlans(it) }
        if (vm.plans.value == null) vm.loadPlans()
    }

    private fun showPlans(result: RequestResult<PlanAndCouponResponse>) {
        val plans = (result as? RequestResult.Success)?.data?.plans.orEmpty()
        requireViewById<View>(R.id.progressBar).visibility = if (result is RequestResult.Loading) View.VISIBLE else View.GONE
        requireViewById<View>(R.id.errorView).visibility = if (result !is RequestResult.Loading && result !is RequestResult.Success) View.VISIBLE else View.GONE
        requireViewById<View>(R.id.planPage).visibility = if (result is RequestResult.Success) View.VISIBLE else View.GONE
        val linkedPlanId = (intent.getParcelableExtra<PostPaymentData>("post_payment_data"))?.planId?.toIntOrNull()
            ?: intent.getIntExtra("plan_id", -1).takeIf { it >= 0 }
            ?: intent.getParcelableExtra<DortarixPaymentInfo>("payment_info")?.planDetailItem?.planId
        if (linkedPlanId != null && plans.any { it.planItem.planId == linkedPlanId }) {
            plans.forEach { it.isSelected = it.planItem.planId == linkedPlanId }
        }
        val list = requireViewById<ListView>(R.id.lvPlans)
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_single_choice, plans.map {
            "${it.planItem.planName.orEmpty()} · ${it.discountedPriceWithCurrency}${it.validityText}"
        })
        plans.indexOfFirst { it.isSelected }.takeIf { it >= 0 }?.let { list.setItemChecked(it, true) }
        list.setOnItemClickListener { _, _, position, _ -> plans.forEachIndexed { index, plan -> plan.isSelected = index == position } }
    }

    /** Buys the chosen plan once the user is logged in (else a login is asked for first). */
    fun pay() {
        val plan = premiumPlan ?: return
        if (!loginRequest(ByPassLoginData("payment_page"), "payment_page")) return
        val planDetail = PlanDetailItem(planId = plan.planItem.planId, price = plan.planItem.sellingPrice, discountedPrice = plan.planItem.discountedSellingPrice)
        billing.startBillingFlow(PlayBillingPaymentInfo(subscriptionMeta, "google_play_in_app", MonetizationType.SUBSCRIPTION, planDetail))
    }

    /** A paid purchase is celebrated by the payment delight screen, which closes this page once it has played. */
    private fun showDelight() {
        supportFragmentManager.beginTransaction()
            .add(android.R.id.content, PaymentDelightFragment.newInstance(), PaymentDelightFragment.TAG)
            .commit()
    }

    private fun onPaymentFailed(message: String) {
        repository.savePaymentFailure(premiumPlan?.planItem?.planId ?: -1)
        failedScreen.launch(PaymentFailedActivity.intent(this, message))
    }
}
