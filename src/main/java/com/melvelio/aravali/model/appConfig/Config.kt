package com.melvelio.aravali.model.appConfig

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.melvelio.aravali.model.DemographicOptions
import com.melvelio.aravali.model.response.GuiltData

/**
 * The app config of the master call: feature switches, payment gateways and the texts of this
 * session. Languages, bottom menu, search tabs and the system upgrade are kept as the server's JSON,
 * which is stored as it came.
 */
data class Config(
    @SerializedName("account_invite_msg") var accountInviteMsg: String? = null,
    @SerializedName("languages") var languages: List<JsonObject>? = null,
    @SerializedName("is_vip_only") var isVipOnly: Boolean? = null,
    @SerializedName("is_otp_auth_available") var isOtpAuthAvailable: Boolean? = null,
    @SerializedName("otp_country_codes") var otpCountryCodes: ArrayList<String>? = null,
    @SerializedName("payment_pending_msg") var paymentPendingMsg: String? = null,
    @SerializedName("payment_gateway") var paymentGateway: String? = null,
    @SerializedName("coins_payment_gateway") var coinsPaymentGateway: String? = null,
    @SerializedName("system_upgrade_data") var systemUpgradeData: JsonObject? = null,
    @SerializedName("bottom_nav_menu_items") var bottomNavMenuItems: List<JsonObject>? = null,
    @SerializedName("demographic_options") var demographicOptions: DemographicOptions? = null,
    @SerializedName("is_international_session") var isInternationalSession: Boolean? = null,
    @SerializedName("dynamic_place_holders") var dynamicPlaceHolders: List<DynamicPlaceHolder>? = null,
    @SerializedName("headphone_nudge_text") var headPhoneNudgeText: String? = null,
    @SerializedName("show_7_days_ft_nudge") var show7DaysFtNudge: Boolean = false,
    @SerializedName("search_tab_items") var searchTabItems: List<JsonObject>? = null,
    @SerializedName("guilt_data") var guiltData: GuiltData? = null,
    @SerializedName("guilt_data_for_rnpl") var guiltDataForRNPL: GuiltData? = null,
    @SerializedName("is_coin_based_monetization") var isCoinBasedMonetization: Boolean = false,
    @SerializedName("is_coin_premium") var isCoinPremium: Boolean? = null,
    @SerializedName("is_coin_alacarte") var isCoinAlacarte: Boolean? = null,
    @SerializedName("is_gamification_enabled") var isGamificationEnabled: Boolean = false,
    @SerializedName("is_gamification_seen") var isGamificationSeen: Boolean = false,
    @SerializedName("is_new_leaderboard_available") var isNewLeaderboardAvailable: Boolean = false,
    @SerializedName("show_leaderboard_intro_popup") var showLeaderboardIntroPopup: Boolean = false,
    @SerializedName("show_vip_bonus_ribbon") var showVipBonusRibbon: Boolean = false,
    @SerializedName("is_league_result_available") var isLeagueResultAvailable: Boolean = false,
    @SerializedName("is_subscription_international_flow") var isSubscriptionInternationalFlow: Boolean? = null,
    @SerializedName("is_web_coin_store_enabled") var isWebCoinStoreEnabled: Boolean? = null,
    @SerializedName("max_free_episodes") var maxFreeEpisodes: Int? = null,
    @SerializedName("store_exit_bs_image_url") var storeExitBsImageUrl: String? = null,
) {
    /** True for a session the server marked domestic; null while it said neither. */
    val isNotInternationalSession: Boolean? get() = isInternationalSession?.not()
}
