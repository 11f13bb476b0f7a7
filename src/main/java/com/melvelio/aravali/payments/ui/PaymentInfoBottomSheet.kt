package com.melvelio.aravali.payments.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.config.AppConfig
import com.melvelio.aravali.R
import com.melvelio.aravali.payments.dortarix.data.DortarixPaymentInfo
import com.melvelio.aravali.payments.data.SubscriptionMeta
import com.melvelio.aravali.views.fragments.BaseBottomSheetDialogFragment

/**
 * What a payment is about to be made for, before the payment page: for a gift ("status" gift), who
 * gets it ("gifting_phone_name", "gifting_country_code" and "gifting_phone_no"); for a plan ("payment_info"), its
 * summary. Continue opens the
 * payment page with the same details.
 */
class PaymentInfoBottomSheet : BaseBottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_payment_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val isGift = args.getString("status") == STATUS_GIFT
        val phone = listOfNotNull(args.getString("gifting_country_code"), args.getString("gifting_phone_no")).joinToString(" ")
        view.requireViewById<TextView>(R.id.tvInfoTitle).text =
            if (isGift) getString(R.string.gift_premium_to, args.getString("gifting_phone_name").orEmpty()) else getString(R.string.payment_pay)
        val plan = (args.getParcelable("payment_info") as? DortarixPaymentInfo)?.planDetailItem
        view.requireViewById<TextView>(R.id.tvInfoDetail).text = if (isGift) phone else AppConfig.fromHtml(plan?.summary.orEmpty())
        view.requireViewById<View>(R.id.btnInfoContinue).setOnClickListener {
            val meta = args.getSerializable("subscription_meta") as? SubscriptionMeta ?: SubscriptionMeta(if (isGift) "gifting" else "payment_info")
            startActivity(Intent(requireContext(), PaymentActivity::class.java).putExtra("subscription_meta", meta).putExtras(args))
            dismiss()
        }
    }

    companion object {
        const val TAG = "PaymentInfoBottomSheet"
        const val STATUS_GIFT = "gift"
    }
}
