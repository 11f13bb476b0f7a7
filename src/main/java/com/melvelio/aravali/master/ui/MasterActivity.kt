package com.melvelio.aravali.master.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.withStarted
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.config.AppConfig
import app.config.ChatUserInfoUpdater
import app.events2.EventBus
import app.events2.EventPayload
import app.player.settings.CommentAction
import app.playback.cache.Media3PlayerRepo
import analytics.AnalyticsTracker
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.melvelio.aravali.R
import com.melvelio.aravali.coins.data.responses.CoinSilentNotifData
import com.melvelio.aravali.coins.data.responses.Pack
import com.melvelio.aravali.coins.ui.fragments.UnlockSuccessDialogFragment
import com.melvelio.aravali.homeV3.ui.HomeFeedFragment
import com.melvelio.aravali.events.NetworkConnectivity
import com.melvelio.aravali.freeTrial.FreeTrialDialogFragment
import com.melvelio.aravali.master.data.MasterConfig
import com.melvelio.aravali.master.data.MasterRepository
import com.melvelio.aravali.master.data.MasterViewModel
import com.melvelio.aravali.model.ByPassLoginData
import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.CoinsRewardedResponse
import com.melvelio.aravali.model.PromoRewardedCoinsInfo
import com.melvelio.aravali.network.RequestResult
import com.melvelio.aravali.model.EventData
import com.melvelio.aravali.model.Show
import com.melvelio.aravali.model.response.FreeTrialResponse
import com.melvelio.aravali.model.response.PartnershipData
import com.melvelio.aravali.payments.data.SubscriptionMeta
import appdata.AppDataManager
import factory.ViewModelFactory
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import navigation.navigateSafelyById
import navigation.navigateToShow
import show.databinding.MasterActivityBinding
import timber.log.Timber

/**
 * The app's main screen. It shows the loader while the master config is fetched, then sets up the
 * navigation host and its bottom tabs from it; a failed fetch shows the error state with a retry.
 */
class MasterActivity : Hilt_MasterActivity() {

    // Set by Hilt_MasterActivity.inject().
    lateinit var media3PlayerRepo: Media3PlayerRepo
    lateinit var kukuFMChat: ChatUserInfoUpdater

    lateinit var mBinding: MasterActivityBinding
    val mMasterViewModel: MasterViewModel by viewModels {
        ViewModelFactory(MasterViewModel::class) { MasterViewModel(MasterRepository()) }
    }
    lateinit var mNavController: NavController

    /** The episode playing and the playback state (a Player.STATE_* value) of the app's player. */
    lateinit var playingEpisodeFlow: StateFlow<CUPart?>
    lateinit var playbackStateFlow: StateFlow<Int>
    /** The show of the episode playing. */
    lateinit var playingShowFlow: StateFlow<Show?>

    /** Set while the ribbon slides up (AnimateRibbon) so that overlapping runs skip it. */
    @JvmField
    var isRibbonAnimationInProgress = false
    /** The episode whose ribbon extra was shown last; 0 for none. */
    @JvmField
    var mLastRibbonExtraShownOnEpisodeId = 0

    /** Bottom tab id to its position in the bottom navigation. */
    @JvmField
    val mNavIndexMap = HashMap<Int, Int>()

    /** The event bus subscription, cleared in onDestroy. */
    private val eventDisposable = CompositeDisposable()

    /** Set once the user closes the VIP bonus ribbon (MasterClickListener); it stays hidden this session. */
    var isVipBonusRibbonClosedManually = false

    /** Set while the festive special video plays: no reward popup interrupts it (CoinRewardHandler2). */
    var isNavratriSpecialVideoTriggered = false

    /** A silent coin notification whose link leads outside the app: its popup waits for the next resume (CoinSilentNotifHandler). */
    var mCoinSilentNotifData: CoinSilentNotifData? = null

    /** Set by a back press on the home screen: a second one within two seconds leaves the app (resetExitPressFlag ends the window). */
    private var doubleBackToExitPressedOnce = false
    /** Set by exitOnBackPress: the next back press on the main screen leaves the app at once. */
    private var exitOnNextBackPress = false

