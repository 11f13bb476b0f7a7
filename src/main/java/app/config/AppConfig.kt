package app.config

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.telephony.TelephonyManager
import android.text.Spanned
import android.util.TypedValue
import android.view.View
import androidx.core.text.HtmlCompat
import com.google.gson.JsonObject
import analytics.FeatureFlags
import appdata.AppDataManager
import com.melvelio.aravali.KukuFMApplication
import com.melvelio.aravali.master.data.MasterConfig
import com.melvelio.aravali.model.appConfig.Config
import com.melvelio.aravali.model.appConfig.DynamicPlaceHolder
import com.melvelio.aravali.model.response.FreeTrialResponse
import com.melvelio.aravali.model.response.GuiltData
import com.melvelio.aravali.payments.data.PlanDetailItem
import prefs.PrefsStore
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

/** The app-wide config of this session and the small helpers around it. */
object AppConfig {
    @JvmStatic
    val application: KukuFMApplication get() = KukuFMApplication.getInstance()

    @JvmField
    var config: Config? = null
    var freeTrialResponse: FreeTrialResponse? = null
    var guiltData: GuiltData? = null
    private var rnplGuiltData: GuiltData? = null
    var singlePlanData: PlanDetailItem? = null
    var deepLinkUri: Uri? = null
    var commentsExposureShown = false

    /** The player opens on its comments once a session, for a show, where Remote Config's show_comments_exposure asks for it. */
    fun shouldShowCommentsExposure(show: com.melvelio.aravali.model.Show?): Boolean =
        show != null && !commentsExposureShown && FeatureFlags.getBoolean("show_comments_exposure")
    private var placeHolders: List<DynamicPlaceHolder> = emptyList()
    val dynamicPlaceHolders: List<DynamicPlaceHolder> get() = placeHolders

    fun storeExperimentsAppConfig(config: Config) {
        this.config = config
    }

    fun setGuiltData(guiltData: GuiltData?, guiltDataForRNPL: GuiltData?) {
        this.guiltData = guiltData
        rnplGuiltData = guiltDataForRNPL
    }

    fun setDynamicPlaceHolders(placeHolders: List<DynamicPlaceHolder>) {
        this.placeHolders = placeHolders
    }

    // The rest of the master config that this session keeps.
    var headPhoneNudgeText: String? = null
        private set
    var show7DaysFtNudge = false
        private set
    var searchTabItems: List<JsonObject>? = null
        private set
    var unlockEpisodeSaleBadgeMessage: String? = null
        private set
    var unlockEpisodeSaleBadgeExtra: String? = null
        private set
    var campaignData: MasterConfig.CampaignData? = null
        private set

    fun setHeadPhoneNudgeText(text: String) {
        headPhoneNudgeText = text
    }

    fun setShow7DaysFtNudge(show: Boolean) {
        show7DaysFtNudge = show
    }

    fun setSearchTabItems(items: List<JsonObject>) {
        searchTabItems = items
    }

    fun setUnlockEpisodeSaleBadge(saleMessage: String?, saleExtra: String?) {
        unlockEpisodeSaleBadgeMessage = saleMessage
        unlockEpisodeSaleBadgeExtra = saleExtra
    }

    fun setCampaignData(data: MasterConfig.CampaignData) {
        campaignData = data
    }

    fun isGuestUser(): Boolean = AppDataManager.getUser()?.isAnonymous ?: true

    fun isUserLoggedIn(): Boolean = AppDataManager.isLoggedIn()

    /** Set from remote config: login-gated actions then go ahead without asking to log in. */
    fun isLoginBypassEnabled(): Boolean = FeatureFlags.getBoolean("login_bypass_enabled")

    /** A free trial is offered this session and the user has no premium plan yet. */
    fun isFreeTrialEligible(): Boolean =
        freeTrialResponse?.enableFreeTrial == true && AppDataManager.getUser()?.isPremium != true

    /** Where the user came from, as stored at install ("appsflyer", "google"). */
    fun getAppOpenSource(): String? = PrefsStore.getString("user_origin", null)

    fun getDeviceCountry(): String {
        val tm = application.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val iso = tm?.networkCountryIso?.takeIf { it.isNotBlank() } ?: tm?.simCountryIso
        return (iso?.takeIf { it.isNotBlank() } ?: Locale.getDefault().country).uppercase(Locale.ENGLISH)
    }

    /** The string in the given language, whatever the device locale. */
    @JvmStatic
    fun localizedString(resId: Int, context: Context, languageCode: String?, formatArgs: Array<Any>?): String {
        val conf = Configuration(context.resources.configuration)
        conf.setLocale(Locale(languageCode ?: "en"))
        val res = context.createConfigurationContext(conf).resources
        return if (formatArgs == null) res.getString(resId) else res.getString(resId, *formatArgs)
    }

    /** [localizedString] under the name the countdowns call. */
    @JvmStatic
    fun getLocalizedString(resId: Int, context: Context, languageCode: String?, formatArgs: Array<Any>?): String =
        localizedString(resId, context, languageCode, formatArgs)

    /** The colour a theme attribute of the app's theme resolves to. */
    @JvmStatic
    fun getColorFromAttr(attr: Int): Int {
        val value = TypedValue()
        application.theme.resolveAttribute(attr, value, true)
        return value.data
    }

    fun textIsEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    fun fromHtml(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)

    fun formatDeviceName(name: String): String = name.replaceFirstChar { it.titlecase(Locale.ENGLISH) }

    fun isValidMedium(medium: String?): Boolean = !medium.isNullOrBlank()

    /** The link without its query and fragment (which may carry tokens), for analytics; null stays null. */
    fun sanitizeUrl(url: String?): String? = url?.substringBefore('#')?.substringBefore('?')

    /** 999 -> "999", 1200 -> "1.2K", 3400000 -> "3.4M". */
    @JvmStatic
    fun formatCount(count: Long): String = when {
        count >= 1_000_000 -> String.format(Locale.ENGLISH, "%.1fM", count / 1_000_000.0).replace(".0M", "M")
        count >= 1_000 -> String.format(Locale.ENGLISH, "%.1fK", count / 1_000.0).replace(".0K", "K")
        else -> count.toString()
    }

    /** Draws the view into a JPEG in the cache folder; null when it cannot be written. */
    fun saveViewToFile(view: View, fileName: String): File? = try {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(application.cacheDir, fileName)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        file
    } catch (e: Exception) {
        null
    }
}
