package com.melvelio.aravali.coins.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import com.melvelio.aravali.R
import com.melvelio.aravali.coins.data.responses.CoinSilentNotifData
import com.melvelio.aravali.views.fragments.BaseBottomSheetDialogFragment

/** Tells the user of coins given silently (CoinSilentNotifData): its title, subtitle and the coins; the button closes it. */
class SilentCoinReceivedBottomSheet : BaseBottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.master_message_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        @Suppress("DEPRECATION")
        val data = requireArguments().getParcelable<CoinSilentNotifData>(ARG_DATA)
        view.requireViewById<TextView>(R.id.sheetTitle).text = data?.title ?: getString(R.string.silent_coins_received, data?.coins)
        view.requireViewById<TextView>(R.id.sheetMessage).text =
            listOfNotNull(data?.subtitle, data?.coins?.let { getString(R.string.silent_coins_received, it) }).joinToString("\n")
        view.requireViewById<Button>(R.id.sheetAction).apply {
            setText(R.string.got_it)
            setOnClickListener { dismiss() }
        }
    }

    companion object {
        const val TAG = "SilentCoinReceivedBottomSheet"
        private const val ARG_DATA = "coin_silent_notif_data"

        fun newInstance(data: CoinSilentNotifData) = SilentCoinReceivedBottomSheet().apply { arguments = bundleOf(ARG_DATA to data) }
    }
}
