package com.melvelio.aravali.views.widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import app.events2.EventBus
import app.events2.EventPayload
import app.player.settings.CommentAction
import com.melvelio.aravali.R
import com.melvelio.aravali.model.PromoRewardedCoinsInfo
import com.melvelio.aravali.model.Show
import com.melvelio.aravali.views.fragments.BaseBottomSheetDialogFragment

/**
 * The coins just rewarded (PromoRewardedCoinsInfo) and the show they can unlock: its heading and
 * subheading; the button opens the show's page (OPEN_SHOW on the event bus).
 */
class ShowUnlockEpisodeBottomSheet : BaseBottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.master_message_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        @Suppress("DEPRECATION")
        val info = requireArguments().getParcelable<PromoRewardedCoinsInfo>(ARG_INFO)
        view.requireViewById<TextView>(R.id.sheetTitle).text =
            info?.heading ?: getString(R.string.silent_coins_received, (info?.rewardedCoins ?: 0).toString())
        view.requireViewById<TextView>(R.id.sheetMessage).text = info?.subheading ?: info?.message
        view.requireViewById<Button>(R.id.sheetAction).apply {
            setText(R.string.unlock_episode)
            setOnClickListener {
                val show = info?.show ?: Show(id = info?.showId, slug = info?.showSlug)
                if (show.id != null) EventBus.post(EventPayload(CommentAction.OPEN_SHOW, show))
                dismiss()
            }
        }
    }

    companion object {
        const val TAG = "ShowUnlockEpisodeBottomSheet"
        private const val ARG_INFO = "promo_rewarded_coins_info"

        fun newInstance(info: PromoRewardedCoinsInfo) = ShowUnlockEpisodeBottomSheet().apply { arguments = bundleOf(ARG_INFO to info) }
    }
}
