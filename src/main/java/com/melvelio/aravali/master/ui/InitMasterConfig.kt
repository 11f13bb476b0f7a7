/*
 * Applies a MasterConfig response to the activity. Each present section (config, user response,
 * free trial, campaign, UDC flag) is persisted to AppDataManager, PrefsStore or AppConfig.
 * Navigation, the bottom player and the media view model are then initialised, and the rest of
 * home setup receives the same data. A null data skips every persistence block but still runs the
 * initialisation, the analytics event and the main-activity-created flag.
 */
package com.melvelio.aravali.master.ui

import android.net.Uri

import analytics.AnalyticsTracker
import analytics.FeatureFlags

import com.google.gson.Gson

import com.melvelio.aravali.KukuFMApplication
import com.melvelio.aravali.master.data.MasterConfig

import app.config.AppConfig
import app.config.PlaybackUtils

import appdata.AppDataManager
import prefs.PrefsStore

import java.util.Calendar

internal suspend fun MasterActivity.initMasterConfig(
    data: MasterConfig?
) {
    data?.config?.let {
        AppDataManager.setConfig(it)
        AppConfig.storeExperimentsAppConfig(it)

        AppDataManager.setFbInviteMsg(it.accountInviteMsg ?: "")
        PrefsStore.putBoolean("fb_link_processed", true)
        KukuFMApplication.getInstance().isSessionApi = false
        it.languages?.let { languages -> AppDataManager.setGlobalLanguages(languages) }
        it.isVipOnly?.let { isNewVipEnabled -> AppDataManager.saveIsNewVipEnabled(isNewVipEnabled) }

        // An absent flag defaults to true, and absent country codes are stored as the JSON text
        // [], so the key holds an array even when the list is missing.
        AppDataManager.saveIsOtpAuthAvailable(it.isOtpAuthAvailable ?: true)
        val countryCodes = it.otpCountryCodes ?: arrayListOf()

        PrefsStore.putString(
            "otp_country_codes",
            Gson().toJson(countryCodes)
        )

        // The stored version defaults to 1 when it was never written, and the flag's Long is
        // narrowed with toInt. Example: stored 1 and remote 3 resets the counters and stores 3. A
        // remote value of 1 or lower leaves everything untouched, so the same version never resets
        // twice.
        val guiltDialogVersion = PrefsStore.getInt("guilt_dialog_version", 1)
        val newGuiltDialogVersion = FeatureFlags.getLong("guilt_popup_version").toInt()
        // A newer remote guilt popup version resets the shown counters
        if (newGuiltDialogVersion > guiltDialogVersion) {
            AppDataManager.saveGuiltDialogShownCount(0)
            AppDataManager.saveGuiltDialogShownTodayCount(0)
            PrefsStore.putInt("guilt_dialog_version", newGuiltDialogVersion)
            AnalyticsTracker.createEvent("guilt_popup_version_reset")
                .putParam(guiltDialogVersion.toString(), "prev_version")
                .putParam(newGuiltDialogVersion.toString(), "new_version")
                .initSession()
        }

        AppDataManager.savePaymentPendingMsg(it.paymentPendingMsg ?: "")
        PrefsStore.putString("payment_gateway", it.paymentGateway ?: "")
        PrefsStore.putString("coins_payment_gateway", it.coinsPaymentGateway ?: "")

        // Gson turns a null systemUpgradeData into the text null, so this key is written even when
        // the field is absent.
        PrefsStore.putString("system_upgrade_data", Gson().toJson(it.systemUpgradeData))

        AppDataManager.saveBottomNavMenuItems(it.bottomNavMenuItems)

        it.demographicOptions?.let { demo ->
            PrefsStore.putString("age_bracket", Gson().toJson(demo.age_bracket))
            PrefsStore.putString("occupation", Gson().toJson(demo.occupation))
        }

        it.isInternationalSession?.let { isInternationalSession ->
            AppDataManager.saveIsInternationalUser(isInternationalSession)
        }

        it.dynamicPlaceHolders?.let { placeHolders ->
            AppConfig.setDynamicPlaceHolders(placeHolders)
        }

        it.headPhoneNudgeText?.let { headPhoneNudgeText ->
            AppConfig.setHeadPhoneNudgeText(headPhoneNudgeText)
        }
        // Unlike the neighbouring optional fields, show7DaysFtNudge and the guilt data are passed
        // on even when null.
        AppConfig.setShow7DaysFtNudge(it.show7DaysFtNudge)
        it.searchTabItems?.let { searchTabData ->
            AppConfig.setSearchTabItems(searchTabData)
        }

        AppConfig.setGuiltData(
            guiltData = it.guiltData,
            guiltDataForRNPL = it.guiltDataForRNPL
        )
    }
    data?.userResponse?.let { userResponse ->
        mMasterViewModel.updateUserResponse(userResponse)
        AppConfig.setUnlockEpisodeSaleBadge(
            saleMessage = userResponse.unlockEpisodeSaleBadgeMessage,
            saleExtra = userResponse.discountRibbonData?.deeplink
        )
        AppDataManager.incrementOpenedAppCount()
        userResponse.user?.let { user ->
            AppDataManager.saveUser(user)
            PlaybackUtils.updateExperimentAssignments(user.experiments)
        }
        userResponse.settingsData?.let { settingsData ->
            AppDataManager.saveSettingsData(settingsData)
        }
    }
    data?.freeTrialResponse?.let { onFreeTrialSuccess(it) }

    data?.campaignData?.let {
        AppConfig.setCampaignData(it)

        val currentReferralDetails = AppDataManager.getReferralDetails()

        // The launch intent's data is set to Uri.EMPTY only when two things hold. The campaign has
        // no navigation URI, and the stored referral details lack is_coin_referral=true. Later
        // reads of intent.data then see no deep link.
        if (it.navigationUri.isNullOrBlank() && !currentReferralDetails.contains(
                "is_coin_referral=true"
            )
        ) {
            intent.data = Uri.EMPTY
        }
    }
    data?.showUdcQuestions?.let { showUdcQuestions ->
        AppDataManager.saveShouldShowUDCConfigPopup(
            showUdcQuestions
        )
    }
    // These run after all config is persisted, and initRemainingHomeFeatures gets the same,
    // possibly null, data.
    initializeNavController()
    initBottomPlayer()
    initMediaViewModel()
    initRemainingHomeFeatures(data)

    // TRACK MAINACTIVITY ONCREATE TIMESTAMP
    AnalyticsTracker.createEvent("main_activity_on_create")
        .putParam(Calendar.getInstance().timeInMillis, "timestamp")
        .sendAsync(true)

    // This is set last, only after every setup call above has returned without throwing.
    AppDataManager.setMainActivityCreated(true)
}
