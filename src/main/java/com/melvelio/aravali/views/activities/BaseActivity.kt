/*
 * Base activity for the app's screens: it fixes the app language and theme at creation, listens
 * for app-wide events while resumed, gates actions behind login, and runs the share,
 * notification-permission, download and support helpers that screens call. attachBaseContext wraps
 * the context in the chosen language, onCreate registers the multi-permission launcher and applies
 * the default theme, onStart hooks the download delegate and fragment logger, and onResume
 * subscribes to EventBus and registers the screen-state receiver; onPause and onDestroy undo
 * these. Login gating works in two steps: loginRequest stamps a ByPassLoginData with a timestamp,
 * and a later POST_LOGIN_EVENT payload is acted on only when postLoginEventProcess finds the same
 * timestamp. Guilt-dialog limits are kept as counters in PrefsStore, which shouldShowGuiltDialog
 * both reads and advances.
 */
package com.melvelio.aravali.views.activities

import analytics.AnalyticsTracker
import analytics.AuthManager
import analytics.FeatureFlags
import analytics.LanguageChatTracker
import appdata.AppDataManager as SessionChecker
import analytics.ShareTask
import android.Manifest
import android.app.Dialog
import android.app.DownloadManager
import android.app.PendingIntent
import android.app.SearchableInfo
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Insets
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.LocaleList
import android.os.PowerManager
import android.os.Process
import android.provider.Settings
import android.speech.RecognizerIntent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowMetrics
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import app.config.AppConfig
import app.config.ChatUserInfoUpdater
import app.config.DateUtils
import app.config.DownloadListener
import app.config.InvoiceDownloadManager
import app.config.PermissionRequester
import appdata.AppDataManager
import prefs.PrefsStore
import app.deeplink.FragmentLifecycleLogger
import app.dispatch3.BaseViewModel
import app.download.ui.UiUtils
import app.downloads.MediaDownloadDelegate
import app.downloads.MediaDownloader
import app.events2.EventBus
import app.events2.EventPayload
import app.lang.LegacyApi
import timber.log.Timber
import app.login.InternalLoginDialog
import app.player.settings.CommentAction
import app.receivers.ReceiverCompat
import app.reel.ui.setOnSafeClick
import io.reactivex.rxjava3.disposables.CompositeDisposable as DisposableBag
import app.text.setFormattedText
import app.ui.widgets.ThemedListBottomSheet as MySpaceViewModel
import app.ui.widgets.ViewHolderArg
import app.util4.SdkUtils
import app.viewmodel.ViewModelFactory
import app.work.WorkerHelper
import com.melvelio.aravali.R
import com.melvelio.aravali.events.ActivityResult
import com.melvelio.aravali.model.BottomSheetDialogItem
import com.melvelio.aravali.model.ByPassLoginData
import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.DownloadMeta
import com.melvelio.aravali.model.ShareMeta
import com.melvelio.aravali.model.Show
import com.melvelio.aravali.model.User
import com.melvelio.aravali.master.ui.MasterActivity as HomeActivity
import com.melvelio.aravali.payments.data.SubscriptionMeta
import com.melvelio.aravali.services.worker.ScreenReceiver
import com.melvelio.aravali.views.fragments.BaseFragment
import com.melvelio.aravali.views.fragments.BaseFragment2
import com.melvelio.aravali.views.fragments.ShareBottomSheetFragment as InsightsShareFragment
import com.melvelio.aravali.views.fragments.ShareBottomSheetFragment
import com.melvelio.aravali.views.fragments.ShareBottomSheetFragment as ShowShareFragment
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import show.databinding.DialogNotificationPermissionBinding

/**
 * Implements MediaDownloader by forwarding every download call to downloadDelegate, whose activity
 * is set to this instance in onStart through registerMediaDownloader.
 */
open class BaseActivity : Hilt_BaseActivity(), MediaDownloader {
    private var activityDestroyed = false
    /**
     * Holds the sheet created by showCommonBottomSheetDialog so dismissCommonBottomSheetDialog can
     * close it; each new call overwrites the reference.
     */
    private var commonBottomSheetDialog: MySpaceViewModel? = null
    /**
     * Timestamp of the last login request that opened the login popup; postLoginEventProcess acts
     * only on payloads carrying this same value, and loginRequest sets it back to null when the
     * user is already logged in.
     */
    private var eventTimeStamp: Long? = null
    /**
     * Must be assigned before either downloadFile overload runs, since both read it and a lateinit
     * read before assignment throws.
     */
    lateinit var invoiceDownloadManager: InvoiceDownloadManager
    /**
     * True between onResume and onPause.
     */
    var isActivityRunning: Boolean = false
    /**
     * Login data and source saved by loginRequest so initNewLoginPopup can build the popup from
     * them.
     */
    private var mLoginData: ByPassLoginData? = null
    private var mLoginSource: String? = null
    /**
     * Set through setSearchableInfo; while null, onVoiceClicked returns without doing anything.
     */
    private var mSearchable: SearchableInfo? = null
    /**
     * Both voice intents are rebuilt on every onVoiceClicked call, so these fields only keep the
     * latest ones.
     */
    private var mVoiceAppSearchIntent: Intent? = null
    private var mVoiceWebSearchIntent: Intent? = null
    /**
     * A new Dialog replaces this on every showNotificationPermissionRewardDialog call; the click
     * handlers dismiss whichever one is current.
     */
    private var notificationPermissionDialog: Dialog? = null
    /**
     * Read in onCreate; a subclass must call overrideBaseTheme() before super.onCreate for
     * setDefaultTheme to be skipped.
     */
    private var overrideBaseTheme = false
    /**
     * Created in onCreate, so startChat must not run before onCreate.
     */
    private lateinit var permissionHandler: PermissionRequester
    /**
     * Assigned by shareTaskProgressDialog; the share callbacks and ShareTask's completion dismiss
     * it, so a progress dialog must have been created before they fire or the lateinit read
     * throws.
     */
    lateinit var shareDialog: ViewHolderArg
    /**
     * The running share; share() sets it, and it is dropped on a CANCELLED share callback and in
     * the progress dialog's trailing lambda.
     */
    private var shareTask: ShareTask? = null
    /**
     * A view attached to the content root; removeShareView detaches it and isShareViewVisible
     * reports whether it is set.
     */
    private var shareView: View? = null
    @JvmField
    var userSuspended: Boolean = false
    @JvmField
    var userSuspendedDialog: ViewHolderArg? = null
    /**
     * Receives every MediaDownloader call; it needs its activity set by registerMediaDownloader
     * before starting downloads.
     */
    private val downloadDelegate = MediaDownloadDelegate()
    /**
     * After dispose in onDestroy, RxJava disposes any subscription added to this bag right away.
     */
    private var appDisposable = DisposableBag()
    /**
     * Registered recursively in onStart and unregistered in onDestroy; getActiveFragmentCount
     * reads its activeFragments.
     */
    private val fragmentLifecycleLogger = FragmentLifecycleLogger()
    /**
     * Created lazily through ViewModelFactory; only its viewModelScope is used, by onLogout, so
     * the sign-out coroutine outlives a configuration change.
     */
    private val baseViewModel: BaseViewModel by viewModels { ViewModelFactory(this) }

