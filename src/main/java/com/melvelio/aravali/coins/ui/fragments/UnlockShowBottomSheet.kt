package com.melvelio.aravali.coins.ui.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import com.melvelio.aravali.R
import com.melvelio.aravali.master.ui.MasterActivity
import com.melvelio.aravali.views.fragments.BaseBottomSheetDialogFragment

/** Offers to unlock the whole show "show_id" with coins; its button opens the coin store to get them. */
class UnlockShowBottomSheet : BaseBottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.master_message_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.requireViewById<TextView>(R.id.sheetTitle).setText(R.string.unlock_show_title)
        view.requireViewById<TextView>(R.id.sheetMessage).setText(R.string.unlock_with_coins_message)
        view.requireViewById<Button>(R.id.sheetAction).apply {
            setText(R.string.get_coins)
            setOnClickListener {
                (activity as? MasterActivity)?.openedViaDeepLink(Uri.parse("app://app.example/store"), "unlock_show_dialog")
                dismiss()
            }
        }
    }

    companion object {
        const val TAG = "UnlockShowBottomSheet"

        fun newInstance(showId: Int, initiateAutoUnlockFlow: Boolean?) =
            UnlockShowBottomSheet().apply { arguments = bundleOf("show_id" to showId, "initiate_auto_unlock_flow" to initiateAutoUnlockFlow) }
    }
}
