/*
 * Hosts FreeTrialFragment in a themed bottom-sheet dialog. onCreate marks the arguments as
 * dismissable and picks a theme, onViewCreated adds the child fragment, and onStart configures the
 * sheet once layout has run. dismissDialog closes the dialog without throwing.
 */
package com.melvelio.aravali.freeTrial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.fragment.app.FragmentTransaction
import annotations.FragmentAnnotation
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.L
import com.google.android.material.bottomsheet.M
import com.google.android.material.bottomsheet.w
import com.melvelio.aravali.R
import com.melvelio.aravali.views.fragments.BaseFragment2
import data.AppDataManager
import databinding.FreeTrialDialogBinding
import logging.AppLogger
import utils.AppUtils

@FragmentAnnotation
class FreeTrialDialogFragment : BaseFragment2() {

    companion object {
        const val TAG = "FreeTrialDialog"
    }

    private lateinit var binding: FreeTrialDialogBinding

    /**
     * If the fragment was created without arguments, no flag is stored. This runs in onCreate,
     * before initView, so the child fragment sees the flag.
     */
    private fun initExtras() {
        arguments?.putBoolean("can_dismiss", true)
    }

    private fun initView() {
        with(binding) {
            val fragment = FreeTrialFragment().apply {
                // The child gets the same Bundle instance, including the can_dismiss flag set in
                // initExtras.
                arguments = this@FreeTrialDialogFragment.arguments
            }
            val transaction = childFragmentManager.beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            transaction.add(R.id.container, fragment, "FreeTrialFragment")
            // Allows the add to go through even after state was saved, at the cost of it not being
            // restored.
            transaction.commitAllowingStateLoss()
        }
    }

    fun dismissDialog() {
        try {
            // Only dismisses while shown and attached; any exception is logged rather than
            // rethrown.
            if (isVisible && activity != null) {
                AppUtils.onDialogDismiss(requireContext())
                dismiss()
            }
        } catch (e: Exception) {
            AppLogger.instance.d(e.message)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initExtras()
        // The style must be set here, before the dialog is created, to take effect.
        if (AppDataManager.isDarkTheme()) {
            setStyle(STYLE_NORMAL, R.style.YKTheme)
        } else {
            setStyle(STYLE_NORMAL, R.style.LightTheme)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FreeTrialDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Sheet setup waits for a layout pass so the sheet view exists and has a measured height.
        view?.viewTreeObserver?.addOnGlobalLayoutListener(
            ViewTreeObserver.OnGlobalLayoutListener {
                // Requires the dialog to be a BottomSheetDialog; if the sheet view is not found,
                // nothing is changed.
                val bottomSheet = (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
                bottomSheet?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    behavior.M(BottomSheetBehavior.STATE_EXPANDED)
                    // Uses the sheet's measured height, which is only known after layout.
                    behavior.L(it.height)
                    behavior.w(SheetStateCallback(behavior))
                    it.setBackgroundResource(android.R.color.transparent)
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