    /**
     * Registered on the application context in onResume and unregistered in onPause; the two must
     * stay paired, because unregistering a receiver that is not registered throws
     * IllegalArgumentException.
     */
    private val screenReceiver = ScreenReceiver()
    /**
     * Registered in a field initializer because registerForActivityResult must run before the
     * activity reaches STARTED; the result goes to onNotificationPermissionResult.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            onNotificationPermissionResult(this, isGranted)
        }

    /**
     * Stored by callForStoragePermission and run by storagePermissionLauncher once access is
     * granted; it is not cleared afterwards, so the last stored callback is the one that runs.
     */
    private var storagePermissionCallback: (() -> Unit)? = null
    private val storagePermissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The settings screen returns no useful result code, so the grant is checked directly;
            // when it is missing and the activity is still alive, a permission-required dialog
            // explains it.
            if (Environment.isExternalStorageManager()) {
                storagePermissionCallback?.invoke()
            } else if (!isFinishing) {
                showPermissionRequiredDialog(getString(2132017674))
            }
        }

    /**
     * Builds a speech-recognizer intent from the template, fills its extras from the searchable's
     * voice settings, and attaches a one-shot PendingIntent that delivers the recognized results
     * as ACTION_SEARCH to the searchable's search activity.
     */
    private fun createVoiceAppSearchIntent(fromTemplate: Intent, searchable: SearchableInfo): Intent {
        val searchComponent: ComponentName? = searchable.searchActivity

        val searchIntent = Intent(Intent.ACTION_SEARCH)
        searchIntent.component = searchComponent

        // FLAG_MUTABLE is needed from Android 12 so the recognizer can add its results to the
        // PendingIntent; from Android 14 a mutable PendingIntent whose intent names no component
        // needs FLAG_ALLOW_UNSAFE_IMPLICIT_INTENT, and searchComponent can be null here.
        val mapFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_ALLOW_UNSAFE_IMPLICIT_INTENT
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_ONE_SHOT
        }

        val pending = PendingIntent.getActivity(
            this, 0,
            searchIntent, mapFlags
        )

        // Empty bundle sent as the results-bundle extra; the recognizer merges it into the intent
        // it fires.
        val extras = Bundle()

        val voiceIntent = Intent(fromTemplate)

        val res: Resources = resources
        // A resource id of 0 means the searchable leaves that voice setting unset: the language
        // model falls back to free form, prompt and language to null, and maxResults to 1, so a
        // voiceMaxResults of 0 becomes 1 while 5 stays 5.
        val languageModel =
            if (searchable.voiceLanguageModeId != 0) res.getString(searchable.voiceLanguageModeId) else RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        val prompt =
            if (searchable.voicePromptTextId != 0) res.getString(searchable.voicePromptTextId) else null
        val language =
            if (searchable.voiceLanguageId != 0) res.getString(searchable.voiceLanguageId) else null
        val maxResults =
            if (searchable.voiceMaxResults != 0) searchable.voiceMaxResults else 1

        voiceIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, languageModel)
        voiceIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, prompt)
        voiceIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language)
        voiceIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, maxResults)
        // Short flattened name of the search activity, or null when the searchable names none.
        voiceIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, searchComponent?.flattenToShortString())

        voiceIntent.putExtra(RecognizerIntent.EXTRA_RESULTS_PENDINGINTENT, pending)
        voiceIntent.putExtra(RecognizerIntent.EXTRA_RESULTS_PENDINGINTENT_BUNDLE, extras)

        return voiceIntent
    }

    /**
     * Copies the web-search intent and adds only the calling package; onVoiceClicked has already
     * set the web-search language model on it.
     */
    private fun createVoiceWebSearchIntent(
        baseIntent: Intent,
        sInfo: SearchableInfo,
    ): Intent {
        val voiceIntent = Intent(baseIntent)
        val searchActivity: ComponentName? = sInfo.searchActivity
        voiceIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, searchActivity?.flattenToShortString())
        return voiceIntent
    }

    /**
     * Does nothing when no login data is stored; the popup cannot be cancelled, so it stays until
     * it closes itself, and it is not shown on a finishing activity.
     */
    private fun initNewLoginPopup() {
        mLoginData?.let { loginData ->
            val popupNew = InternalLoginDialog.newInstance(loginData, mLoginSource)
            popupNew.setCancelable(false)
            if (!isFinishing) {
                popupNew.show(supportFragmentManager, "InternalLoginDialog")
            }
        }
    }

    /**
     * Subscribes to every EventPayload on the bus and collects the subscription in appDisposable;
     * under RxJava rules an error ends this subscription, so no more events arrive until the next
     * onResume subscribes again.
     */
    private fun initializeObservers() {
        appDisposable.add(
            EventBus.eventsOfType(EventPayload::class.java)
                .subscribe(
                    ::invokeObserver,
                    ::handleObserverError
                )
        )
    }

    /**
     * Acts on three event types and ignores the rest. POST_LOGIN_EVENT passes null comment id and
     * slug to postLoginEventProcess and handles the callback types listed below; other callback
     * types are ignored here.
     */
    private fun handleRxEvent(action: EventPayload) = when (action.eventType) {
        CommentAction.POST_LOGIN_EVENT -> {
            postLoginEventProcess(action, null, null) { type, any ->
                when (type) {
                    "player_coins_paywall" -> {
                        // Reopens the show that sent the user to login, if the callback value is a
                        // Show.
                        if (any is Show) {
                            EventBus.post(EventPayload(CommentAction.OPEN_SHOW, any))
                        }
                    }

                    "login_download", "login_download_premium" -> {
                        // Premium users start the download at once, but only when the meta carries
                        // a part; other users, or no user, go to the subscription flow instead,
                        // with -1 for any missing show or part id.
                        val user = AppDataManager.getUser()
                        if (any is DownloadMeta) {
                            if (user != null && user.isPremium) {
                                if (any.cuPart != null) {
                                    startDownload(any.show, any.cuPart)
                                }
                            } else {
                                val subscriptionMeta = SubscriptionMeta(
                                    entryPoint = "cu_info_screen",
                                    showId = any.show.id ?: -1,
                                    partId = any.cuPart?.id ?: -1,
                                    unlockMedium = "download_button",
                                    type = 5,
                                )
                                EventBus.post(
                                    EventPayload(CommentAction.NAVIGATE_TO_SUBSCRIPTION_FLOW, subscriptionMeta)
                                )
                            }
                        }
                    }

                    "login_share" -> {
                        // Repeats the direct share that asked for login; a meta carrying both a
                        // show and a user shares twice.
                        if (any is ShareMeta) {
                            if (any.show != null) showDirectShare(any.show!!, any.layoutId, any.shareId)
                            if (any.user != null) showDirectShare(any.user!!, any.layoutId, any.shareId)
                        }
                    }
                }
            }
        }

        CommentAction.TASK_REMOVED -> {
            // Ends this app's own process at once, so nothing after this line runs.
            Process.killProcess(Process.myPid())
        }

        // After sign-out completes, DispatcherActivity is started with the logout flag set.
        CommentAction.LOGOUT -> {
            AuthManager.signOut(this) {
                val logout = Intent(this@BaseActivity, DispatcherActivity::class.java).putExtra(
                    "logout", true
                )
                // Only a payload whose first item is true marks the user as suspended; the
                // interceptors' multi-device logout carries the HTTP code there.
                logout.putExtra("user_suspended", action.items[0] == true)
                startRegisteredActivity(1, getString(2132017900), getString(2132017307), logout)
            }
        }

        else -> {
        }
    }

    /**
     * Every payload reaches handleRxEvent; the when has only an else branch.
     */
    private fun invokeObserver(action: EventPayload) {
        when (action) {
            else -> {
                handleRxEvent(action)
            }
        }
    }

    /**
     * Prints the error; the event stream stays ended until the next resume subscribes again.
     */
    private fun handleObserverError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    /**
     * Renewal users qualify only when the renewal flag is on and the guilt data allows existing
     * subscribers; every other user qualifies unless premium, and a null user counts as not
     * premium, so it qualifies.
     */
    private fun isGuiltEligibleUser(): Boolean {
        val user = AppDataManager.getUser()
        return if (user?.isRenewalUser == true) {
            val isEnabled = FeatureFlags.getBoolean("enable_guilt_popup_for_renewals")
            AppConfig.guiltData?.showToExistingSubscriber == true && isEnabled
        } else {
            user?.isPremium != true
        }
    }

    /**
     * True only when the stored last-shown day is today and today's count is above 1, that is
     * after two shows today; a missing date reads as -1 millis, which never falls on today, so the
     * result is false.
     */
    private fun isGuiltShown2TimesToday(): Boolean {
        val calendarToday: Calendar = Calendar.getInstance()
        calendarToday.time = Date()
        // The stored date and today's count are written by shouldShowGuiltDialog when it lets the
        // dialog through.
        val millis = PrefsStore.getLong("guilt_dialog_shown_date", -1L)
        val lastUsedDate = Calendar.getInstance()
        lastUsedDate.time = Date(millis)
        return if (DateUtils.isSameDay(lastUsedDate, calendarToday)) {
            PrefsStore.getInt("guilt_dialog_shown_today_count", 0) > 1
        } else false
    }

    /**
     * Strictly greater than 6, so a count of 6 still allows a show and 7 blocks it.
     */
    private fun isGuiltShown6Times(): Boolean {
        return PrefsStore.getInt("guilt_dialog_shown_count", 0) > 6
    }

    /**
     * This file only sets the flag to true, in shouldShowGuiltDialog.
     */
    private fun isGuiltShownInThisSession(): Boolean {
        return PrefsStore.getBoolean("guilt_dialog_shown_in_current_session", false)
    }

    /**
     * On Android 13 and above, the system notification prompt is shown and a grant leads to the
     * reward dialog; below 13 there is no runtime permission, so the reward dialog is shown
     * directly.
     */
    internal fun launchNotificationPermissionDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            lifecycleScope.launch {
                showNotificationPermissionRewardDialog()
            }
        }
    }

    /**
     * Returns true when the caller may go ahead now. With login bypass on and ignoreBypass exactly
     * false, it returns true at once; a null ignoreBypass does not equal false, so it skips the
     * bypass. Otherwise a stored anonymous user is not logged in, a stored named user is, and with
     * no user the session check decides.
     */
    fun loginRequest(loginData: ByPassLoginData, mLoginSource: String? = null, ignoreBypass: Boolean? = false): Boolean {
        if (AppConfig.isLoginBypassEnabled() && ignoreBypass == false) {
            return true
        }
        var isLogin = true
        val user = AppDataManager.getUser()
        if (user != null) {
            if (user.isAnonymous) {
                isLogin = false
            }
        } else {
            isLogin = SessionChecker.isLoggedIn()
        }
        // The login data is stamped and stored even for a logged-in user, so the stamp always
        // matches the data's type and source.
        eventTimeStamp = System.currentTimeMillis()
        loginData.rxEventType = CommentAction.POST_LOGIN_EVENT
        loginData.eventTimestamp = eventTimeStamp
        this.mLoginData = loginData
        this.mLoginSource = mLoginSource
        // When not logged in, the popup opens and the timestamp is kept, so the POST_LOGIN_EVENT
        // that carries this same data passes the timestamp check in postLoginEventProcess.
        if (!isLogin) {
            initNewLoginPopup()
        } else {
            // Cleared for logged-in users, so a later post-login payload matches only if its own
            // timestamp is also null.
            eventTimeStamp = null
        }
        return isLogin
    }

    /**
     * Runs the sign-out in the view model's scope on the main thread and then opens
     * DispatcherActivity; unlike the LOGOUT event, no logout or suspended extras are added.
     */
    fun onLogout() {
        val vmScope = baseViewModel.viewModelScope
        vmScope.launch(Dispatchers.Main) {
            AuthManager.signOut(this@BaseActivity) {
                startActivity(Intent(this@BaseActivity, DispatcherActivity::class.java))
            }
        }
    }

    /**
     * Only a grant leads to the reward dialog; a denial does nothing. The context passed in is
     * always this activity.
     */
    private fun onNotificationPermissionResult(
        context: BaseActivity,
        granted: Boolean,
    ) {
        context.lifecycleScope.launch {
            if (granted) {
                context.showNotificationPermissionRewardDialog()
            }
        }
    }

    /**
     * Undoes setScreenOnFlag, letting the screen time out again.
     */
    fun removeScreenOnFlag() {
        window?.clearFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
    }

    /**
     * Detaches the view from the content root and clears the field; calling it again does nothing.
     */
    fun removeShareView() {
        if (shareView != null) {
            val hostView = findViewById<ViewGroup>(android.R.id.content)
            hostView?.removeView(shareView!!)
            shareView = null
        }
    }

    /**
     * Builds an analytics event: a Show adds its slug, title and id, a User its id and name, any
     * other object no item params. putParam takes the value first and the key second. The medium
     * is added only when AppConfig accepts it, then initSession finishes the event.
     */
    fun sendShareEvents(eventName: String, any: Any, shareMedium: String? = null) {
        val shareEvent = AnalyticsTracker.createEvent(eventName)
        when (any) {
            is Show -> {
                shareEvent.putParam(any.slug, "show_slug")
                shareEvent.putParam(any.title, "show_title")
                shareEvent.putParam(any.id, "show_id")
            }

            is User -> {
                shareEvent.putParam(any.id, "user_id")
                shareEvent.putParam(any.name, "user_name")
            }

            else -> {
            }
        }

        if (AppConfig.isValidMedium(shareMedium)) {
            shareEvent.putParam(shareMedium, "share_medium")
        }
        shareEvent.initSession()
    }

    /**
     * With the dark-default flag on, night mode is also saved as true; the light branch leaves the
     * saved preference alone. The theme goes on both application and activity, and must be set
     * before the layout inflates, which is why onCreate calls this.
     */
    private fun setDefaultTheme() {
        if (FeatureFlags.getBoolean("dark_theme_default")) {
            PrefsStore.putBoolean("night_mode", true)
            application.setTheme(R.style.Base_Dark)
            setTheme(R.style.Base_Dark)
        } else {
            application.setTheme(R.style.Base_Light)
            setTheme(R.style.Base_Light)
        }
    }

    /**
     * Builds a loading dialog with the given icon, or the loader icon if none is given, and a
     * message in the app language; the trailing lambda clears shareTask. On a finishing activity
     * nothing is built, so shareDialog keeps its earlier value.
     */
    fun shareTaskProgressDialog(icon: Int? = null) {
        if (!isFinishing) {
            shareDialog = ViewHolderArg(
                icon ?: R.drawable.loader,
                AppConfig.localizedString(
                    R.string.loading,
                    this, AppDataManager.getAppLanguage().code, null
                ),
                false,
                layoutInflater,
                this,
                false,
                false,
                "",
                "",
            ) {
                shareTask = null
            }
            shareDialog.show()
        }
    }

    /**
     * Wraps the item in a ShareMeta of type login_share and asks loginRequest; if the user is
     * logged in, it logs the sheet view and shares without the bottom sheet, and if not, the login
     * popup opens and the login_share branch in handleRxEvent repeats the share after login.
     */
    private fun showDirectShare(item: Any, layoutId: Int? = null, shareId: Int? = null) {
        val shareMeta = ShareMeta(layoutId = layoutId, shareId = shareId)
        when (item) {
            is Show -> shareMeta.show = item
            is User -> shareMeta.user = item
        }
        val isLogin = loginRequest(
            ByPassLoginData(
                type = "login_share",
                shareMeta = shareMeta
            )
        )
        if (isLogin) {
            sendShareEvents("share_sheet_viewed", any = item)
            shareShow(any = item, layoutId, shareId, false)
        }
    }

    /**
     * Reads the prompt data on the IO dispatcher and builds the dialog back on the caller's
     * dispatcher, which for the callers here is lifecycleScope's main thread. Nothing appears
     * unless showRewardFlow is set; a missing title or description leaves the layout's own text.
     */
    internal suspend fun showNotificationPermissionRewardDialog() {
        val promptData = withContext(Dispatchers.IO) {
            NotificationPromptPrefs.loadPromptData()
        }
        if (promptData.showRewardFlow) {
            val binding = DialogNotificationPermissionBinding.inflate(
                layoutInflater
            )
            notificationPermissionDialog = Dialog(this)
            notificationPermissionDialog?.setContentView(binding.root)
            notificationPermissionDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            promptData.title?.let {
                binding.dialogTitle.text = it
            }
            promptData.description?.let {
                binding.dialogSubTitle.setFormattedText(it)
            }
            binding.done.setOnSafeClick(::onNotificationSettingsClick)
            binding.ivClose.setOnSafeClick(::onNotificationDismissClick)
            // A newly built Dialog is not showing yet, so this check passes and the view event is
            // logged once per dialog shown.
            if (notificationPermissionDialog?.isShowing == false) {
                AnalyticsTracker.createEvent("notif_permission_popup_viewed").initSession()
                notificationPermissionDialog?.show()
            }
        }
    }

    /**
     * Android 8 and above open this app's notification settings page directly; older versions open
     * the app details page. The reward is marked claimed in lifecycleScope, which keeps running
     * while the settings screen is in front, then the click is logged and the dialog closed.
     */
    private fun onNotificationSettingsClick(v: View) {
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData("package:$packageName".toUri())
        }
        startActivity(intent)
        lifecycleScope.launch {
            NotificationPromptPrefs.markRewardClaimed(this@BaseActivity)
        }
        AnalyticsTracker.createEvent("notif_permission_popup_allow_click").initSession()
        notificationPermissionDialog?.dismiss()
    }

    private fun onNotificationDismissClick(v: View) {
        AnalyticsTracker.createEvent("notif_permission_popup_dismiss_click").initSession()
        notificationPermissionDialog?.dismiss()
    }

    /**
     * Logs the chat click with an empty label and then asks the updater to refresh the chat user;
     * startChat calls it from its permission callback.
     */
    fun startChatAfterPermissionCheck(chatUser: ChatUserInfoUpdater) {
        val availableUsers = AppDataManager.collectUserAttributes()
        LanguageChatTracker(availableUsers).logChatClicked("")
        chatUser.updateChatUser()
    }

    /**
     * Sets the JVM default locale for the whole process, then gives the context the chosen
     * language. Android 7 and above get a new configuration context; older versions update the
     * existing resources in place and return the same context. A null context returns null.
     */
    private fun updateLocale(context: Context?, languageCode: String): Context? {
        var mContext: Context? = context
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val resources: Resources? = mContext?.resources
        val configuration: Configuration? = resources?.configuration
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration?.setLocale(locale)
            configuration?.let { it.setLocales(LocaleList(locale)) }
            mContext = configuration?.let { mContext?.createConfigurationContext(it) }
        } else {
            configuration?.locale = locale
            resources?.updateConfiguration(configuration, resources.displayMetrics)
        }
        return mContext
    }

    /**
     * Builds the suspension dialog with texts in the app language. The trailing lambda opens the
     * mail chooser and, when clearToken is true, signs out, starts DispatcherActivity and finishes
     * this activity only if it is the home screen. The dialog is shown only on an activity that is
     * not finishing.
     */
    fun userSuspendedDialog(clearToken: Boolean) {
        userSuspendedDialog = ViewHolderArg(
            R.drawable.invalid_input_alert_graphic,
            AppConfig.localizedString(
                R.string.account_suspended,
                this, AppDataManager.getAppLanguage().code, null
            ),
            false,
            layoutInflater,
            this,
            true,
            true,
            AppConfig.localizedString(
                R.string.contact_us,
                this, AppDataManager.getAppLanguage().code, null
            ),
            AppConfig.localizedString(
                R.string.ok,
                this, AppDataManager.getAppLanguage().code, null
            ),
        ) {
            openSuspendedEmailClient()
            if (clearToken) {
                AuthManager.signOut(this) {
                    this@BaseActivity.startActivity(
                        Intent(
                            this,
                            DispatcherActivity::class.java
                        )
                    )
                    if (this is HomeActivity) {
                        finish()
                    }
                }
            }
        }
        userSuspendedDialog?.window?.setSoftInputMode(3)
        if (!isFinishing) {
            userSuspendedDialog?.show()
        }
    }

    /**
     * Builds the fragment by class name through the manager's fragment factory and shows it as a
     * dialog under its own tag.
     */
    fun addBSContentType(fm: FragmentManager) {
        val fragment: BaseFragment2 = fm.fragmentFactory.instantiate(
            classLoader,
            "com.melvelio.aravali.features.creator.views.fragments.BSContentType"
        ) as BaseFragment2
        fragment.show(fm, "BSContentType")
    }

    /**
     * Same steps as addBSContentType for the alert-user fragment, with its own tag.
     */
    fun addBSContentTypeAlert(fm: FragmentManager) {
        val fragment: BaseFragment2 = fm.fragmentFactory.instantiate(
            classLoader,
            "com.melvelio.aravali.features.creator.views.fragments.BSContentTypeAlertUser"
        ) as BaseFragment2
        fragment.show(fm, "BSContentTypeAlertUser")
    }

    /**
     * Wraps the incoming context in the app language before the activity uses it.
     * applyOverrideConfiguration copies that configuration so its locale survives; it throws if
     * resources were already read, which is caught and printed. If updateLocale returns null,
     * super.attachBaseContext is not called.
     */
    override fun attachBaseContext(context: Context?) {
        val baseContext = updateLocale(context, AppDataManager.getAppLanguage().code)
        if (baseContext != null) {
            super.attachBaseContext(baseContext)
            try {
                applyOverrideConfiguration(Configuration(baseContext.resources.configuration))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The settings screen opens for the package named in the URI. func runs only if all-files
     * access is granted on return. Any exception while launching is printed, and
     * neither func nor the dialog runs.
     */
    fun callForStoragePermission(func: () -> Unit) {
        val intent = Intent(
            Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
            Uri.parse("package:com.melvelio.aravali.reels")
        )
        try {
            // The callback is stored before launching, so the launcher's result lambda can find it
            // when the settings screen returns.
            storagePermissionCallback = func
            storagePermissionLauncher.launch(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Cancels one episode of a show through the delegate.
     */
    override fun cancelDownload(episode: CUPart, show: Show) {
        downloadDelegate.cancelDownload(episode, show)
    }

    override fun cancelDownload(show: Show) {
        downloadDelegate.cancelDownload(show)
    }

    /**
     * 0 is PackageManager.PERMISSION_GRANTED.
     */
    fun checkIfPermissionGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(this, permission) == 0
    }

    /**
     * The system prompt is used only on Android 13 and above when isDirectLaunch is true; every
     * other case goes straight to the reward dialog, whatever the current permission state.
     */
    fun checkNotificationPermission(isDirectLaunch: Boolean = false) {
        lifecycleScope.launch {
            if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && isDirectLaunch) {
                launchNotificationPermissionDialog()
            }else {
                showNotificationPermissionRewardDialog()
            }
        }
    }

    /**
     * Only clears the delegate's active flag; no download is cancelled or deleted here.
     */
    override fun clearAllDownloads() {
        downloadDelegate.isDownloadActive = false
    }

    override fun deleteDownload(episode: CUPart, type: String, context: Context?, show: Show?) {
        downloadDelegate.deleteDownload(episode, type, context, show)
    }

    override fun deleteDownload(show: Show, type: String, context: Context?) {
        downloadDelegate.deleteDownload(show, type, context)
    }

    /**
     * Closes the stored sheet and forgets it; does nothing when none is stored.
     */
    fun dismissCommonBottomSheetDialog() {
        commonBottomSheetDialog?.let {
            it.dismiss()
            commonBottomSheetDialog = null
        }
    }

    /**
     * Queues one file with the system DownloadManager into the public Downloads folder, with a
     * notification that stays after completion; the listener is told it started right after
     * queuing, without waiting for any download progress.
     */
    fun downloadFile(name: String, url: String, listener: DownloadListener) {
        val request = DownloadManager.Request(Uri.parse(url))
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        val downloadManager =
            invoiceDownloadManager.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
        downloadManager?.enqueue(request)
        listener.onDownloadStarted()
    }

    /**
     * Note the argument order: downloadAll takes urls before names. Any exception is logged under
     * the downloadManager tag and reported as onDownloadFailed.
     */
    fun downloadFile(names: List<String>, urls: List<String>, listener: DownloadListener) {
        try {
            invoiceDownloadManager.downloadAll(urls, names, listener)
        } catch (e: Exception) {
            Timber.tag("downloadManager")
            Timber.d(e.message.toString())
            e.printStackTrace()
            listener.onDownloadFailed()
        }
    }

    /**
     * Count of fragments the lifecycle logger currently tracks, nested ones included, since the
     * logger is registered recursively.
     */
    fun getActiveFragmentCount(): Int {
        return fragmentLifecycleLogger.activeFragments.size
    }

    /**
     * A Show goes in as the show parcelable and an Int as user_id; any other value, null included,
     * leaves the arguments bundle empty.
     */
    fun getCreateShowFragmentFromCreator(showOrUserId: Any?, fm: FragmentManager): BaseFragment {
        val fragment: BaseFragment = fm.fragmentFactory.instantiate(
            classLoader,
            "com.melvelio.aravali.features.creator.views.fragments.CreateShowFragment"
        ) as BaseFragment
        fragment.arguments = Bundle().apply {
            when (showOrUserId) {
                is Show -> putParcelable("show", showOrUserId)
                is Int -> putInt("user_id", showOrUserId)
            }
        }

        return fragment
    }

    /**
     * Multi-line text with app version, OS release, SDK level and device; when a user with an id
     * exists, a User Id line is added using the id's toInt() value.
     */
    fun getDeviceDetails(): String {
        val currentUser = AppDataManager.getUser()
        val androidOs = android.os.Build.VERSION.RELEASE
        val sdkVersion = android.os.Build.VERSION.SDK_INT
        val manufacturer = android.os.Build.MANUFACTURER
        val model = android.os.Build.MODEL

        var deviceDetails = "App Version - 5.0.5\nVersion Code - 50005\nDevice OS - " + androidOs +
            "\nSDK version - " + sdkVersion +
            "\nDevice - " + manufacturer + " " + model

        currentUser?.let { user ->
            user.id?.let { id ->
                deviceDetails += "\nUser Id - ${id.toInt()}"
            }
        }

        return deviceDetails
    }

    /**
     * Builds the support link: language slug, app version, OS and SDK come first, then the device
     * name encoded, so manufacturer Acme and model X 1 become Acme%20X%201. Profile id, encoded
     * email and encoded phone follow for each value the user has.
     */
    fun getHelpAndSupportUrl(): String {
        val helpAndSupportBaseUrl = "https://help.example/support?lang="

        val selectedLanguageCode = AppDataManager.getAppLanguage().slug

        val androidOs = android.os.Build.VERSION.RELEASE
        val sdkVersion = android.os.Build.VERSION.SDK_INT
        val manufacturer = android.os.Build.MANUFACTURER
        val model = android.os.Build.MODEL

        var helpAndSupportUrl = helpAndSupportBaseUrl +
            selectedLanguageCode +
            "&app_version=5.0.5&version_code=50005&device_os=" +
            androidOs +
            "&sdk_version=" +
            sdkVersion +
            "&device_name=" +
            Uri.encode("$manufacturer $model")

        val currentUser = AppDataManager.getUser()

        currentUser?.let { user ->
            user.id?.let { id ->
                helpAndSupportUrl += "&profile_id=${id.toInt()}"
            }

            user.email?.let { email ->
                helpAndSupportUrl += "&email=${Uri.encode(email)}"
            }

            user.mobile?.let { mobile ->
                helpAndSupportUrl += "&phone=${Uri.encode(mobile)}"
            }
        }

        // Network quality 1 adds fast and 2 adds slow; any other value adds no speed parameter.
        helpAndSupportUrl += when (SdkUtils.getNetworkQuality(this)) {
            1 -> "&network_speed=fast"
            2 -> "&network_speed=slow"
            else -> ""
        }

        return helpAndSupportUrl
    }

    /**
     * Window size minus the system-bar insets on every side. For a 1080 by 2400 window with top
     * inset 63 and bottom 126, the result is 1080 by 2211. Android 11 and above read window
     * metrics; older versions use display metrics and the decor view's root insets.
     */
    fun getScreenResolution(): Pair<Int, Int> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics: WindowMetrics = windowManager.currentWindowMetrics
            val insets: Insets = windowMetrics.windowInsets
                .getInsets(WindowInsets.Type.systemBars())
            Pair(
                windowMetrics.bounds.width() - insets.left - insets.right,
                windowMetrics.bounds.height() - insets.bottom - insets.top
            )
        } else {
            val view = window.decorView
            val insets = WindowInsetsCompat.toWindowInsetsCompat(
                view.rootWindowInsets,
                view
            ).getInsets(WindowInsetsCompat.Type.systemBars())
            Pair(resources.displayMetrics.widthPixels - insets.left - insets.right, resources.displayMetrics.heightPixels - insets.bottom - insets.top)
        }
    }

    /**
     * Below Android 13 there is no runtime permission, so whether notifications are enabled for
     * the app decides.
     */
    fun isNotificationPermissionGranted(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            UiUtils.areNotificationsEnabled(NotificationManagerCompat.from(this))
        }
    }

    fun isShareViewVisible(): Boolean {
        return shareView != null
    }

    /**
     * The listed request codes are passed on through EventBus as ActivityResult and nothing else
     * is done. Code 1111 logs whether battery optimization is now ignored, and code 203 goes to
     * every child of the primary navigation fragment. Other codes get only the superclass
     * handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            in 1000..1003, 1006, 1007, 1108, 1109 -> {
                EventBus.post(
                    ActivityResult(requestCode, resultCode, data)
                )
                return
            }

            1111 -> {
                val powerManager: PowerManager =
                    getSystemService(POWER_SERVICE) as PowerManager
                val isEnabled = powerManager.isIgnoringBatteryOptimizations(packageName)
                if (isEnabled)
                    AnalyticsTracker.createEvent("ignoring_battery_optimization")
                        .initSession()
                else
                    AnalyticsTracker.createEvent("battery_optimization").initSession()
            }

            203 -> {
                // Forward the result to the children of the primary navigation fragment
                val fragments = supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments!!
                for (fragment in fragments) {
                    fragment.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    /**
     * The multiple-permission launcher is registered here, before the activity reaches STARTED, as
     * registerForActivityResult requires. The default theme is applied after super.onCreate but
     * before any subclass inflates its layout, unless overrideBaseTheme was called first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionHandler = PermissionRequester(this).apply {
            permissionLauncher = registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { results -> onPermissionsResult(results) }
        }
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        if (overrideBaseTheme.not()) {
            setDefaultTheme()
        }
    }

    /**
     * Disposing the bag ends the EventBus subscription for good; the fragment logger registered in
     * onStart is removed.
     */
    override fun onDestroy() {
        super.onDestroy()
        activityDestroyed = true
        appDisposable.dispose()
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleLogger)
    }

    /**
     * Unregisters the receiver registered in the matching onResume.
     */
    override fun onPause() {
        super.onPause()
        isActivityRunning = false
        applicationContext.unregisterReceiver(screenReceiver)
    }

    /**
     * The receiver is registered on the application context for screen on, screen off and user
     * present; Android 8 and above go through ReceiverCompat.
     */
    override fun onResume() {
        super.onResume()
        isActivityRunning = true
        // Subscriptions are collected in appDisposable: an earlier resume's is cleared first, and all
        // are disposed in onDestroy.
        appDisposable.clear()
        initializeObservers()
        val screenStateFilter = IntentFilter()
        screenStateFilter.addAction(Intent.ACTION_USER_PRESENT)
        screenStateFilter.addAction(Intent.ACTION_SCREEN_ON)
        screenStateFilter.addAction(Intent.ACTION_SCREEN_OFF)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val appContext = applicationContext
            val shsc = screenReceiver
            ReceiverCompat.register(appContext, shsc, screenStateFilter)
        } else {
            applicationContext.registerReceiver(screenReceiver, screenStateFilter)
        }
    }

    /**
     * Points the download delegate at this activity on every start. Unregistering first keeps the
     * logger from being registered twice when the activity starts again.
     */
    override fun onStart() {
        super.onStart()
        registerMediaDownloader(this)
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleLogger)
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleLogger, true)
    }

    /**
     * Uses web search when the searchable allows it and falls back to the recognizer only when web
     * search is off; with neither flag set, nothing starts. A missing recognizer app raises
     * ActivityNotFoundException, which is printed.
     */
    fun onVoiceClicked() {
        if (mSearchable == null) return
        mVoiceWebSearchIntent = Intent(RecognizerIntent.ACTION_WEB_SEARCH).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        mVoiceWebSearchIntent?.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH,
        )

        mVoiceAppSearchIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        mSearchable?.let { si ->
            try {
                if (si.voiceSearchLaunchWebSearch) {
                    startActivity(createVoiceWebSearchIntent(mVoiceWebSearchIntent!!, si))
                } else if (si.voiceSearchLaunchRecognizer) {
                    startActivity(createVoiceAppSearchIntent(mVoiceAppSearchIntent!!, si))
                }
            } catch (ex: ActivityNotFoundException) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Starts the recording screen by explicit package and class name, passing the edit-mode flag.
     */
    @LegacyApi
    fun openRecordingTool(isEditMode: Boolean) {
        val intent = Intent()
            .setClassName(
                "com.melvelio.aravali.reels",
                "com.melvelio.aravali.features.creator.views.activities.InitiateNewPartActivity"
            )
        intent.putExtra("is_edit_mode", isEditMode)
        startActivity(intent)
    }

    /**
     * ACTION_SENDTO with a fixed recipient and subject, shown in a chooser with no title; if no
     * app can handle it, the exception is printed.
     */
    fun openSuspendedEmailClient() {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = "mailto:".toUri() // only email apps should handle this
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("info@mail.example"))
        intent.putExtra(Intent.EXTRA_SUBJECT, "Revoke account")
        try {
            startActivity(Intent.createChooser(intent, null))
        } catch (ex: ActivityNotFoundException) {
            ex.printStackTrace()
        }
    }

    /**
     * Must run before this class's onCreate reads the flag, so subclasses call it before
     * super.onCreate.
     */
    fun overrideBaseTheme() {
        overrideBaseTheme = true
    }

    /**
     * Acts only when the first payload item is a ByPassLoginData whose timestamp equals
     * eventTimeStamp. For example, loginRequest at 5000 stores 5000, a payload stamped 5000 goes
     * on to the type switch, and one stamped 4000 is ignored. Each type maps to a callback name
     * and value; unknown types and login_reply_on_comment do nothing.
     */
    fun postLoginEventProcess(
        action: EventPayload,
        comment_id: Int?,
        slug: String?,
        callBack: (type: String, any: Any) -> Unit,
    ) {
        if (action.items.isEmpty()) return
        val data = action.items[0]
        if (data is ByPassLoginData) {
            if (data.eventTimestamp == eventTimeStamp) {
                when (data.type) {
                    "invite" -> {
                        callBack("invite", "")
                    }

                    "free_trial_guilt" -> {
                        callBack("free_trial_guilt", "")
                    }

                    "login_add_to_library" -> {
                        // The callback fires only when the given slug matches the stored show's
                        // slug or, failing that, the stored episode's slug.
                        if (slug == data.show?.slug) {
                            callBack("login_add_to_library", data.show?.slug ?: "")
                        } else if (slug == data.episode?.slug) {
                            callBack("login_add_to_library", data.episode?.slug ?: "")
                        }
                    }

                    "login_follow_user" -> {
                        // Fires only for the user or comment whose id equals comment_id.
                        if (comment_id == data.user?.id) {
                            callBack("login_follow_user", data.user!!)
                        }
                    }

                    "login_for_web_view_feedback" -> {
                        callBack("login_for_web_view_feedback", data.webviewPostMessage ?: "")
                    }

                    "login_like_comment" -> {
                        if (comment_id == data.comment?.id) {
                            callBack("login_like_comment", data.comment!!)
                        }
                    }

                    "login_navigate_to_library" -> {
                        callBack("login_navigate_to_library", "")
                    }

                    "login_navigate_to_payment_flow" -> {
                        // The payment types fire only when their plan or coin-pack data is
                        // present.
                        if (data.paymentPlanData != null) {
                            callBack("login_navigate_to_payment_flow", data.paymentPlanData!!)
                        }
                    }

                    "login_navigate_to_payment_flow_coins" -> {
                        if (data.coinPackPaymentMetaData != null) {
                            callBack(data.type!!, data.coinPackPaymentMetaData!!)
                        }
                    }

                    "login_navigate_to_profile" -> {
                        callBack("login_navigate_to_profile", "")
                    }

                    "login_navigate_to_studio" -> {
                        callBack("login_navigate_to_studio", "")
                    }

                    "login_post_comment" -> {
                        callBack("login_post_comment", data.comment?.text!!)
                    }

                    "login_reply_on_comment" -> {}
                    "login_unlock_button" -> {
                        callBack("login_unlock_button", "")
                    }

                    "navigate_to_subscription_flow" -> {
                        callBack("navigate_to_subscription_flow", "")
                    }

                    "is_free_trial" -> {
                        if (data.paymentPlanData != null) {
                            callBack(data.type!!, data.paymentPlanData!!)
                        }
                    }

                    "payment_activity" -> {
                        callBack("payment_activity", "")
                    }
                }
            }
        }
    }

    /**
     * Every download call goes through this activity once it is set; onStart sets it again on each
     * start.
     */
    override fun registerMediaDownloader(activity: BaseActivity) {
        downloadDelegate.activity = activity
    }

    fun setScreenOnFlag() {
        window?.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
    }

    fun setSearchableInfo(searchableInfo: SearchableInfo) {
        mSearchable = searchableInfo
    }

    /**
     * Light mode turns on dark status-bar icons and leaves the bar color unchanged; dark mode sets
     * a fixed bar color and leaves the icon style unchanged.
     */
    fun setStatusBarColor() {
        if (!AppDataManager.isDarkMode()) {
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
        } else {
            window.statusBarColor = ContextCompat.getColor(this, R.color.black_4D4D4D)
        }
    }

    /**
     * Starts a ShareTask for the chosen package; its trailing lambda dismisses shareDialog. If the
     * constructor throws, the error is printed and shareTask keeps its earlier value.
     */
    fun share(any: Any, packageName: String) {
        try {
            shareTask = ShareTask(
                this,
                packageName,
                any
            ) {
                shareDialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both branches build the same fragment class with the same callbacks, so isNeedBottomSheet
     * changes nothing here. LOADING shows the progress dialog, REQUESTED starts a ShareTask for
     * the chosen package (a null package stops the callback), SHARED dismisses and logs, FAILURE
     * dismisses, CANCELLED drops the task, and SUCCESS does nothing.
     */
    fun shareInsights(any: Any, layoutId: Int? = null, shareId: Int? = null, isNeedBottomSheet: Boolean = false) {
        if ((isFinishing)) {
            return
        }

        if (isNeedBottomSheet) {
            ShareBottomSheetFragment()
                .apply {
                    setRequiredParams(any, layoutId, shareId)
                    setShareCallBack { actionType, type ->
                        when (actionType) {
                            Enums.ShareActionType.SUCCESS -> {
                            }

                            Enums.ShareActionType.FAILURE -> {
                                shareDialog.dismiss()
                            }

                            Enums.ShareActionType.REQUESTED -> {
                                share(any, type ?: return@setShareCallBack)
                            }

                            Enums.ShareActionType.LOADING -> {
                                shareTaskProgressDialog(R.drawable.share)
                            }

                            Enums.ShareActionType.SHARED -> {
                                shareDialog.dismiss()
                                sendShareEvents("share_bs_user_card_item_shared", any, type)
                            }

                            Enums.ShareActionType.CANCELLED -> {
                                shareTask = null
                            }
                        }
                    }
                    show(supportFragmentManager, "ShareFragment")
                }
        } else {
            InsightsShareFragment()
                .apply {
                    setRequiredParams(any, layoutId, shareId)
                    setShareCallBack { actionType, type ->
                        when (actionType) {
                            Enums.ShareActionType.SUCCESS -> {
                            }

                            Enums.ShareActionType.FAILURE -> {
                                shareDialog.dismiss()
                            }

                            Enums.ShareActionType.REQUESTED -> {
                                share(any, type ?: return@setShareCallBack)
                            }

                            Enums.ShareActionType.LOADING -> {
                                shareTaskProgressDialog(R.drawable.share)
                            }

                            Enums.ShareActionType.SHARED -> {
                                shareDialog.dismiss()
                                sendShareEvents("share_bs_user_card_item_shared", any, type)
                            }

                            Enums.ShareActionType.CANCELLED -> {
                                shareTask = null
                            }
                        }
                    }
                    show(supportFragmentManager, "ShareFragment")
                }
        }
    }

    /**
     * Same callback flow as shareInsights; only the logged event name differs, and both branches
     * again build the same fragment class.
     */
    fun shareShow(any: Any, layoutId: Int? = null, shareId: Int? = null, isNeedBottomSheet: Boolean = false) {
        if ((isFinishing)) {
            return
        }
        if (isNeedBottomSheet) {
            ShareBottomSheetFragment()
                .apply {
                    setRequiredParams(any, layoutId, shareId)
                    setShareCallBack { actionType, type ->
                        when (actionType) {
                            Enums.ShareActionType.SUCCESS -> {
                            }

                            Enums.ShareActionType.FAILURE -> {
                                shareDialog.dismiss()
                            }

                            Enums.ShareActionType.REQUESTED -> {
                                share(any, type ?: return@setShareCallBack)
                            }

                            Enums.ShareActionType.LOADING -> {
                                shareTaskProgressDialog(R.drawable.share)
                            }

                            Enums.ShareActionType.SHARED -> {
                                shareDialog.dismiss()
                                sendShareEvents("share_bs_shared", any, type)
                            }

                            Enums.ShareActionType.CANCELLED -> {
                                shareTask = null
                            }
                        }
                    }
                    show(supportFragmentManager, "ShareFragment")
                }
        } else {
            ShowShareFragment()
                .apply {
                    setRequiredParams(any, layoutId, shareId)
                    setShareCallBack { actionType, type ->
                        when (actionType) {
                            Enums.ShareActionType.SUCCESS -> {
                            }

                            Enums.ShareActionType.FAILURE -> {
                                shareDialog.dismiss()
                            }

                            Enums.ShareActionType.REQUESTED -> {
                                share(any, type ?: return@setShareCallBack)
                            }

                            Enums.ShareActionType.LOADING -> {
                                shareTaskProgressDialog(R.drawable.share)
                            }

                            Enums.ShareActionType.SHARED -> {
                                shareDialog.dismiss()
                                sendShareEvents("share_bs_shared", any, type)
                            }

                            Enums.ShareActionType.CANCELLED -> {
                                shareTask = null
                            }
                        }
                    }
                    show(supportFragmentManager, "ShareFragment")
                }
        }
    }

    /**
     * Has side effects: whenever no limit blocks, it records a show (date, total count, today's
     * count and session flag) before the free-trial check. With free trial enabled and the user
     * not eligible, the counts still rise but the result is false. A null config or a session that
     * is not marked non-international blocks it.
     */
    fun shouldShowGuiltDialog(): Boolean {
        val shouldShow: Boolean =
            if (
                AppConfig.config?.isNotInternationalSession != true ||
                AppConfig.guiltData == null ||
                isGuiltEligibleUser().not() ||
                isGuiltShownInThisSession() ||
                isGuiltShown2TimesToday() ||
                isGuiltShown6Times()
            ) {
                false
            } else {
                val todayCalendar: Calendar = Calendar.getInstance()
                todayCalendar.time = Date()
                PrefsStore.putLong("guilt_dialog_shown_date", todayCalendar.time.time)
                PrefsStore.putInt("guilt_dialog_shown_count", (PrefsStore.getInt("guilt_dialog_shown_count", 0) + 1))
                PrefsStore.putInt("guilt_dialog_shown_today_count", (PrefsStore.getInt("guilt_dialog_shown_today_count", 0) + 1))
                PrefsStore.putBoolean("guilt_dialog_shown_in_current_session", true)
                AppConfig.freeTrialResponse?.enableFreeTrial != true || AppConfig.isFreeTrialEligible()
            }

        return shouldShow
    }

    /**
     * Wraps the listener so a null item throws before it is called; the sheet is stored for
     * dismissCommonBottomSheetDialog, shown, and returned.
     */
    fun showCommonBottomSheetDialog(
        title: Int,
        pictureDialogItems: ArrayList<BottomSheetDialogItem>,
        layoutInflater: LayoutInflater,
        context: Context,
        listener: (Any, Int) -> Unit,
    ): MySpaceViewModel {
        commonBottomSheetDialog = MySpaceViewModel(
            title,
            pictureDialogItems,
            layoutInflater,
            context
        ) { item, position ->
            listener.invoke(item!!, position)
        }
        commonBottomSheetDialog?.show()
        return commonBottomSheetDialog!!
    }

    /**
     * Alert with the given title whose button opens this app's details page in system settings,
     * where the user can grant the permission by hand.
     */
    fun showPermissionRequiredDialog(title: String) {
        ViewHolderArg(
            R.drawable.invalid_input_alert_graphic,
            title,
            true,
            layoutInflater,
            this,
            true,
            false,
            AppConfig.localizedString(
                R.string.okay,
                this, AppDataManager.getAppLanguage().code, null
            ),
            "",
        ) {
            startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, "package:$packageName".toUri())
            )
        }.show()
    }

    /**
     * Skipped once the activity is finishing.
     */
    fun showToast(message: String, duration: Int) {
        if (!this.isFinishing) {
            Toast.makeText(this, message, duration).show()
        }
    }

    /**
     * Requests only the camera permission through permissionHandler and starts the chat in its
     * callback; the activity argument is not read.
     */
    fun startChat(activity: FragmentActivity, kukuFMChat: ChatUserInfoUpdater) {
        permissionHandler.requestPermissions(arrayOf("android.permission.CAMERA")) {
            startChatAfterPermissionCheck(kukuFMChat)
        }
    }

    override fun startDownload(show: Show, part: CUPart?) {
        downloadDelegate.startDownload(show, part)
    }

    /**
     * runOnUiThread runs func at once when called on the UI thread and posts it otherwise.
     */
    fun ui(func: () -> Unit) {
        runOnUiThread { func() }
    }

    /**
     * Runs once per instance. It creates the WorkerHelper singleton if needed, cancels all
     * WorkManager work and logs the operation's result, printing any failure. It then signs out
     * through this activity and starts DispatcherActivity from, and finishes, the activity passed
     * in.
     */
    fun userSuspendedOpenLoginActivity(activity: BaseActivity) {
        if (!userSuspended) {
            userSuspended = true
            try {
                if (WorkerHelper.instance == null) {
                    WorkerHelper.workManager = WorkManager.getInstance(WorkerHelper.appContext)
                    WorkerHelper.instance = WorkerHelper()
                }
                WorkerHelper.instance!!
                val operation = WorkerHelper.workManager?.cancelAllWork()
                Log.d("workManager", operation?.result.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            AuthManager.signOut(this) {
                activity.startActivity(Intent(activity, DispatcherActivity::class.java))
                activity.finish()
            }
        }
    }
}
