package com.melvelio.aravali.views.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.melvelio.aravali.model.Show
import com.melvelio.aravali.model.User
import com.melvelio.aravali.views.activities.Enums

/**
 * The share sheet of a show or a user: one row per share target. Picking a row reports LOADING,
 * then REQUESTED with the target's package name (blank for the system chooser), then SHARED with
 * the same name; closing the sheet without a pick reports CANCELLED.
 */
class ShareBottomSheetFragment : BaseBottomSheetDialogFragment() {
    private var item: Any? = null
    private var layoutId: Int? = null
    private var shareId: Int? = null
    private var shareCallBack: ((Enums.ShareActionType, String?) -> Unit)? = null
    private var picked = false

    fun setRequiredParams(item: Any, layoutId: Int?, shareId: Int?) {
        this.item = item
        this.layoutId = layoutId
        this.shareId = shareId
    }

    fun setShareCallBack(callBack: (Enums.ShareActionType, String?) -> Unit) {
        shareCallBack = callBack
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = (16 * resources.displayMetrics.density).toInt()
        val list = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        list.addView(TextView(context).apply {
            text = when (val shared = item) {
                is Show -> shared.title
                is User -> shared.name
                else -> null
            }
            textSize = 18f
        })
        for ((label, packageName) in TARGETS) {
            list.addView(TextView(context).apply {
                text = label
                textSize = 16f
                setPadding(0, padding, 0, 0)
                setOnClickListener { onTargetPicked(packageName) }
            })
        }
        return list
    }

    private fun onTargetPicked(packageName: String) {
        picked = true
        shareCallBack?.invoke(Enums.ShareActionType.LOADING, null)
        shareCallBack?.invoke(Enums.ShareActionType.REQUESTED, packageName)
        shareCallBack?.invoke(Enums.ShareActionType.SHARED, packageName)
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!picked) shareCallBack?.invoke(Enums.ShareActionType.CANCELLED, null)
    }

    companion object {
        private val TARGETS = listOf(
            "WhatsApp" to "com.whatsapp",
            "Instagram" to "com.instagram.android",
            "Facebook" to "com.facebook.katana",
            "More" to "",
        )
    }
}
