/*
 * Holds a user's profile, account flags and feature settings as read from JSON by Gson, and passes
 * them between Android components as a Parcelable. Each @SerializedName ties a property to a
 * snake_case key, while rank, title, region and the first six properties have no annotation and so
 * match keys by their own names. Every constructor parameter of User has a default, so Kotlin
 * generates a no-argument constructor, which Gson uses; a key absent from the JSON therefore keeps
 * its default. The nested PageInfo, MoreLikeThisInfo and ProfileGeolocationInfo are themselves
 * Parcelable so the generated parceling code can write them as part of User.
 */
package com.melvelio.aravali.model

import android.os.Parcelable
import com.melvelio.aravali.home.data.RatingResponse
import com.melvelio.aravali.mlPopup.MlPopupData
import com.melvelio.aravali.model.response.Wallet
import com.melvelio.aravali.model.user.PaymentDetails
import com.melvelio.aravali.vip.data.models.VipUserIdentity
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Defaults are not uniform: most flags start false or null, but canPausePremium starts true and
 * ageBracket, occupation and countryIsoCode start as empty strings, so a null check on these
 * passes until the server sends an explicit null. Properties declared val, such as followedOn and
 * isOnboardingComplete, change only through copy(). As a data class, every property here takes
 * part in equals, hashCode and copy, and copy shares the same phoneNumbers list and nested objects
 * rather than duplicating them.
 */
