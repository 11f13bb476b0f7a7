/*
 * Bottom sheet that nudges the user to invite others, themed by the black-theme setting, and logs
 * analytics tagged with the source passed in its arguments. Arguments are read in onCreate and the
 * binding is inflated in onCreateView. On each start the sheet is forced fully expanded, and the
 * title gradient, the subtitle and the refer-now click are set up. The refer-now button sends the
 * user to the invite tab when the host is MasterActivity, then closes the sheet.
 */
package app.ui.widgets

import analytics.AnalyticsTracker
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import appdata.AppDataManager
import bindings.InviteNudgeBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvelio.aravali.R
import com.melvelio.aravali.master.ui.MasterActivity
import player.VipConverters
import utils.CommonUtils

class InviteNudgeBottomSheet : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, any access before then throws.
     */
    lateinit var binding: InviteNudgeBinding
    var mSource: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AppDataManager.isBlackTheme())
            // The style has to be set here, before the dialog is created, for the theme to take
            // effect.
            setStyle(STYLE_NORMAL, R.style.Theme_KukuFM_Dialog_BottomSheet_Black)
        else setStyle(STYLE_NORMAL, R.style.Theme_KukuFM_Dialog_BottomSheet)
        initExtras()
    }

    private fun initExtras() {
        arguments?.let {
            // A missing source argument, or no arguments at all, leaves the source empty.
            mSource = it.getString("source") ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = InviteNudgeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This fires on every resume, so coming back to the sheet logs another view.
        AnalyticsTracker.event("invite_nudge_popup_viewed").putParam(mSource, "source").initSession()
        VipConverters.flagFlow.value = false
    }

    override fun onStart() {
        super.onStart()
        view?.viewTreeObserver?.addOnGlobalLayoutListener {
            val dialog = dialog as BottomSheetDialog
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // Runs after each layout pass; setting the peek height to the sheet's measured
                // height means a collapsed sheet still shows its full height.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.peekHeight = bottomSheet.measuredHeight
            }
        }
        initView()
        initClickListeners()
    }

    private fun initClickListeners() {
        binding.referNowButton.setOnClickListener {
            onReferNowClicked()
        }
    }

    private fun onReferNowClicked() {
        AnalyticsTracker.event("invite_nudge_popup_cta_clicked").putParam(mSource, "source").initSession()
        // Outside MasterActivity the click only logs the event and dismisses.
        if (requireActivity() is MasterActivity) {
            val activity = requireActivity() as MasterActivity
            val fragmentManager = activity.supportFragmentManager
            val fragmentList: List<Fragment> = fragmentManager.fragments

            if (fragmentList.isNotEmpty()) {
                fragmentList.forEach { }
            }
            val masterActivity = requireActivity() as MasterActivity
            masterActivity.navigateToInviteTab()

        }
        dismiss()
    }

    private fun initView() {
        binding.apply {
            val paint: TextPaint = titleText.paint
            // The gradient spans the width of this fixed string in the title's paint, not the
            // width of the actual title text; CLAMP carries the end colour past that width.
            val width = paint.measureText("Enjoying Nova Radio!!")

            val textShader: Shader = LinearGradient(
                0f, 0f, width, titleText.textSize, intArrayOf(
                    Color.parseColor("#FE8821"),
                    Color.parseColor("#F0B042"),
                    Color.parseColor("#FE8821")
                ), null, Shader.TileMode.CLAMP
            )
            titleText.paint.shader = textShader

            val user = AppDataManager.getUser()

            // A null user is treated as non-premium.
            if (user != null && user.isPremium) {
                subtitleText.text = CommonUtils.formatText(getString(2132017524))
            } else {
                subtitleText.text = getString(2132017523)
            }
        }
    }

    companion object {
        const val TAG = "InviteNudgeBottomsheet"
        private val START_BUNDLE = "start_bundle"
    }
}
