package com.melvelio.aravali.views.widgets

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.melvelio.aravali.R
import com.melvelio.aravali.model.response.PartnershipData
import com.melvelio.aravali.views.fragments.BaseBottomSheetDialogFragment
import kotlinx.parcelize.Parcelize

/**
 * The benefits a partner brand gives a premium user (PartnershipDialogCoroutine): the partnership's
 * welcome headline, its gift and the first button's text, which closes the sheet.
 */
class PartnershipBenefitBottomSheet : BaseBottomSheetDialogFragment() {

    /** The sheet's start arguments, under "start_bundle". */
    @Parcelize
    data class PartnershipStartParams(val data: PartnershipData) : Parcelable

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.master_message_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        @Suppress("DEPRECATION")
        val data = requireArguments().getParcelable<PartnershipStartParams>("start_bundle")?.data
        view.requireViewById<TextView>(R.id.sheetTitle).text = data?.welcome_headline ?: data?.name
        view.requireViewById<TextView>(R.id.sheetMessage).text =
            listOfNotNull(data?.welcome_headline_text, data?.gift_title).joinToString("\n")
        view.requireViewById<Button>(R.id.sheetAction).apply {
            text = data?.first_btn_text ?: getString(com.melvelio.aravali.common.R.string.got_it)
            setOnClickListener { dismiss() }
        }
    }

    companion object {
        fun newInstance(bundle: Bundle) = PartnershipBenefitBottomSheet().apply { arguments = bundle }
    }
}
