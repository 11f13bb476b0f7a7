/*
 * Shows a sheet that confirms an unlock. It displays a message passed through its arguments and
 * records an analytics event when it is viewed. newInstance stores the message in a Bundle,
 * onCreate copies it into successMessage, and onViewCreated binds it to the subtitle and sends it
 * as the "message" parameter. The arguments must therefore be set before onCreate, or both show an
 * empty string. Both buttons only call dismiss.
 */
package com.melvelio.aravali.coins.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.AnalyticsTracker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvelio.aravali.views.fragments.BaseFragment2
import extensions.bindText
import show.databinding.UnlockSuccessDialogBinding

class UnlockSuccessDialogFragment : BaseFragment2() {
    companion object {
        @JvmField
        val TAG: String = UnlockSuccessDialogFragment::class.java.simpleName
        const val UNLOCK_SUCCESS_M_MSG = "message"

        fun newInstance(unlockSuccessMessage: String): UnlockSuccessDialogFragment {
            val args = Bundle()
            args.putString(UNLOCK_SUCCESS_M_MSG, unlockSuccessMessage)
            val fragment = UnlockSuccessDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var binding: UnlockSuccessDialogBinding? = null
    private var successMessage: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getString with a default returns "" when the key is missing or its value is
            // null, so successMessage is never null.
            successMessage = it.getString(UNLOCK_SUCCESS_M_MSG, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = UnlockSuccessDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // Forces the sheet fully open rather than at its collapsed peek height, but only when
            // the dialog is a BottomSheetDialog.
            if (dialog != null && dialog is BottomSheetDialog) {
                (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            btnDismiss.setOnClickListener {
                dismiss()
            }
            tvSubtitle.bindText(successMessage)
            btnConfirm.setOnClickListener {
                dismiss()
            }
        }
        // Runs on every view creation, so a recreated view records the event again.
        AnalyticsTracker.createEvent("unlock_success_delight_popup_viewed").apply {
            putParam(value = successMessage, key = "message")
            initSession()
        }
    }
}
