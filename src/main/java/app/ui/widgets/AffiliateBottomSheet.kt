/*
 * Bottom sheet that shows an HTML message from its arguments, with a call-to-action leading to the
 * premium tab and a close button, and logs view and click analytics carrying the message.
 * Arguments are read in onCreate and the view is bound once it is created. A layout listener keeps
 * the sheet expanded and its container transparent.
 */
package app.ui.widgets

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.text.HtmlCompat
import bindings.AffiliateBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvelio.aravali.R
import com.melvelio.aravali.master.ui.MasterActivity

class AffiliateBottomSheet : BottomSheetDialogFragment() {
    private var binding: AffiliateBottomSheetBinding?=null

    var message: String ?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Without arguments the message stays null and the text view keeps its layout text;
            // with arguments but no message key it becomes empty.
            message = it.getString(MESSAGE,"")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AffiliateBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.viewTreeObserver?.addOnGlobalLayoutListener {
            val dialog = dialog as BottomSheetDialog
            val bottomSheet: FrameLayout? = dialog.findViewById(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    // This is re-applied after every layout pass, so the peek height follows the
                    // current height; clearing the container background leaves only the inflated
                    // layout's own background visible.
                    peekHeight = bottomSheet.height
                }
                bottomSheet.setBackgroundResource(android.R.color.transparent)
            }
        }
        bindView()
    }

    private fun bindView()
    {
        message?.let {
            binding?.messageText?.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        binding?.ctaButton?.setOnClickListener{
            // When the host is not MasterActivity the button does nothing at all: no event, no
            // navigation and no dismiss.
            if(activity is MasterActivity){
                AnalyticsTracker.event("affiliate_dialog_clicked").putParam(message ?: "", "message").initSession()
                (activity as MasterActivity).navigateToPremiumTab()
                dismiss()
            }
        }
        binding?.closeButton?.setOnClickListener{
            dismiss()
        }
        AnalyticsTracker.event("affiliate_dialog_viewed").putParam(message ?: "", "message").initSession()
    }

    companion object{
        const val MESSAGE = "message"
    }


}
