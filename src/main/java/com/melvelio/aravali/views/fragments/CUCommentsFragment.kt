package com.melvelio.aravali.views.fragments

import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvelio.aravali.R
import comments.CommentsViewModel

/** The comments of a show or episode; [bottomSheetDialog] is the sheet open over it, if any. */
class CUCommentsFragment : BaseFragment(R.layout.fragment_list_screen) {
    val viewModel: CommentsViewModel by viewModels()
    var bottomSheetDialog: BottomSheetDialog? = null

    override fun onDestroyView() {
        bottomSheetDialog?.dismiss()
        bottomSheetDialog = null
        super.onDestroyView()
    }
}
