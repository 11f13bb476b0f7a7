/*
 * A bottom sheet that lets the user pick one of the goal times passed in the goal_times argument
 * and submit it. onCreate seeds the selection from the first entry flagged isSelected, the
 * adapter's click callback replaces it, and submitClicked launches SubmitGoalTask on the view
 * model's dispatcher while a progress view replaces the submit label. Results come back through
 * vm.events, which GoalEventCollector handles: success closes the sheet, and failure restores the
 * label. onViewCreated must assign vm before initObservers runs, because the observer reads
 * vm.events.
 */
package com.melvelio.aravali.profile.ui.fragments

import adapter.GoalTimeAdapter
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvelio.aravali.R
import com.melvelio.aravali.model.GoalTime
import com.melvelio.aravali.views.fragments.BaseFragment2
import databinding.GoalTimeSheetBinding
import factory.ViewModelFactory
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import observer.FlowObserver
import repository.GoalTimeRepository
import viewmodel.GoalTimeViewModel
import viewmodel.SubmitGoalTask

class GoalTimeBottomSheetFragment : BaseFragment2() {

    /**
     * Internal so GoalEventCollector can switch the submit and progress views; it is null until
     * onCreateView runs.
     */
    internal var mBinding: GoalTimeSheetBinding? = null
    private lateinit var vm: GoalTimeViewModel
    /**
     * Null means nothing is selected, and submit then shows a toast instead of calling the view
     * model.
     */
    private var mSelectedGoalTime: GoalTime? = null

    companion object {
        val TAG: String = GoalTimeBottomSheetFragment::class.java.getSimpleName()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val goalTimes = arguments?.getParcelableArrayList<com.melvelio.aravali.model.GoalTime>("goal_times")
        if (goalTimes != null) {
            // The first goal time marked as selected becomes the initial selection
            for (time in goalTimes) {
                if (time.isSelected) {
                    mSelectedGoalTime = time
                    break
                }
            }
        }
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        getDialog()?.window?.setSoftInputMode(16)
        // The listener runs once the dialog is shown, when the bottom sheet container exists and
        // can be expanded.
        getDialog()?.setOnShowListener { dialogInterface -> onSheetShow(dialogInterface) }
        val goalTimeSheetBinding = GoalTimeSheetBinding.inflate(layoutInflater, viewGroup, false)
        mBinding = goalTimeSheetBinding
        return goalTimeSheetBinding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Without a binding, this returns before vm, the observer or the click listeners are set
        // up.
        val goalTimeSheetBinding = mBinding ?: return

        val factory = ViewModelFactory(GoalTimeViewModel::class) {
            GoalTimeViewModel(GoalTimeRepository(requireContext()))
        }
        vm = ViewModelProvider(this, factory)[GoalTimeViewModel::class.java]
        initObservers()

        val goalTimes = arguments?.getParcelableArrayList<com.melvelio.aravali.model.GoalTime>("goal_times")
        // If goal_times is missing or no activity is attached, the list gets no adapter, though a
        // selection made in onCreate still stands.
        if (goalTimes != null && activity != null) {
            val adapter = GoalTimeAdapter(
                requireActivity(),
                goalTimes,
            ) { time ->
                selectGoalTime(time)
            }
            goalTimeSheetBinding.goalTimesList.setAdapter(adapter)
        }

        goalTimeSheetBinding.closeView.setOnClickListener { dismissClicked(it) }
        goalTimeSheetBinding.submitView.setOnClickListener { submitClicked(it) }
    }

    private fun initObservers() {
        FlowObserver(this, vm.events.onEach(GoalEventCollector(this)), {})
    }

    private fun selectGoalTime(goalTime: GoalTime) {
        mSelectedGoalTime = goalTime
    }

    private fun dismissClicked(view: View) {
        dismiss()
    }

    private fun submitClicked(view: View) {
        val goalTime = mSelectedGoalTime
        if (goalTime != null) {
            // The task launches only while the binding exists, so with a null binding a tap does
            // nothing.
            mBinding?.let { binding ->
                binding.submitLabel.visibility = View.GONE
                binding.progressView.visibility = View.VISIBLE
                vm.viewModelScope.launch(vm.dispatcher, block = SubmitGoalTask(vm, goalTime))
            }
        } else {
            showToast("Please select a valid goal time!", 0)
        }
    }

    private fun onSheetShow(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        // The sheet is forced fully open with dragging turned off, so the user cannot drag it down
        // to a collapsed state.
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)!! as FrameLayout
        BottomSheetBehavior.from(bottomSheet).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }
    }
}
