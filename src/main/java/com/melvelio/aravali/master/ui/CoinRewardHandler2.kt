/*
 * Reacts to a coins-rewarded response in two independent stages. When the response asks for a
 * popup and the activity's isNavratriSpecialVideoTriggered flag is off, it stores any returned
 * wallet on the saved user, asks the store page to reload, logs the credited coins and posts a
 * coin reward event if daily goal data exists. Separately, when the response asks for the
 * unlock-episode bottom sheet, it throttles that sheet with a timestamp kept in prefs.
 */
package com.melvelio.aravali.master.ui

import busevents.BusEventType
import com.melvelio.aravali.events.RxEvent
import app.events2.EventBus
import app.events2.EventPayload
import kotlinx.coroutines.CoroutineScope
import analytics.AnalyticsTracker
import analytics.putParams
import prefs.AppDataManager

/** Handles the coins-rewarded response: wallet update, analytics and reward popups. */
class CoinRewardHandler2(
    private val response: com.melvelio.aravali.model.CoinsRewardedResponse,
    private val activity: MasterActivity,
) {
    suspend fun CoroutineScope.run() {
        if (response.showPopup == true && !activity.isNavratriSpecialVideoTriggered) {
            response.promoRewardedCoinsInfo?.wallet?.let { wallet ->
                AppDataManager.getUser()?.let { user ->
                    user.wallet = wallet
                    AppDataManager.saveUser(user)
                }
                // The reload is posted whenever a wallet came back, even if there was no saved
                // user to update.
                EventBus.post(EventPayload(BusEventType.RELOAD_STORE_PAGE))
            }
            val event = AnalyticsTracker.createEvent("daily_reward_coins_received")
            // A missing rewardedCoins is logged as 0.
            event.putParams(response.promoRewardedCoinsInfo?.rewardedCoins ?: 0, "coins_credited")
            event.initSession()
            response.promoRewardedCoinsInfo?.dailyGoalData?.let {
                // An empty goal list posts no reward event.
                if (it.isNotEmpty()) {
                    EventBus.post(
                        RxEvent.CoinReward(
                            coinsRewarded = response.promoRewardedCoinsInfo?.rewardedCoins ?: 0,
                            source = "daily_check_in_coin_reward",
                            rewardedCoinsInfo = response.promoRewardedCoinsInfo
                        )
                    )
                }
            }
        }
        if (response.promoRewardedCoinsInfo?.showUnlockEpisodeBottomSheet == true) {
            val currentTime = System.currentTimeMillis()
            // At most once per day (86,400,000 ms)
            var allowed = currentTime - AppDataManager.prefs.getLong("store_date_time", 0L) > 86_400_000L
            // The timestamp is written even when the sheet is then skipped for the special video,
            // so that skip still uses up the day; with no stored value the default 0 makes the
            // first check pass.
            if (allowed) AppDataManager.prefs.putLong("store_date_time", currentTime)
            if (allowed && !activity.isNavratriSpecialVideoTriggered) {
                activity.showUnlockEpisodeBottomSheet(response.promoRewardedCoinsInfo)
            }
        }
    }
}
