package com.melvelio.aravali.views.fragments

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvelio.aravali.R

/**
 * Base of the app's bottom sheets: they all use the app's bottom-sheet dialog theme.
 */
open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun getTheme(): Int = R.style.Theme_KukuFM_Dialog_BottomSheet
}
