/*
 * Builds and shows a resume-payment bottom sheet themed by the app locale. The resume button
 * dismisses the sheet and opens the payment screen, while close only dismisses it. After showing,
 * the sheet is set fully expanded.
 */
package com.melvelio.aravali.master.ui

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.melvelio.aravali.R
import databinding.DialogResumePaymentBinding
import dialogs.DialogBottomSheet
import prefs.AppDataManager

fun MasterActivity.showBottomSheetDialog() {
    // Every non-English locale gets the Hindi theme.
    val theme = if (AppDataManager.isEnglishLocale()) R.style.CustomBottomSheetDialogTheme
    else R.style.CustomBottomSheetDialogThemeHindi
    val mBottomSheetDialog = DialogBottomSheet(this, theme)
    val dialogView: DialogResumePaymentBinding = DataBindingUtil.inflate(
        LayoutInflater.from(this),
        R.layout.dialog_resume_payment,
        null,
        false
    )
    dialogView.title.text = resources.getString(R.string.resume_payment)
    dialogView.btnResume.setOnClickListener {
        mBottomSheetDialog.dismiss()
        openPaymentScreen()
    }
    dialogView.btnClose.setOnClickListener {
        mBottomSheetDialog.dismiss()
    }

    mBottomSheetDialog.setContentView(dialogView.root)
    mBottomSheetDialog.show()
    // If the design_bottom_sheet container is not found, behavior stays null and the sheet keeps
    // its default state.
    val behavior: BottomSheetBehavior<FrameLayout>? =
        mBottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {
            BottomSheetBehavior.from(
                it
            )
        }
    behavior?.state = BottomSheetBehavior.STATE_EXPANDED

}
