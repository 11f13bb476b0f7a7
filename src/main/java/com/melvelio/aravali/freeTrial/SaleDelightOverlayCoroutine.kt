/*
 * Overlays a full-screen Compose animation on the host activity. A new ComposeView renders
 * SaleDelightAnimation with the assets and this fragment. It is then added over the activity's
 * content at match-parent size. The fragment must be attached, or requireActivity throws.
 */
package com.melvelio.aravali.freeTrial

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.melvelio.aravali.payments.data.SaleDelightAnimationAssets

fun FreeTrialFragment.showSaleDelightOverlay(assets: SaleDelightAnimationAssets) {
    val activity = requireActivity()
    val composeView = ComposeView(requireActivity())
    composeView.setContent {
        SaleDelightAnimation(assets, this@showSaleDelightOverlay)
    }
    activity.addContentView(
        composeView,
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    )
}