@Parcelize
data class User(
    var id: Int? = null,
    var uuid: String? = null,
    var name: String? = null,
    var avatar: Avatar? = null,
    var email: String? = null,
    var type: String? = null,
    @SerializedName("phone") var mobile: String? = null,
    @SerializedName("sign_up_source") var signUpSource: String? = null,
    @SerializedName("avatar_cdn") var originalAvatar: String? = null,
    @SerializedName("followed_on") val followedOn: String? = null,
    @SerializedName("is_followed") var isFollowed: Boolean? = null,
    @SerializedName("n_fans") var nFans: Int? = null,
    @SerializedName("is_self") var isSelf: Boolean? = false,
    @SerializedName("insta_handle") var instaHandle: String? = null,
    @SerializedName("facebook_profile") var facebookProfile: String? = null,
    @SerializedName("youtube_channel") var youtubeChannel: String? = null,
    @SerializedName("n_followers") var nFollowers: Int? = null,
    @SerializedName("n_units") var nContentUnits: Int? = null,
    @SerializedName("n_shows") var nShows: Int? = null,
    @SerializedName("dynamic_link") var deepLink: String? = null,
    @SerializedName("n_followings") var nFollowings: Int? = null,
    @SerializedName("is_content_lang_selected") var isContentLanguageSelected: Boolean = false,
    @SerializedName("is_audio_language_visible") var isAudioContentLanguageVisible: Boolean = false,
    @SerializedName("is_onboarding_complete") val isOnboardingComplete: Boolean = false,
    @SerializedName("badge_type") var badgeType: String? = null,
    @SerializedName("bio") var bio: String? = null,
    @SerializedName("is_following") var isFollowing: Boolean = false,
    @SerializedName("gender") var gender: String? = null,
    @SerializedName("curation") var curation: String? = null,
    @SerializedName("dob") var dob: String? = null,
    @SerializedName("notification") var notification: Boolean = false,
    @SerializedName("is_invited") var isInvited: Boolean = false,
    @SerializedName("is_checked") var isChecked: Boolean = false,
    @SerializedName("phone_numbers") var phoneNumbers: ArrayList<String>? = null,
    @SerializedName("is_creator") var isCreator: Boolean = false,
    @SerializedName("n_listens") var nListens: Int = 0,
    @SerializedName("sharing_text") var sharingText: String? = null,
    @SerializedName("has_premium") var isPremium: Boolean = false,
    @SerializedName("enable_chat_on_settings") var enableChatsOnSettings: Boolean = false,
    @SerializedName("uber_premium") var isUberPremium: Boolean? = false,
    @SerializedName("user_plan_details") var userPremiumPlan: PaymentDetails? = null,
    @SerializedName("user_subscriptions") var userSubscriptions: List<PaymentDetails>? = null,
    @SerializedName("n_plays") var nPlays: Int? = 0,
    @SerializedName("n_reads") var nReads: Int? = 0,
    @SerializedName("is_phone_verified") var isPhoneVerified: Boolean = false,
    @SerializedName("is_mail_verified") var isEmailVerified: Boolean = false,
    @SerializedName("user_name") var userName: String? = null,
    @SerializedName("is_user_anonymous") var isAnonymous: Boolean = false,
    @SerializedName("is_onboarding_complete_v2") val isOnboardingCompleteV2: Boolean? = null,
    @SerializedName("firebase_signin_provider") var firebaseSignInProvider: String? = null,
    @SerializedName("incognito_mode") var incognitoMode: Boolean? = null,
    @SerializedName("is_week0_user") var isW0User: Boolean? = false,
    @SerializedName("is_d0_user") var isD0User: Boolean? = false,
    @SerializedName("is_existing_subscriber") val isExistingSubscriber: Boolean = false,
    @SerializedName("is_renewal_user") val isRenewalUser: Boolean = false,
    @SerializedName("profile_image") var profileImage: String? = null,
    @SerializedName("is_scratch_card_enable") var isScratchCardEnabled: Boolean = false,
    var rank: Int = 0,
    var title: String? = null,
    @SerializedName("total_points") var totalMinsListened: Int = 0,
    @SerializedName("is_participant") var isChallengeParticipant: Boolean? = false,
    @SerializedName("is_participated") var isParticipated: Boolean? = false,
    @SerializedName("mins_listened") var minsListened: Int = 0,
    @SerializedName("daily_listening_time") var dailyListeningTime: Int? = 0,
    @SerializedName("target_time") var targetTime: Int? = 0,
    @SerializedName("refer_n_invite_eligible") var isReferAndInviteEligible: Boolean? = false,
    @SerializedName("is_blocked") var isBlocked: Boolean? = false,
    @SerializedName("winning_amount") var winningAmount: String? = null,
    @SerializedName("enable_web_premium_page") val enableWebPremiumPage: Boolean? = null,
    @SerializedName("experiments") var experiments: List<ExperimentData>? = null,
    @SerializedName("which_page") val pageInfo: PageInfo? = null,
    @SerializedName("app_rating") val ratingResponse: RatingResponse? = null,
    @SerializedName("show_sticky_ribbon") var showStickyRibbon: Boolean = false,
    @SerializedName("is_gamification_enabled") var isGamificationEnabled: Boolean = false,
    @SerializedName("current_league") var currentLeague: String? = null,
    @SerializedName("cd_flag") var cdFlag: String? = null,
    @SerializedName("age_bracket") var ageBracket: String? = "",
    @SerializedName("occupation") var occupation: String? = "",
    @SerializedName("enable_new_and_hot") val enableHotNewTab: Boolean? = null,
    @SerializedName("auto_play_1st_banner") val autoPlay1stBanner: Boolean? = null,
    @SerializedName("wallet") var wallet: Wallet? = null,
    @SerializedName("coin_shop_url") var coinShopUrl: String? = null,
    @SerializedName("is_coin_mandate_active") var isCoinMandateActive: Boolean? = false,
    @SerializedName("chat_url") var chatUrl: String? = null,
    @SerializedName("vip_user_identity") var vipUserIdentity: VipUserIdentity? = null,
    @SerializedName("dortarix_customer_id") val dortarixCustomerId: String? = null,
    @SerializedName("can_pause_premium") val canPausePremium: Boolean? = true,
    @SerializedName("d0_free_popup_image") var d0FreePopupImage: String? = null,
    @SerializedName("is_new_user") var isNewUser: Boolean? = false,
    @SerializedName("ml_popup_data") var mlPopupData: MlPopupData? = null,
    @SerializedName("more_like_this_info") var moreLikeThisInfo: MoreLikeThisInfo? = null,
    @SerializedName("is_campaign_user") var isCampaignUser: Boolean? = false,
    @SerializedName("is_pip_mode_enabled") val isPipModeEnabled: Boolean? = false,
    @SerializedName("country_iso_code") val countryIsoCode: String? = "",
    val region: String? = null,
    @SerializedName("profile_geolocation_info") var profileGeolocationInfo: ProfileGeolocationInfo? = null
) : Parcelable {

    // Requires a name of at least one character and any avatar object. Unlike hasName, a
    // whitespace name counts here: a user named " " with an avatar returns true, while hasName
    // returns false for that user.
    fun hasRequiredDetails(): Boolean = name.isNullOrEmpty().not() && avatar != null

    // Treats null, empty and whitespace-only names alike as absent: "" and "  " both give false,
    // while "A" gives true.
    fun hasName(): Boolean = !name.isNullOrBlank()

    // Type of PageInfo.pageType. Gson reads it from the JSON strings given on each constant rather
    // than from the constant names.
    enum class PageType {
        // The JSON value "subscription_page" maps to this constant. A value matching neither
        // constant's string leaves pageType null.
        @SerializedName("subscription_page")
        SUBSCRIPTION_PAGE,

        @SerializedName("premium_page")
        PREMIUM_PAGE
    }

    // Carries the which_page object of the user JSON. Both fields default to null, so an empty
    // object yields PageInfo(null, null).
    @Parcelize
    data class PageInfo(
        @SerializedName("type") val pageType: PageType? = null,
        @SerializedName("url") val pageUrl: String? = null,
    ) : Parcelable

    // Read from more_like_this_info. The JSON key tigger_idle_time must stay spelled exactly as
    // the server sends it, whatever the property is called. Both values are nullable Longs and
    // stay null when absent.
    @Parcelize
    data class MoreLikeThisInfo(
        @SerializedName("trigger_percent") val triggerPercent: Long? = null,
        @SerializedName("tigger_idle_time") val tiggerIdleTime: Long? = null,
    ) : Parcelable

    // Unlike the other nested classes, its parameters have no defaults, so building it in code
    // needs both country and region passed explicitly, though either may be null. It is separate
    // from User's own region and countryIsoCode properties, and nothing here keeps them in sync.
    @Parcelize
    data class ProfileGeolocationInfo(
        var country: String?,
        var region: String?
    ) : Parcelable
}
