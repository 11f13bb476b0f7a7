package appdata

import app.network3.ApiClient
import com.google.gson.Gson
import com.melvelio.aravali.model.User
import com.melvelio.aravali.model.appConfig.Config
import com.melvelio.aravali.model.response.UserResponse
import models.AppLanguage
import prefs.PrefsStore
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The signed-in user, the app language and the other app-wide settings, read and written through
 * [PrefsStore]; objects are kept as JSON.
 */
object AppDataManager {
    private val gson = Gson()

    /** The manager itself, as Java callers reach it (AppDataManager.companion). */
    @JvmField
    val companion: AppDataManager = this

    /** The settings store, under the names the code reaches it by through AppDataManager. */
    val prefs: PrefsStore get() = PrefsStore
    val preferences: PrefsStore get() = PrefsStore

    @JvmStatic
    fun getUser(): User? = PrefsStore.getString("user", null)?.let { gson.fromJson(it, User::class.java) }

    /** getUser under the name the payment's initiate calls. */
    @JvmStatic
    fun currentUser(): User? = getUser()

    @JvmStatic
    fun saveUser(user: User?) = PrefsStore.putString("user", user?.let { gson.toJson(it) })

    fun isLoggedIn(): Boolean = getUser()?.let { !it.isAnonymous } ?: false

    /** The stored user's session for analytics; null while no user with an id is stored. */
    fun getCurrentUserSession(): CurrentUserSession? =
        getUser()?.id?.let { CurrentUserSession(CurrentUserSession.SessionUser(it.toString())) }

    /** A stored flag; false while unset. */
    fun getBoolean(key: String): Boolean = PrefsStore.getBoolean(key, false)

    fun languageCode(): String? = PrefsStore.getString("app_language_code", null)

    fun setLanguageCode(code: String) = PrefsStore.putString("app_language_code", code)

    @JvmStatic
    fun getAppLanguage(): AppLanguage =
        AppLanguage.entries.find { it.code.equals(languageCode(), ignoreCase = true) } ?: AppLanguage.ENGLISH

    fun isEnglishLocale(): Boolean = getAppLanguage() == AppLanguage.ENGLISH

    fun getSleepTimerSlug(): String? = PrefsStore.getString("sleep_timer_slug", null)

    fun isDarkMode(): Boolean = PrefsStore.getBoolean("night_mode", false)

    @JvmStatic
    fun getSettingsData(): UserResponse.SettingsData? =
        PrefsStore.getString("settings_data", null)?.let { gson.fromJson(it, UserResponse.SettingsData::class.java) }

    fun saveSettingsData(settingsData: UserResponse.SettingsData?) =
        PrefsStore.putString("settings_data", settingsData?.let { gson.toJson(it) })

    @JvmStatic
    fun getPaymentGateway(): String = PrefsStore.getString("payment_gateway", "") ?: ""

    @JvmStatic
    fun isStoreVisited(): Boolean = PrefsStore.getBoolean("is_store_visited", false)

    fun isFirstCoinPaymentDone(): Boolean = PrefsStore.getBoolean("first_coin_payment_done", false)

    fun setFirstCoinPaymentDone() = PrefsStore.putBoolean("first_coin_payment_done", true)

    /** The day of the first call, as "dd MM yyyy". */
    fun getInstallDate(): String {
        PrefsStore.getString("install_date", null)?.let { return it }
        val today = SimpleDateFormat("dd MM yyyy", Locale.ENGLISH).format(Calendar.getInstance().time)
        PrefsStore.putString("install_date", today)
        return today
    }

    fun saveDeepLink(url: String) = PrefsStore.putString("deep_link", url)

    fun saveReferrer(url: String) = PrefsStore.putString("referrer", url)

    fun getReferralDetails(): String = PrefsStore.getString("referrer", "") ?: ""

    /** The day a full-page free trial was last shown. */
    fun saveCalendar(calendar: Calendar) = PrefsStore.putLong("full_page_free_trial_shown_date", calendar.timeInMillis)

