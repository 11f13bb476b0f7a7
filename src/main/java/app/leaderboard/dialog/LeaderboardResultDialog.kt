/*
 * Shows the leaderboard result held in one ZoneData and lets the user close or continue.
 * newInstance stores the data in the arguments under "zone_data", onCreate reads it back into
 * zoneData, onCreateView inflates the binding, and onViewCreated fills the views, expands the
 * sheet, wires both buttons and reports the weekly id to the view model. zoneData and binding
 * carry state between these steps, so onViewCreated relies on the earlier two having run.
 */
package app.leaderboard.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import analytics.AnalyticsTracker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvelio.aravali.gamification.model.LeagueLeaderboardResponse
import com.melvelio.aravali.views.fragments.BaseFragment2
import show.databinding.DialogLeaderboardResultBinding
import imageloading.ImageBindingUtils
import viewmodel.LeaderboardViewModel

class LeaderboardResultDialog: BaseFragment2() {

    companion object {
        const val TAG = "p"

        /** The sheet for [zoneData], passed under "zone_data". */
        fun newInstance(zoneData: LeagueLeaderboardResponse.ZoneData) = LeaderboardResultDialog().apply {
            arguments = Bundle().apply { putParcelable("zone_data", zoneData) }
        }
    }

    /**
     * Scoped to this fragment by viewModels(), so it is created on first use here and lives as
     * long as this fragment.
     */
    private val vm: LeaderboardViewModel by viewModels()

    private var zoneData: LeagueLeaderboardResponse.ZoneData? = null
    private var binding: DialogLeaderboardResultBinding? = null

    private fun onContinueClicked(view: View) {
        // zoneData?.eventData passes null as the param value when no zone data was given.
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
        binding = DialogLeaderboardResultBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { _binding ->
            zoneData?.let {
                // When zoneData is null the sheet is dismissed, yet the listeners and the view
                // model call below still run.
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
            // A missing rank or weeklyId sends 0 instead.
            vm.handleWeeklyResult(zoneData?.rank?.weeklyId ?: 0)
        }
    }
}
