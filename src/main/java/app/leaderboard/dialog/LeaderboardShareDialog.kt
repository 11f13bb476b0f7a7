/*
 * Shows the same leaderboard result as a sheet and adds a share button that exports the result
 * card as a JPEG. Data flows from newInstance's arguments into zoneData in onCreate. onViewCreated
 * then fills the inflated binding, expands the sheet, wires close, continue and share, and reports
 * the weekly id to the view model. onShareClicked is handed the binding from onViewCreated rather
 * than reading the field.
 */
package app.leaderboard.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import analytics.AnalyticsTracker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvelio.aravali.KukuFMApplication
import com.melvelio.aravali.gamification.model.LeagueLeaderboardResponse
import com.melvelio.aravali.views.fragments.BaseFragment2
import show.databinding.DialogLeaderboardShareBinding
import imageloading.ImageBindingUtils
import app.config.AppConfig
import viewmodel.LeaderboardViewModel

class LeaderboardShareDialog: BaseFragment2() {

    companion object {
        const val TAG = "s"

        /** The sheet for [zoneData], passed under "zone_data". */
        fun newInstance(zoneData: LeagueLeaderboardResponse.ZoneData) = LeaderboardShareDialog().apply {
            arguments = Bundle().apply { putParcelable("zone_data", zoneData) }
        }
    }

    private val vm: LeaderboardViewModel by viewModels()

    /**
     * Read from the arguments in onCreate; null until then, or if no arguments were passed.
     */
    private var zoneData: LeagueLeaderboardResponse.ZoneData? = null
    private var binding: DialogLeaderboardShareBinding? = null

    // Saves the share card as an image and opens the system share sheet with it.
    private fun onShareClicked(binding: DialogLeaderboardShareBinding, view: View) {
        // (0..10).random() includes both ends, so the name is one of eleven, such as
        // "7takeaway.jpeg", and repeated shares can reuse a name.
        val shareFile = AppConfig.saveViewToFile(binding.clShareCard, "${(0..10).random()}takeaway.jpeg")
        // When saveViewToFile returns null no chooser opens, but the share event below is still
        // sent.
        shareFile?.let {
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "image/jpeg"
                // getUriForFile returns a content URI only for a file under a path configured for
                // this authority; for any other file it throws IllegalArgumentException.
                putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(KukuFMApplication.getInstance().applicationContext, "com.melvelio.aravali.reels.provider", it))
            }
            // Wrapping the intent in a chooser makes the user pick a target app each time.
            startActivity(Intent.createChooser(shareIntent, "Share Story"))
        }
        AnalyticsTracker.createEvent("leaderboard_results_share_clicked").send()
    }

    private fun onContinueClicked(view: View) {
        AnalyticsTracker.createEvent("leaderboard_results_continue_clicked").putParam(zoneData?.eventData, "zone_data").send()
        dismiss()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            zoneData = it.getParcelable("zone_data")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogLeaderboardShareBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { _binding ->
            zoneData?.let {
                // When zoneData is null the sheet is dismissed, though the listeners and
                // handleWeeklyResult below still run.
                ImageBindingUtils.loadImage(_binding.ivUserImage, it.rank?.profileImage)
                _binding.ivZoneIcon.setImageResource(zoneIcon(it.zoneType))
                _binding.tvTitle.text = it.title
                _binding.tvSubtitle.text = it.subtitle
                _binding.tvRank.setText("#${it.rank?.rank}")
                _binding.tvPoints.setText("${it.rank?.nPoints}")
            } ?: dismiss()
            (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            _binding.ivClose.setOnClickListener { onCloseClicked(it) }
            _binding.btnContinue.setOnClickListener { onContinueClicked(it) }
            _binding.btnShare.setOnClickListener { onShareClicked(_binding, it) }
            // Falls back to 0 when rank or weeklyId is missing.
            vm.handleWeeklyResult(zoneData?.rank?.weeklyId ?: 0)
        }
    }
}
