package app.leaderboard.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import com.melvelio.aravali.R
import com.melvelio.aravali.views.fragments.BaseBottomSheetDialogFragment

/** Introduces the weekly listening leaderboard (ShowLeaderboardIntro): what it is; its button closes it. */
class LeaderboardIntroPopup : BaseBottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.master_message_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.requireViewById<TextView>(R.id.sheetTitle).setText(R.string.leaderboard_intro_title)
        view.requireViewById<TextView>(R.id.sheetMessage).setText(R.string.leaderboard_intro_message)
        view.requireViewById<Button>(R.id.sheetAction).apply {
            setText(R.string.got_it)
            setOnClickListener { dismiss() }
        }
    }

    companion object {
        const val TAG = "LeaderboardIntroPopup"

        /** [fromHome]: opened by the main screen rather than the leaderboard itself. */
        fun newInstance(fromHome: Boolean) = LeaderboardIntroPopup().apply { arguments = bundleOf("from_home" to fromHome) }
    }
}
