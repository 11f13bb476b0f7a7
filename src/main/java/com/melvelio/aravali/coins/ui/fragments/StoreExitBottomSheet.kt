/*
 * Shows a bottom sheet when the user tries to leave the coin store. The sheet reads subscription
 * metadata from its arguments in onCreate, inflates its binding in onCreateView and wires images
 * and buttons in onViewCreated. Every button sends an analytics event, then publishes a
 * COIN_STORE_EXIT bus event and dismisses the sheet. The bus flag is true for the close and "no
 * thanks" buttons and false for "take me back", so listeners can tell leaving from staying.
 */
package com.melvelio.aravali.coins.ui.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bus.AppEventBus
import bus.BusEvent
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.M
import com.google.android.material.bottomsheet.h
import com.melvelio.aravali.R
import com.melvelio.aravali.payments.data.SubscriptionMeta
import com.melvelio.aravali.views.fragments.BaseBottomSheetDialogFragment
import compat.BundleReader
import databinding.BottomSheetStoreExitPremiumBinding
import eventtracking.EventsManager
import eventtypes.BusEventType
import extensions.ClickHelper
import imageloading.ImageLoaderUtil
import paymentevents.SubscriptionEventLogger
import settings.ConfigStore

class StoreExitBottomSheet : BaseBottomSheetDialogFragment() {

    companion object {
        const val TAG = "StoreExitBottomSheet"
    }

    /**
     * Set in onCreateView; it stays null if inflation never ran, and onViewCreated then skips all
     * view setup.
     */
    private var binding: BottomSheetStoreExitPremiumBinding? = null

    /**
     * Null when no arguments were given or the stored value is not a SubscriptionMeta; it is
     * passed on to the view event log as is.
     */
    private var mSourceMeta: SubscriptionMeta? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From API 33 the untyped getSerializable is deprecated, so the metadata goes through
        // BundleReader; older versions read the "subscription_meta" key with a safe cast.
        mSourceMeta = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.let { BundleReader.getSubscriptionMeta(it) as SubscriptionMeta? }
        } else {
            arguments?.getSerializable("subscription_meta") as? SubscriptionMeta
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomSheetStoreExitPremiumBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view event is logged before the binding check, so it is sent even when no views are
        // set up.
        SubscriptionEventLogger.logEvent("coin_store_exit_dialog_viewed", mSourceMeta, null)
        // A local copy lets the compiler treat the nullable property as non-null in the block
        // below.
        val binding = binding
        if (binding != null) {
            // The type check guards the cast, so h() and M(3) are called only when the dialog is a
            // BottomSheetDialog.
            if (dialog != null && dialog is BottomSheetDialog) {
                (dialog as BottomSheetDialog).h().M(3)
            }
            val storeExitBsImageUrl = ConfigStore.config?.storeExitBsImageUrl
            val ivThumbBig = binding.ivThumbBig
            val defaultThumbBg = binding.defaultThumbBg
            val ivDefaultThumb = binding.ivDefaultThumb
            // A null or empty configured URL falls through to the bundled image, and the two
            // branches switch which thumbnail views are visible.
            if (!storeExitBsImageUrl.isNullOrEmpty()) {
                ImageLoaderUtil.loadImage(ivThumbBig, storeExitBsImageUrl)
                ivThumbBig.visibility = View.VISIBLE
                ivDefaultThumb.visibility = View.GONE
                defaultThumbBg.visibility = View.GONE
            } else {
                // No configured image: fall back to the bundled artwork
                ivDefaultThumb.setImageResource(R.drawable.img_meditation)
                ivThumbBig.visibility = View.GONE
                ivDefaultThumb.visibility = View.VISIBLE
                defaultThumbBg.visibility = View.VISIBLE
            }
            // The close icon behaves exactly like "no thanks": same analytics name, a true exit
            // flag, then dismiss.
            ClickHelper.setOnClick(binding.ivClose) {
                EventsManager.setEventName("coin_store_exit_no_clicked").send()
                // The bus event is published before dismiss, so listeners hear the choice even
                // though the sheet closes right after.
                AppEventBus.publish(BusEvent(BusEventType.COIN_STORE_EXIT, true))
                dismiss()
            }
            ClickHelper.setOnClick(binding.tvNoThanks) {
                EventsManager.setEventName("coin_store_exit_no_clicked").send()
                AppEventBus.publish(BusEvent(BusEventType.COIN_STORE_EXIT, true))
                dismiss()
            }
            ClickHelper.setOnClick(binding.cvTakeMeBack) {
                EventsManager.setEventName("coin_store_exit_yes_clicked").send()
                // False tells listeners the user chose to stay in the store.
                AppEventBus.publish(BusEvent(BusEventType.COIN_STORE_EXIT, false))
                dismiss()
            }
        }
    }
}
