package com.melvelio.aravali.coins.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.melvelio.aravali.R
import com.melvelio.aravali.coins.data.responses.Pack
import com.melvelio.aravali.payments.data.SubscriptionMeta
import com.melvelio.aravali.views.fragments.BaseBottomSheetDialogFragment

/**
 * A coin pack payment's outcome, shown over the main screen from its "pack" and "subscription_meta"
 * arguments: [SubscriptionSheet] when it failed, whose button tries the pack's payment again, and
 * [CoinPackSheet] while it is pending, whose button closes it.
 */
abstract class PackStatusSheet(private val title: Int, private val message: Int, private val action: Int) : BaseBottomSheetDialogFragment() {

    @Suppress("DEPRECATION")
    protected val pack get() = requireArguments().getParcelable<Pack>("pack")

    @Suppress("DEPRECATION")
    protected val meta get() = requireArguments().getSerializable("subscription_meta") as? SubscriptionMeta

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.master_message_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.requireViewById<TextView>(R.id.sheetTitle).setText(title)
        view.requireViewById<TextView>(R.id.sheetMessage).text = getString(message, pack?.numberOfCoins ?: 0)
        view.requireViewById<Button>(R.id.sheetAction).apply {
            setText(action)
            setOnClickListener { onAction() }
        }
    }

    protected abstract fun onAction()
}
