package com.melvelio.aravali.payments.dortarix.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import com.melvelio.aravali.payments.dortarix.data.DortarixPaymentMetadataResponse
import com.melvelio.aravali.views.fragments.BaseBottomSheetDialogFragment

/**
 * The ways to pay that the gateway offers ("payment_methods"), one row for each option of each
 * method; a tap pays by it through the payment screen's session and closes the sheet.
 */
class PaymentSheet : BaseBottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val response = requireArguments().getParcelable<DortarixPaymentMetadataResponse>("payment_methods")
        val rows = response?.paymentMethods.orEmpty().flatMap { method -> method.options.orEmpty().map { method to it } }
        return ListView(inflater.context).apply {
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, rows.map { (method, option) -> "${method.title} · ${option.title}" })
            setOnItemClickListener { _, _, position, _ ->
                (requireActivity() as DortarixPaymentActivity).session.selectPaymentOption(rows[position].first, rows[position].second)
                dismiss()
            }
        }
    }

    companion object {
        const val TAG = "PaymentSheet"
    }
}
