/*
 * Shows the feed's filters as a full-screen dialog. A filter is picked through a TopNavAdapter
 * list, and the pick is passed with its position to the listener given at construction. The list
 * comes from the items argument. With no items, the dialog dismisses itself as soon as its view is
 * created. Picking a filter or tapping the dismiss card closes it.
 */
package com.melvelio.aravali.homeV3.ui

import adapters.TopNavAdapter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.melvelio.aravali.R
import com.melvelio.aravali.databinding.DialogHomeFiltersBinding
import com.melvelio.aravali.model.TopNavDataItem
import views.FragmentViewBindingDelegate
import views.ViewBindingAdapters

class HomeFiltersDialogFragment(
    val items: List<TopNavDataItem>,
    val listener: (TopNavDataItem, Int) -> Unit
) : DialogFragment(R.layout.dialog_home_filters) {

    /**
     * The system rebuilds a shown dialog with this after a rotation or a restart. Its filters and
     * listener are gone then, so it closes.
     */
    constructor() : this(emptyList(), { _, _ -> })

    /**
     * Bound through FragmentViewBindingDelegate and read as nullable, so the setup in
     * onViewCreated is skipped when it is null.
     */
    private val binding by FragmentViewBindingDelegate(DialogHomeFiltersBinding::class.java, this)

    /**
     * Runs on every start: it makes the dialog cancelable, fills the screen and sets a translucent
     * dark background.
     */
    override fun onStart() {
        super.onStart()
        setCancelable(true)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#F0111111")))
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns before any binding work, so an empty list never builds the adapter.
        if (items.isEmpty()) return dismiss()
        binding?.apply {
            // Leaves the scroll view with no click handler of its own.
            scrollView.setOnClickListener(null)

            // The listener runs before dismiss, so it gets the picked item and position while the
            // dialog is still attached.
            val adapter = TopNavAdapter { item, position ->
                listener(item, position)
                dismiss()
            }

            rvTopNav.adapter = adapter
            h_2.I(rvTopNav, items)

            ViewBindingAdapters.setSafeOnClickListener(mcvDismiss) {
                dismiss()
            }
        }
    }

    companion object {

        val TAG: String = HomeFiltersDialogFragment::class.java.simpleName
    }
}