    /** Back presses that the navigation graph doesn't take (it has nothing to pop): leave the app on the second one. */
    private val backToExit = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (exitOnNextBackPress || doubleBackToExitPressedOnce) {
                finish()
                return
            }
            doubleBackToExitPressedOnce = true
            android.widget.Toast.makeText(this@MasterActivity, R.string.press_again_to_exit, android.widget.Toast.LENGTH_SHORT).show()
            mBinding.root.postDelayed({ resetExitPressFlag(this@MasterActivity) }, 2000L)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added now, before the navigation host's own callback, which so takes the presses while it has screens
        // to pop (one added with this activity as its owner would come only once the activity started, after it).
        onBackPressedDispatcher.addCallback(backToExit)
        mBinding = MasterActivityBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        lifecycleScope.launch {
            mMasterViewModel.eventFlow.collect { event ->
                when (event) {
                    is MasterViewModel.Event.MasterConfigSuccess -> initMasterConfig(event.masterConfig)
                    is MasterViewModel.Event.MasterConfigFailure -> launchCoroutine(MasterConfigFailureCoroutine(this@MasterActivity, null))
                    is MasterViewModel.Event.UserAuthenticationFailure -> launchCoroutine(MasterAuthFailureCoroutine(this@MasterActivity, null))
                    is MasterViewModel.Event.PartnershipSuccess -> onPartnershipSuccess(event.data)
                    is MasterViewModel.Event.LeagueResult -> launchCoroutine(ShowGamificationLeaderboardPopup(this@MasterActivity, event.zoneData))
                }
            }
        }
        eventDisposable.add(EventBus.eventsOfType(EventPayload::class.java).subscribe(::handleRxEvent) { it.printStackTrace() })
        eventDisposable.add(EventBus.eventsOfType(NetworkConnectivity::class.java).subscribe(::handleNetworkConnectivity) { it.printStackTrace() })
        fetchMasterConfig()
    }

    /**
     * The event bus's events for this screen: the server's system upgrade notice (SYSTEM_UPGRADE,
     * posted by ApiClient with its message) covers the screen with the upgrade notice.
     */
    fun handleRxEvent(action: EventPayload) {
        when (action.eventType) {
            CommentAction.SYSTEM_UPGRADE -> (action.items.singleOrNull() as? String)?.let { message ->
                lifecycleScope.launch(Dispatchers.Main) { showSystemUpgradeScreen(message) }
            }
            CommentAction.COIN_SILENT_NOTIFICATION -> lifecycleScope.launch(Dispatchers.Main) { CoinSilentNotifPopupCoroutine(this@MasterActivity, action).invoke(this) }
            CommentAction.NAVIGATE_TO_SUBSCRIPTION_FLOW ->
                lifecycleScope.launch(Dispatchers.Main) { navigateToSubscription(action.items.firstOrNull() as? SubscriptionMeta ?: SubscriptionMeta(source = "home")) }
            CommentAction.OPEN_SHOW -> (action.items.firstOrNull() as? Show)?.let { show ->
                lifecycleScope.launch(Dispatchers.Main) { if (::mNavController.isInitialized) mNavController.navigateToShow(show.id) }
            }
            CommentAction.PAYMENT_COIN_STATUS -> {
                val status = action.items.getOrNull(0) as? String
                val pack = action.items.getOrNull(1) as? Pack
                val meta = action.items.getOrNull(2) as? SubscriptionMeta
                if (status != null && pack != null && meta != null) lifecycleScope.launch(Dispatchers.Main) { paymentStatusHandler(status, meta, pack) }
            }
            CommentAction.RELOAD_HOME_DATA -> lifecycleScope.launch(Dispatchers.Main) {
                (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)?.let { refreshHomeFeedFragment(it) }
            }
            CommentAction.SHOW_PAUSE_SUBSCRIPTION_AND_REFRESH_PREMIUM_PAGE -> launchCoroutine(MasterPauseSubscriptionNavCoroutine(this, null))
            CommentAction.SHOW_LEADERBOARD_INTRO_POPUP -> lifecycleScope.launch(Dispatchers.Main) { showLeaderboardIntroPopup() }
            // A purchase that waited for the login goes on: a coin pack's to its payment screen (CoinPackPaymentCoroutine).
            CommentAction.POST_LOGIN_EVENT -> postLoginEventProcess(action, null, null) { type, data ->
                if (type == "login_navigate_to_payment_flow_coins" && data is ByPassLoginData.CoinPackPaymentMetaData) {
                    lifecycleScope.launch(Dispatchers.Main) { launchCoroutine(CoinPackPaymentCoroutine("post_login_coin_pack", this@MasterActivity, data, null)) }
                }
            }
            else -> Unit
        }
    }

    /** A network change on the event bus shows the offline popup while offline and hides it online (OfflineModePopupCoroutine). */
    fun handleNetworkConnectivity(event: NetworkConnectivity) {
        launchCoroutine(OfflineModePopupCoroutine(this, null, event.isConnected))
    }

    /** A silent coin popup kept for the resume shows now, and a payment that asked for it reloads the screen (CoinSilentNotifHandler). */
    override fun onResume() {
        super.onResume()
        lifecycleScope.launch { CoinSilentNotifHandler(this@MasterActivity).invoke() }
    }

    override fun onDestroy() {
        super.onDestroy()
        eventDisposable.clear()
    }

    /** Stops the app's player; [actionSource] and [playingSource] say what asked. */
    fun stopPlayer(actionSource: String, playingSource: String) = media3PlayerRepo.stop(actionSource, playingSource)

    /** Shows the loader and fetches the master config; its outcome comes back as an event. */
    fun fetchMasterConfig() {
        mBinding.loaderLayout.container.visibility = View.VISIBLE
        mMasterViewModel.fetchMasterConfig(null)
    }

    fun hideLoader() {
        launchCoroutine(MasterLoaderHideCoroutine(this, null))
    }

    /**
     * Starts one of the screen's coroutine bodies in lifecycleScope. Its main dispatcher is
     * immediate, so on the main thread the body runs before this returns.
     */
    @Suppress("UNCHECKED_CAST")
    private fun launchCoroutine(body: Any) {
        lifecycleScope.launch(block = body as suspend CoroutineScope.() -> Unit)
    }

    /** Sets the navigation graph, whose start is the home tab, and shows the bottom tabs over it. */
    fun initializeNavController() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        mNavController = navHostFragment.navController
        // The graph is kept under res/xml, as Debian's aapt knows no navigation resources.
        mNavController.graph = mNavController.navInflater.inflate(R.xml.master_nav_graph)
        val menu = mBinding.bottomNavigation.menu
        for (index in 0 until menu.size()) {
            mNavIndexMap[menu.getItem(index).itemId] = index
        }
        mBinding.bottomNavigation.setupWithNavController(mNavController)
        mBinding.bottomNavigation.visibility = View.VISIBLE
        hideLoader()
    }

    /**
     * The bottom player follows the episode playing while the screen is started. Posted rather
     * than run at once, so it starts after initMediaViewModel has set the flows.
     */
    fun initBottomPlayer() {
        lifecycleScope.launch(Dispatchers.Main) { collectPlayingEpisodeOnStart() }
        lifecycleScope.launch(Dispatchers.Main) { collectPlayingShowOnStart() }
    }

    /** The screen follows the app's player from here on. */
    fun initMediaViewModel() {
        playingEpisodeFlow = media3PlayerRepo.nowPlayingFlow
        playbackStateFlow = media3PlayerRepo.playbackStateFlow
        playingShowFlow = playingEpisodeFlow.map { it?.show }
            .stateIn(lifecycleScope, SharingStarted.Eagerly, playingEpisodeFlow.value?.show)
    }

    /**
     * A restart (RestartMasterActivity) reopens the tab that was selected before it; then a
     * logged-in user lacking profile details is asked for them, and a VIP listener is taken to
     * the shows VIP members listened to.
     */
    fun initRemainingHomeFeatures(data: MasterConfig?) {
        val defaultScreen = intent.getIntExtra("default_screen", 0)
        if (mNavIndexMap.containsKey(defaultScreen)) {
            mBinding.bottomNavigation.selectedItemId = defaultScreen
        }
        lifecycleScope.launch { ProfileDetailsPrompt(this@MasterActivity).show() }
        lifecycleScope.launch { VipListenedNavigator(this@MasterActivity).navigate() }
        lifecycleScope.launch { DeepLinkHandler(this@MasterActivity).handle() }
        lifecycleScope.launch { with(PartnershipCoroutine(this@MasterActivity)) { run() } }
        if (AppDataManager.getUser()?.isPremium != true) lifecycleScope.launch { RibbonEntranceAnimator(this@MasterActivity).animate() }
        launchCoroutine(DailyRewardsCheck(this, null))
        lifecycleScope.launch { GamificationInitializer(this@MasterActivity).initialize() }
    }

    /** A user on the day of the install: the ribbon comes a little later, after the first look at the home tab. */
    fun shouldDelayVisibilityForD1User(): Boolean =
        AppDataManager.getInstallDate() == java.text.SimpleDateFormat("dd MM yyyy", java.util.Locale.ENGLISH).format(java.util.Date())

    /**
     * A link delivered while the screen runs goes to DeepLinkHandler like the launch's own; before
     * the master config has set up the navigation, initRemainingHomeFeatures hands it on.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (::mNavController.isInitialized) {
            lifecycleScope.launch { DeepLinkHandler(this@MasterActivity).handle() }
        }
    }

    /** "a=1&b=2" -> {a=1, b=2}; a key without "=" maps to "". */
    fun parseQueryParams(query: String?): Map<String, String> =
        query.orEmpty().split('&').filter { it.isNotEmpty() }
            .associate { it.substringBefore('=') to it.substringAfter('=', "") }

    /**
     * A web link (http/https) names no screen itself: the attribution SDK resolves it into the
     * app's link, KukuFMApplication.specialLink, which may come after the launch.
     */
    fun shouldTriggerSpecialDeeplinkFlow(): Boolean = intent.data?.scheme in setOf("http", "https")

    /**
     * Opens the screen [url] names: a link of the navigation graph (app://app.example/show/{slug})
     * through the graph, a coin store link (app://app.example/store) through OpenCoinShop, a payment
     * link (app://app.example/payment, with ?planId=&validity= for a late-auth one) to the payment screen; [source],
     * [locationSource] and [eventData] say where it was opened from. A link the graph has just
     * opened from the activity's intent isn't opened twice.
     */
    fun openedViaDeepLink(url: Uri, source: String? = null, locationSource: String? = null, eventData: EventData? = null) {
        Timber.d("openedViaDeepLink %s from %s", url, source ?: locationSource ?: eventData?.screenName)
        when {
            mNavController.graph.hasDeepLink(url) -> {
                @Suppress("DEPRECATION")
                val openedBy = mNavController.currentBackStackEntry?.arguments?.getParcelable<Intent>(NavController.KEY_DEEP_LINK_INTENT)
                if (openedBy?.data != url) mNavController.navigate(url)
            }
            // A payment link: one made elsewhere (late auth) names its validity; else the payment screen opens to pay.
            url.pathSegments.firstOrNull() == "payment" ->
                if (url.getQueryParameter("validity") != null) LateAuthPaymentHandler(url, this).handle()
                else launchCoroutine(DeeplinkPaymentCoroutine(this, null))
            url.pathSegments.firstOrNull() == "store" -> {
                val meta = SubscriptionMeta(source = source ?: "deeplink", page = locationSource ?: eventData?.screenName)
                launchCoroutine(OpenCoinShop(this, meta))
            }
            else -> Timber.w("openedViaDeepLink: no screen for %s", url)
        }
    }

    /**
     * Opens the coin store (StoreFragment) over the current tab, on the back stack; the store's
     * link, where it was opened from and whether it stands for a subscription go as its arguments.
     */
    fun addStoreFragment(coinStoreUrl: String?, meta: SubscriptionMeta, isSubscription: Boolean) {
        val args = bundleOf("coin_store_url" to coinStoreUrl, "subscription_meta" to meta, "is_subscription" to isSubscription)
        mNavController.navigateSafelyById(R.id.storeFragment, args)
    }

    /** The VIP bonus ribbon: the collapsed discount ribbon, whose tap opens the store (MasterDiscountRibbonCoroutine). */
    fun showVipBonusRibbon() = launchCoroutine(MasterDiscountRibbonCoroutine(this, null))

    /** Whether the VIP bonus ribbon is due now (VipBonusRibbonChecker). */
    suspend fun shouldShowVipRibbon(): Boolean = VipBonusRibbonChecker(this).check()

    fun hideVipBonusRibbon() {
        mBinding.discountRibbonCollapsed.visibility = View.GONE
    }

    /** A partnership the launch brought, or the server found for a partner's link: its benefits for a premium user (PartnershipDialogCoroutine). */
    fun onPartnershipSuccess(data: PartnershipData?) = launchCoroutine(PartnershipDialogCoroutine(data, this))

    /** The offline popup's tap: the downloads, which play without a network. */
    fun navigateToLibraryDownloads() = navigateToNavId(R.id.audioBookDownloadsFragment)

    /** The in-app update's popup: a tap hides it and installs the downloaded update. */
    fun onUpdatePopupClick(v: View) {
        v.visibility = View.GONE
        AppUpdateManagerFactory.create(this).completeUpdate()
    }

    /** Shows or hides the discount ribbon over the bottom tabs (UpdateDiscountRibbon). */
    fun showHideDiscountRibbon(visible: Boolean) = launchCoroutine(UpdateDiscountRibbon(this, visible))

    /** Opens [navId] of the graph; an id it can't reach is logged rather than thrown. */
    fun navigateToNavId(navId: Int) = mNavController.navigateSafelyById(navId, null)

    /** Shows the coins given silently (ShowSilentCoinNotifPopup) once the screen is resumed. */
    fun showSilentCoinReceivedPopup(coinSilentNotifData: CoinSilentNotifData) {
        lifecycleScope.launch { showSilentCoinNotifPopup(coinSilentNotifData) }
    }

    /**
     * The day's check-in coins of a signed-in user (DailyRewardsCheck, for coin-based monetization):
     * the server credits them on the day's first call, and CoinRewardHandler2 keeps the wallet and tells the user.
     */
    fun getDailyRewards() {
        if (!AppConfig.isUserLoggedIn()) return
        lifecycleScope.launch {
            val result = mMasterViewModel.repository.fetchDailyRewards()
            val response = (result as? RequestResult.Success<*>)?.data as? CoinsRewardedResponse ?: return@launch
            with(CoinRewardHandler2(response, this@MasterActivity)) { run() }
        }
    }

    /** The coins rewarded and the episode they can unlock (ShowUnlockEpisodeSheet), once the screen is resumed. */
    fun showUnlockEpisodeBottomSheet(info: PromoRewardedCoinsInfo) {
        lifecycleScope.launch { showUnlockEpisodeSheet(info) }
    }

    /** The leaderboard's introduction, once the screen is resumed (ShowLeaderboardIntro). */
    fun showLeaderboardIntroPopup() = launchCoroutine(ShowLeaderboardIntro(this))

    /** Restarts this screen on the tab selected now (RestartMasterActivity). */
    fun restartMasterActivity() = launchCoroutine(RestartMasterActivity(this, null))

    /**
     * The purchase flow: a coin unlock of a show (the sources SubscriptionPopupCoroutine serves)
     * offers its unlock sheet; else the Premium tab (OpenPremiumTab), or, for a purchase that names
     * its show, the Premium page on its own screen with [meta] (OpenPremiumTab2).
     */
    fun navigateToSubscription(meta: SubscriptionMeta) {
        val showId = meta.showId
        when {
            meta.source in coinUnlockSources && showId != null -> launchCoroutine(SubscriptionPopupCoroutine(this, meta))
            showId != null && showId > 0 -> launchCoroutine(OpenPremiumTab2(this, meta, null))
            else -> launchCoroutine(OpenPremiumTab(this, meta.source ?: "home"))
        }
    }

    /**
     * Plays the show [showId] from [episodeId] (or its first episode): with the player out of this
     * screen, its page opens asking to play (play_action); [screenName], [eventName] and [source] say
     * where from. [openPlayer], [forceLiveStream] and [isViaUniversal] are the player's own choices.
     */
    fun playOrPause(
        showId: Int,
        episodeId: Any?,
        screenName: String,
        eventName: String,
        source: String,
        openPlayer: Boolean,
        forceLiveStream: Boolean = false,
        isViaUniversal: Boolean = false,
    ) {
        Timber.d("playOrPause %d from %s (player %b, live %b, universal %b)", showId, source, openPlayer, forceLiveStream, isViaUniversal)
        mNavController.navigateToShow(showId, episodeId?.toString(), playAction = true, eventData = EventData(screenName = screenName, eventName = eventName, contentSource = source))
    }

    /** The subscription's cancellation screen (MasterSubsCancellationNavCoroutine). */
    fun navigateToSubsCancellation() = launchCoroutine(MasterSubsCancellationNavCoroutine(this, null))

    /** The next back press on the main screen leaves the app at once, without asking for a second one. */
    fun exitOnBackPress() {
        exitOnNextBackPress = true
    }

    /** A coin pack bought: the success sheet with the coins it added. */
    suspend fun showPaymentSuccessSheet(pack: Pack, meta: SubscriptionMeta) {
        lifecycle.withStarted {
            UnlockSuccessDialogFragment.newInstance(getString(R.string.payment_success_coins, pack.numberOfCoins ?: 0))
                .show(supportFragmentManager, UnlockSuccessDialogFragment.TAG)
        }
    }

    /** Keeps the free trial offer for this session and, when due, shows the full-page offer (FreeTrialHandler). */
    fun onFreeTrialSuccess(response: FreeTrialResponse) {
        lifecycleScope.launch { with(FreeTrialHandler(response, this@MasterActivity)) { run() } }
    }

    /** The free trial offer's native screen (FreeTrialFragment) in its sheet (FreeTrialDialogFragment) over this one. */
    fun launchFreeTrialDialog() = FreeTrialDialogFragment().show(supportFragmentManager, FreeTrialDialogFragment.TAG)

    companion object {
        /** The purchase sources that ask for coins to unlock a show rather than a subscription (SubscriptionPopupCoroutine). */
        private val coinUnlockSources = setOf("unlock_show_dialog", "show_page_get_more_coins", "player_page_get_more_coins", "vip_tab_unlock_offer")

        /** The back press's two-second window ended. */
        @JvmStatic
        fun resetExitPressFlag(activity: MasterActivity) {
            activity.doubleBackToExitPressedOnce = false
        }

        /** Loads the home tab's feed again from its first page, when the home tab shows. */
        @JvmStatic
        fun refreshHomeFeedFragment(host: NavHostFragment) {
            (host.childFragmentManager.primaryNavigationFragment as? HomeFeedFragment)?.homeFeedAdapter?.refresh()
        }

        /**
         * The in-app review's request ended (MasterTaskCompleteListener type 1): a granted request
         * opens the review sheet, whose end comes to onInAppReviewComplete; a refused one is logged.
         */
        @JvmStatic
        fun handleTaskResult(rating: Int, activity: MasterActivity, task: Task<*>) {
            if (!task.isSuccessful) {
                Timber.w(task.exception, "MasterActivity in-app review request failed")
                return
            }
            // The listener is raw: it serves the request's task and the review sheet's alike.
            @Suppress("UNCHECKED_CAST")
            val listener = MasterTaskCompleteListener(rating, activity) as OnCompleteListener<Void>
            ReviewManagerFactory.create(activity).launchReviewFlow(activity, task.result as ReviewInfo)
                .addOnCompleteListener(listener)
        }

        /** The in-app review sheet closed (MasterTaskCompleteListener type 0); [rating] is the one the user gave. */
        @JvmStatic
        fun onInAppReviewComplete(rating: Int, activity: MasterActivity, task: Task<*>) {
            AnalyticsTracker.createEvent("in_app_review_completed").putParam(rating, "rating")
                .putParam(task.isSuccessful, "is_successful").initSession()
        }
    }
}
