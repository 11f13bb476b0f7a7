package com.melvelio.aravali.views.widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.widgets.GuiltSheetClickListener
import com.melvelio.aravali.R
import com.melvelio.aravali.views.fragments.BaseBottomSheetDialogFragment

/**
 * The sheet that asks a user leaving the premium page to stay: its primary button keeps the page,
 * its secondary one leaves it.
 */
class GuiltBottomSheet : BaseBottomSheetDialogFragment() {
    /** True once the sheet has been shown. */
    var wasShown = false
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_guilt, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        wasShown = true
        view.requireViewById<View>(R.id.btnStay).setOnClickListener(GuiltSheetClickListener(this, 0))
        view.requireViewById<View>(R.id.btnLeave).setOnClickListener(GuiltSheetClickListener(this, 1))
    }

    companion object {
        /** Stays on the page. */
        @JvmStatic
        fun onPrimaryClick(sheet: GuiltBottomSheet, view: View) {
            sheet.dismiss()
        }

        /** Leaves the page the sheet was shown over. */
        @JvmStatic
        fun onSecondaryClick(sheet: GuiltBottomSheet, view: View) {
            val activity = sheet.activity
            sheet.dismiss()
            activity?.finish()
        }
    }
}
