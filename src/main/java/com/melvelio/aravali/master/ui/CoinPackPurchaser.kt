/*
 * Decides how a chosen coin pack is bought from the master activity. If the purchase came from a
 * coin paywall for the show now playing, it only refreshes the current episode. Otherwise, festive
 * metadata opens the payment sheet, a recurring pack opens the recurring sheet, and any other pack
 * starts a purchase action in a coroutine.
 */
package com.melvelio.aravali.master.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.melvelio.aravali.coins.data.responses.Pack
import com.melvelio.aravali.payments.data.SubscriptionMeta
import com.melvelio.aravali.coins.ui.fragments.CoinPackPaymentSheet
import com.melvelio.aravali.coins.ui.fragments.RecurringCoinPackSheet
import kotlinx.coroutines.launch

  class CoinPackPurchaser(
    private val activity: MasterActivity,
    private val subscriptionMeta: SubscriptionMeta?,
    private val pack: Pack
) {
    fun purchase() = with(activity) {
        val currentShowId = playingShowFlow.value?.id

        // Both ids can be null. With no playing show and null metadata they match as null == null,
        // but the source check then fails, so the purchase path runs.
        if(currentShowId == subscriptionMeta?.showId && (subscriptionMeta?.source == "paywall_purchase_coins" || subscriptionMeta?.source == "coin_paywall_see_more")){
            activity.updateCurrentPlayingEpisode()
        }else {

            if (subscriptionMeta?.coinFestiveAssets != null) {
                val coinPackBottomSheet = CoinPackPaymentSheet()
                val bundle = Bundle()
                bundle.putParcelable("pack", pack)
                bundle.putSerializable("subscription_meta", subscriptionMeta)
                coinPackBottomSheet.arguments = bundle
                coinPackBottomSheet.show(
                    this@with.supportFragmentManager,
                    CoinPackPaymentSheet.TAG
                )

            } else {
                // isRecurring is nullable, and null counts as non-recurring here.
                if (pack.isRecurring == true) {
                    val coinPackBottomSheet = RecurringCoinPackSheet()
                    val bundle = Bundle()
                    bundle.putParcelable("pack", pack)
                    bundle.putSerializable("subscription_meta", subscriptionMeta)
                    coinPackBottomSheet.arguments = bundle
                    coinPackBottomSheet.show(
                        this@with.supportFragmentManager,
                        RecurringCoinPackSheet.TAG
                    )
                } else {
                    // Launched on the activity's lifecycle scope, so the purchase call is
                    // cancelled if the activity is destroyed.
                    lifecycleScope.launch {
                        PackPurchaseAction(pack, this@with, subscriptionMeta).call()
                    }
                }
            }
        }
    }
}
