package com.melvelio.aravali.coins.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvelio.aravali.R

/**
 * The sheet that offers coins to unlock the episodes of the show "show_id": the coin store's packs
 * (StoreFragment), whose tap goes, after login when needed, to the coin payment.
 */
class CoinsBottomSheet : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.coins_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(R.id.coinsSheetStore, StoreFragment()).commitNow()
        }
    }

    companion object {
        const val TAG = "CoinsBottomSheet"
    }
}

/** Builds the coins sheet for a show. */
object CoinsBottomSheetCompanion {
    @JvmStatic
    fun newInstance(showId: Int, isFromPlayer: Boolean): CoinsBottomSheet =
        CoinsBottomSheet().apply { arguments = bundleOf("show_id" to showId, "is_from_player" to isFromPlayer) }
}
