/*
 * Fetches app settings and returns true only when the VIP bonus ribbon is enabled there,
 * monetization is coin-based, the playing show or episode is coin-based, the user has zero VIP
 * purchases (a missing user counts as zero), and the ribbon wasn't closed manually.
 */
package com.melvelio.aravali.master.ui

import app.config.AppConfig
import appdata.AppDataManager

class VipBonusRibbonChecker(private val activity: MasterActivity) {

    suspend fun check(): Boolean = with(activity) {
        val appSettingResponse = AppDataManager.fetchConfig()
        val shouldShow = appSettingResponse?.showVipBonusRibbon == true
        if (!shouldShow) return false

        val show = playingShowFlow.value
        val episode = playingEpisodeFlow.value
        return AppConfig.config?.isCoinBasedMonetization == true &&
                (show?.isCoinedBased == true || (episode?.isCoinedBased == true)) &&
                (AppDataManager.getUser()?.vipUserIdentity?.nVipPurchase ?: 0) == 0 && !isVipBonusRibbonClosedManually
    }
}
