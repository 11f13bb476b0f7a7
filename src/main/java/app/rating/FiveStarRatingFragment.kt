/*
 * Shows a full-screen rating dialog that gets a star rating and feedback from its arguments,
 * passes them to FiveStarRatingViewModel and reacts to its two LiveData outputs. A successful rate
 * result calls launchRateAppIntent, logs an analytics event and dismisses the dialog, and a failed
 * one shows an error toast. A confirmed dismiss event closes the dialog. When the dialog closes, a
 * stored rating of exactly 5 records a screen and sets a preference flag, unless the activity is
 * finishing.
 */
package app.rating

import analytics.Analytics
import analytics.FeatureFlags
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import api.CacheApiService
import appdata.AppDataManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvelio.aravali.R
import com.melvelio.aravali.freeTrial.ExploreEvent
import com.melvelio.aravali.signup.ui.fragments.StringFormatUtils
import com.melvelio.aravali.views.fragments.BaseFragment2
import factory.ViewModelFactory
import review.ReviewClient
import reviewfactory.ReviewClientFactory
import show.databinding.FragmentFiveStarRatingBinding
import viewmodels.FiveStarRatingViewModel

class FiveStarRatingFragment : BaseFragment2() {

    private var reviewManager: ReviewClient? = null
    private var feedbackMedium: String? = null
    lateinit var binding: FragmentFiveStarRatingBinding
    private var mRating: Int? = null
    private lateinit var mViewModel: FiveStarRatingViewModel

    companion object {
        const val TAG = "BottomRatingLayoutFragmentFiveStar"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it runs before the dialog is created, which is why it is
        // called here and not in onCreateView.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme)
        reviewManager = ReviewClientFactory.create(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        feedbackMedium = FeatureFlags.get("feedback_medium")
        // Asks for the soft keyboard to stay visible when this dialog's window gets focus, and the
        // safe calls make this a no-op if there is no dialog.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        binding = FragmentFiveStarRatingBinding.inflate(inflater)
        val viewModelFactory = ViewModelFactory(FiveStarRatingViewModel::class) { createViewModel() }

        // ViewModelProvider reuses an instance already scoped to this fragment, so createViewModel
        // runs only when none exists yet.
        mViewModel = ViewModelProvider(this, viewModelFactory)[FiveStarRatingViewModel::class.java]

        // Get arguments
        val rating = arguments?.getInt("rating", 0) ?: 0
        // Missing arguments fall back to rating 0 and empty feedback, so a fragment opened without
        // arguments never reaches the five-star branch in onDismiss.
        val feedback = arguments?.getString("feedback", "") ?: ""
        this.mViewModel.initialize(rating, feedback)
        // This copy of the rating is what onDismiss checks, because the view model is not
        // consulted there.
        mRating = rating

        binding.viewModel = this.mViewModel
        binding.uiState = this.mViewModel.uiState
        // Observing with viewLifecycleOwner detaches the observers when the view is destroyed, so
        // the callbacks never touch a dead binding.
        this.mViewModel.rateResult.observe(
            viewLifecycleOwner
        ) { this.handleRateResult(it) }

        this.mViewModel.dismissEvent.observe(
            viewLifecycleOwner
        ) { this.onDismissConfirmed(it) }

        return binding.getRoot()
    }

    private fun createViewModel(): FiveStarRatingViewModel {
        val api = CacheApiService(requireContext(), 6)
        return FiveStarRatingViewModel(api)
    }

    private fun handleRateResult(isSuccess: Boolean) {
        if (isSuccess) {
            launchRateAppIntent()
            // The event is logged after launchRateAppIntent, and the dismiss call that follows
            // then triggers onDismiss.
            val event = Analytics.createEvent("rate_us_on_playstore_clicked")
            event.putParam("bottom_pop_up", "source")
            event.initSession()
            dismiss()
        } else {
            Toast.makeText(requireContext(), resources.getString(R.string.error_msg), Toast.LENGTH_SHORT).show()
        }
    }

    private fun onRateClicked(isSuccess: Boolean) {
        if (isSuccess) {
            launchRateAppIntent()
            StringFormatUtils.sendEvent(
                "rate_us_on_playstore_clicked",
                "source",
                "bottom_pop_up"
            )
        }
    }

    private fun onDismissConfirmed(isSuccess: Boolean) {
        if (isSuccess) {
            dismiss()
        }
    }

    private fun setOnShowListener() {
        dialog?.setOnShowListener { this.onDialogShown(it) }
    }

    private fun onDialogShown(dialogInterface: DialogInterface) {
        // The cast throws ClassCastException if the dialog is not a BottomSheetDialog, and the
        // sheet is found by the Material library's bottom-sheet container id.
        val sheet = (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (sheet != null) {
            val behavior =
                BottomSheetBehavior.from<View>(sheet).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            behavior.addBottomSheetCallback(ExploreEvent(behavior, 4))
            // Requests a new layout two levels up so the container measures again after the state
            // is forced to expanded.
            sheet.parent.parent.requestLayout()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        mRating?.let {
            // For example, rating 5 with a running activity tracks "AppRating" and sets the flag,
            // while rating 4 or a finishing activity skips both, and super.onDismiss runs in every
            // case.
            if (it == 5 && !requireActivity().isFinishing) {
                AppDataManager.trackScreen("AppRating")
                AppDataManager.instance.putBoolean(
                    "should_show_invite_nudge", true)
            }
        }
        super.onDismiss(dialog)
    }
}