    fun setActiveFbLink(link: String) = PrefsStore.putString("active_fb_link", link)

    fun setFbInviteMsg(msg: String) = PrefsStore.putString("fb_invite_msg", msg)

    fun setAdvertisingId(advId: String?) = PrefsStore.putString("advertising_id", advId)

    fun setRefreshHomePostPayment(refresh: Boolean) = PrefsStore.putBoolean("refresh_home_post_payment", refresh)

    fun saveIsNewVipEnabled(enabled: Boolean) = PrefsStore.putBoolean("is_vip_only", enabled)

    fun saveIsOtpAuthAvailable(available: Boolean) = PrefsStore.putBoolean("is_otp_auth_available", available)

    fun saveIsInternationalUser(international: Boolean) = PrefsStore.putBoolean("is_international_user", international)

    fun savePaymentPendingMsg(msg: String) = PrefsStore.putString("payment_pending_msg", msg)

    fun saveShouldShowUDCConfigPopup(show: Boolean) = PrefsStore.putBoolean("should_show_udc_config_popup", show)

    fun saveGuiltDialogShownCount(count: Int) = PrefsStore.putInt("guilt_dialog_shown_count", count)

    fun saveGuiltDialogShownTodayCount(count: Int) = PrefsStore.putInt("guilt_dialog_shown_today_count", count)

    fun setMinuteListened(listened: Boolean) = PrefsStore.putBoolean("minute_listened", listened)

    fun setMainActivityCreated(created: Boolean) = PrefsStore.putBoolean("main_activity_created", created)

    fun isLogoutClicked(): Boolean = PrefsStore.getBoolean("is_logout_clicked", false)

    fun setLogoutClicked(clicked: Boolean) = PrefsStore.putBoolean("is_logout_clicked", clicked)

    /** The stored user's attributes that chat and its analytics see; an absent value is left out. */
    fun collectUserAttributes(): HashMap<String, String> {
        val user = getUser()
        val attributes = HashMap<String, String>()
        user?.id?.let { attributes["user_id"] = it.toString() }
        user?.name?.let { attributes["user_name"] = it }
        user?.email?.let { attributes["email_id"] = it }
        user?.mobile?.let { attributes["mobile_number"] = it }
        attributes["subscription_status"] = if (user?.isPremium == true) "Premium" else "Non-Premium"
        attributes["app_language"] = getAppLanguage().code
        return attributes
    }

    fun incrementOpenedAppCount() =
        PrefsStore.putInt("no_of_times_app_opened", PrefsStore.getInt("no_of_times_app_opened", 0) + 1)

    fun incrementUserSuccessfulLoginCount() =
        PrefsStore.putInt("user_successful_login_count", PrefsStore.getInt("user_successful_login_count", 0) + 1)

    /** Counts the unlock sheets opened. */
    @JvmStatic
    fun onUnlockFlowStarted() =
        PrefsStore.putInt("unlock_sheet_shown_count", PrefsStore.getInt("unlock_sheet_shown_count", 0) + 1)

    /** Counts the unlock offers shown over the main screen (SubscriptionPopupCoroutine). */
    fun onUnlockSheetShown() =
        PrefsStore.putInt("unlock_sheet_shown_count", PrefsStore.getInt("unlock_sheet_shown_count", 0) + 1)

    fun setConfig(config: Any) = PrefsStore.putString("app_config", gson.toJson(config))

    /** Fetches the app config afresh (the master call's); null when the call fails or holds none. */
    suspend fun fetchConfig(): Config? = try {
        ApiClient.createApi().getMasterConfig(null).body()?.config
    } catch (e: Exception) {
        null
    }

    fun setGlobalLanguages(languages: List<Any>) = PrefsStore.putString("global_languages", gson.toJson(languages))

    fun saveBottomNavMenuItems(items: List<Any>?) = PrefsStore.putString("bottom_nav_menu_items", gson.toJson(items))

    fun savePlans(paymentPlanList: List<Any>) = PrefsStore.putString("payment_plans", gson.toJson(paymentPlanList))
}
