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

/** Offers more coins to unlock an episode of the show "show_id"; its button opens the coin store, saying which "source" asked. */
class UnlockEpisodeBottomSheet : BaseBottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.master_message_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.requireViewById<TextView>(R.id.sheetTitle).setText(R.string.unlock_episode)
        view.requireViewById<TextView>(R.id.sheetMessage).setText(R.string.unlock_with_coins_message)
        view.requireViewById<Button>(R.id.sheetAction).apply {
            setText(R.string.get_coins)
            setOnClickListener {
                (activity as? MasterActivity)?.openedViaDeepLink(Uri.parse("app://app.example/store"), requireArguments().getString("source"))
                dismiss()
            }
        }
    }

    companion object {
        const val TAG = "UnlockEpisodeBottomSheet"

        fun newInstance(source: String, showId: Int, episodeId: Int?, coinShowUnlockOffer: Boolean?) = UnlockEpisodeBottomSheet().apply {
            arguments = bundleOf("source" to source, "show_id" to showId, "episode_id" to episodeId, "coin_show_unlock_offer" to coinShowUnlockOffer)
        }
    }
}
