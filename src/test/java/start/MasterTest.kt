package start

import android.content.pm.PackageManager
import com.melvelio.aravali.views.widgets.PartnershipBenefitBottomSheet
import androidx.compose.ui.semantics.SemanticsActions
import com.melvelio.aravali.playerMedia3.ui.PlayerActivity
import com.melvelio.aravali.reels.view.ReelsActivity
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.events2.EventBus
import app.leaderboard.dialog.LeaderboardIntroPopup
import app.leaderboard.dialog.LeaderboardResultDialog
import app.login.InternalLoginDialog
import android.view.View
import android.widget.ListView
import com.melvelio.aravali.coins.ui.fragments.CoinFestiveSaleFragment
import com.melvelio.aravali.signup.ui.fragments.SignupFragment
import app.events2.EventPayload
import app.player.settings.CommentAction
import com.melvelio.aravali.KukuFMApplication
import com.melvelio.aravali.R
import com.melvelio.aravali.coins.data.responses.CoinSilentNotifData
import com.melvelio.aravali.coins.data.responses.Pack
import com.melvelio.aravali.coins.ui.activities.CoinsPaymentActivity
import com.melvelio.aravali.coins.ui.fragments.CoinPackSheet
import com.melvelio.aravali.coins.ui.fragments.SilentCoinReceivedBottomSheet
import com.melvelio.aravali.coins.ui.fragments.SubscriptionSheet
import com.melvelio.aravali.coins.ui.fragments.UnlockSuccessDialogFragment
import com.melvelio.aravali.coins.ui.fragments.StoreFragment
import com.melvelio.aravali.coins.ui.fragments.UnlockEpisodeBottomSheet
import com.melvelio.aravali.coins.ui.fragments.UnlockShowBottomSheet
import com.melvelio.aravali.master.ui.MasterActivity
import com.melvelio.aravali.model.Show
import com.melvelio.aravali.payments.data.SubscriptionMeta
import com.melvelio.aravali.payments.ui.activity.PauseSubscriptionActivity
import com.melvelio.aravali.premium.PremiumTabParentActivity
import com.melvelio.aravali.premium.ui.PremiumFragmentV2
import com.melvelio.aravali.views.widgets.ShowUnlockEpisodeBottomSheet
import appdata.AppDataManager
import com.melvelio.aravali.show.ui.fragments.ShowPageFragment
import android.content.Intent
import android.net.Uri
import com.melvelio.aravali.payments.data.PostPaymentData
import com.melvelio.aravali.payments.ui.PaymentActivity
import org.robolectric.android.controller.ActivityController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import prefs.PrefsStore
import java.time.Duration

/** The main screen's routes, popups and sheets, and the app-level services around it. */
@RunWith(RobolectricTestRunner::class)
class MasterTest : AppTest() {

    private fun launchWithTabs() = launchMaster().also { master -> idleUntil { master.mNavIndexMap.isNotEmpty() } }

    private inline fun <reified T : DialogFragment> awaitSheet(master: MasterActivity, tag: String): T {
        idleUntil { (master.supportFragmentManager.findFragmentByTag(tag) as? T)?.view != null }
        return master.supportFragmentManager.findFragmentByTag(tag) as T
    }

    private fun DialogFragment.text(id: Int) = requireView().requireViewById<TextView>(id).text.toString()

    @Test
    fun theAppRunsWithItsInstallPermissionsButNotTheNotificationOneUntilAsked() {
        val master = launchWithTabs()
        idleUntil { ShadowLog.getLogs().any { it.tag == "FA" } }

        assertTrue(ShadowLog.getLogs().none { it.msg?.contains("INTERNET") == true || it.msg?.contains("ACCESS_NETWORK_STATE") == true })
        assertEquals(PackageManager.PERMISSION_GRANTED, master.checkSelfPermission(android.Manifest.permission.INTERNET))
        assertEquals(PackageManager.PERMISSION_DENIED, master.checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS))
    }

    @Test
    fun theSubscriptionFlowOpensThePremiumTabOrForAShowThePremiumScreenWithItsMeta() {
        val master = launchWithTabs()
        EventBus.post(EventPayload(CommentAction.NAVIGATE_TO_SUBSCRIPTION_FLOW, SubscriptionMeta(source = "cu_info_screen")))
        awaitScreen<PremiumFragmentV2>(master)
        assertEquals(R.id.nav_premium, master.mBinding.bottomNavigation.selectedItemId)

        EventBus.post(EventPayload(CommentAction.NAVIGATE_TO_SUBSCRIPTION_FLOW, SubscriptionMeta(source = "cu_info_screen", showId = 11)))
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val started = shadowOf(app).nextStartedActivity
        assertEquals(PremiumTabParentActivity::class.java.name, started.component?.className)
        @Suppress("DEPRECATION")
        assertEquals(11, (started.getSerializableExtra("subscription_meta") as SubscriptionMeta).showId)
    }

    @Test
    fun anOpenShowEventOpensTheShowsPage() {
        val master = launchWithTabs()
        EventBus.post(EventPayload(CommentAction.OPEN_SHOW, Show(id = 11)))
        val page = awaitScreen<ShowPageFragment>(master)
        assertEquals(11, page.requireArguments().getInt("show_id"))
    }

    @Test
    fun aCoinPacksPaymentStatusShowsItsSheetAndAFailedOnesTryAgainOpensThePaymentAgain() {
        val master = launchWithTabs()
        val pack = Pack(id = 12, coinPackCountryId = 3, numberOfCoins = 120)
        val meta = SubscriptionMeta(source = "store")

        EventBus.post(EventPayload(CommentAction.PAYMENT_COIN_STATUS, "payment_success", pack, meta))
        awaitSheet<UnlockSuccessDialogFragment>(master, UnlockSuccessDialogFragment.TAG)

        EventBus.post(EventPayload(CommentAction.PAYMENT_COIN_STATUS, "payment_pending", pack, meta))
        assertTrue(awaitSheet<CoinPackSheet>(master, CoinPackSheet.TAG).text(R.id.sheetMessage).contains("120 coins"))

        EventBus.post(EventPayload(CommentAction.PAYMENT_COIN_STATUS, "payment_failed", pack, meta))
        val failed = awaitSheet<SubscriptionSheet>(master, SubscriptionSheet.TAG)
        assertEquals("Payment failed", failed.text(R.id.sheetTitle))
        failed.requireView().requireViewById<Button>(R.id.sheetAction).performClick()
        val retry = shadowOf(app).nextStartedActivity
        assertEquals(CoinsPaymentActivity::class.java.name, retry.component?.className)
        assertEquals(12, retry.getIntExtra("coin_pack_id", -1))
        assertEquals(3, retry.getIntExtra("coin_pack_country_id", -1))
    }

    @Test
    fun aPaymentStatusWithoutItsPackShowsNoSheet() {
        val master = launchWithTabs()
        EventBus.post(EventPayload(CommentAction.PAYMENT_COIN_STATUS, "payment_failed", null, SubscriptionMeta(source = "store")))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(master.supportFragmentManager.findFragmentByTag(SubscriptionSheet.TAG))
    }

    @Test
    fun aSilentCoinNotificationShowsItsPopupAndOneLinkedOutsideWaitsForTheNextResume() {
        val master = launchWithTabs()
        EventBus.post(EventPayload(CommentAction.COIN_SILENT_NOTIFICATION, CoinSilentNotifData(title = "Welcome back", coins = "25", linkType = "internal")))
        val sheet = awaitSheet<SilentCoinReceivedBottomSheet>(master, SilentCoinReceivedBottomSheet.TAG)
        assertEquals("Welcome back", sheet.text(R.id.sheetTitle))
        assertTrue(sheet.text(R.id.sheetMessage).contains("+25 coins"))
        assertEquals(1, PrefsStore.getInt("reactivation_silent_popup_viewed_count", 0))
        sheet.requireView().requireViewById<Button>(R.id.sheetAction).performClick()
        idleUntil { master.supportFragmentManager.findFragmentByTag(SilentCoinReceivedBottomSheet.TAG) == null }

        EventBus.post(EventPayload(CommentAction.COIN_SILENT_NOTIFICATION, CoinSilentNotifData(title = "From the web", coins = "5", linkType = "external")))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(master.supportFragmentManager.findFragmentByTag(SilentCoinReceivedBottomSheet.TAG))
        launched.last().pause().resume()
        assertEquals("From the web", awaitSheet<SilentCoinReceivedBottomSheet>(master, SilentCoinReceivedBottomSheet.TAG).text(R.id.sheetTitle))
        assertNull(master.mCoinSilentNotifData)
    }

    @Test
    fun leavingTheAppMarksItInTheBackgroundAndTheSdkSendsItsKeptEventsAndComingBackFetchesItsConfigAgain() {
        launchWithTabs()
        val sdk = "/moe/v1/sdk/STANDIN_MOE_APP"
        val count = { request: String -> server.requests.count { it == request } }
        val sdkPreferences = app.getSharedPreferences("moe_sdk_STANDIN_MOE_APP", 0)
        sdkPreferences.edit().putString("pending_events", """[{"name":"show_viewed","attributes":"{}","time":1}]""").commit()
        val reports = count("POST $sdk/report -> 200")

        launched.forEach { it.pause().stop() }
        idleUntil { (app as KukuFMApplication).isInBackground && sdkPreferences.getString("pending_events", null) == null }
        assertTrue((app as KukuFMApplication).isInBackground)
        assertTrue(count("POST $sdk/report -> 200") > reports)

        val configs = count("GET $sdk/config -> 200")
        launched.forEach { it.start().resume() }
        idleUntil { !(app as KukuFMApplication).isInBackground && count("GET $sdk/config -> 200") > configs }
        assertFalse((app as KukuFMApplication).isInBackground)
        assertTrue(count("GET $sdk/config -> 200") > configs)
    }

    @Test
    fun aPaymentThatAsksForAFreshHomeRestartsTheMainScreenOnItsResume() {
        val master = launchWithTabs()
        PrefsStore.putBoolean("refresh_home_post_payment", true)
        launched.last().pause().resume()
        idleUntil { master.isFinishing }
        assertTrue(master.isFinishing)
        assertEquals(MasterActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertFalse(PrefsStore.getBoolean("refresh_home_post_payment", false))
    }

    @Test
    fun backOnTheHomeTabAsksForASecondPressWithinTwoSecondsToLeave() {
        val master = launchWithTabs()
        master.onBackPressedDispatcher.onBackPressed()
        assertFalse(master.isFinishing)
        assertEquals(app.getString(R.string.press_again_to_exit), ShadowToast.getTextOfLatestToast())

        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        master.onBackPressedDispatcher.onBackPressed()
        assertFalse(master.isFinishing)
        master.onBackPressedDispatcher.onBackPressed()
        assertTrue(master.isFinishing)
    }

    @Test
    fun backOnAnOpenedScreenGoesBackToTheTabs() {
        val master = launchWithTabs()
        EventBus.post(EventPayload(CommentAction.OPEN_SHOW, Show(id = 11)))
        awaitScreen<ShowPageFragment>(master)
        master.onBackPressedDispatcher.onBackPressed()
        idleUntil { master.mNavController.currentDestination?.id == R.id.nav_launch_screen }
        assertEquals(R.id.nav_launch_screen, master.mNavController.currentDestination?.id)
        assertFalse(master.isFinishing)
    }

    @Test
    fun reloadingTheHomeDataLoadsTheFeedsFirstPageAgain() {
        val master = launchWithTabs()
        val firstPage = { server.requests.count { it == "GET /api/v1/home/feed/?page=1 -> 200" } }
        idleUntil { firstPage() >= 1 }
        val before = firstPage()
        EventBus.post(EventPayload(CommentAction.RELOAD_HOME_DATA))
        idleUntil { firstPage() > before }
        assertTrue(firstPage() > before)
    }

    @Test
    fun thePauseSubscriptionEventOpensThePauseScreen() {
        launchWithTabs()
        EventBus.post(EventPayload(CommentAction.SHOW_PAUSE_SUBSCRIPTION_AND_REFRESH_PREMIUM_PAGE))
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(PauseSubscriptionActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun aFreeUsersMainScreenSlidesUpTheVipRibbon() {
        val master = launchWithTabs()
        idleUntil { master.mBinding.vipRibbon.root.isShown }
        assertTrue(master.mBinding.ribbonLayout.isShown)
        assertTrue(master.mBinding.vipRibbon.root.isShown)
    }

    @Test
    fun aPremiumUserGetsNoVipRibbon() {
        PrefsStore.putString("auth_token", "standin-token-priya")
        val master = launchWithTabs()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertFalse(master.mBinding.ribbonLayout.isShown)
    }

    @Test
    fun theLeaderboardIntroEventShowsTheIntroPopup() {
        val master = launchWithTabs()
        EventBus.post(EventPayload(CommentAction.SHOW_LEADERBOARD_INTRO_POPUP))
        val popup = awaitSheet<LeaderboardIntroPopup>(master, LeaderboardIntroPopup.TAG)
        assertEquals(app.getString(R.string.leaderboard_intro_title), popup.text(R.id.sheetTitle))
    }

    /** Delivers [link] to the running main screen, as Android does for a link it opens. */
    private fun openLink(link: String) {
        @Suppress("UNCHECKED_CAST")
        (launched.last() as ActivityController<MasterActivity>).newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    @Test
    fun aPaymentLinkOpensThePaymentScreenAndALateAuthOneShowsTheValidityPaidFor() {
        launchWithTabs()
        openLink("app://app.example/payment")
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val pay = shadowOf(app).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, pay.component?.className)
        @Suppress("DEPRECATION")
        assertEquals("deeplink", (pay.getSerializableExtra("subscription_meta") as SubscriptionMeta).source)

        openLink("app://app.example/payment?planId=7&validity=30&validityText=30%20days&status=success")
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val paid = shadowOf(app).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, paid.component?.className)
        @Suppress("DEPRECATION")
        assertEquals(PostPaymentData("7", "30", "30 days", "success"), paid.getParcelableExtra<PostPaymentData>("post_payment_data"))
        assertEquals("late_auth_notification", payments.PaymentsUtil.source)
    }

    @Test
    fun theDaysFirstLaunchCreditsTheCheckInCoinsAndOffersTheShowsEpisodeWhoseButtonOpensIt() {
        PrefsStore.putString("auth_token", "standin-token-kiran")
        val master = launchWithTabs()
        val sheet = awaitSheet<ShowUnlockEpisodeBottomSheet>(master, ShowUnlockEpisodeBottomSheet.TAG)
        assertEquals("15 coins for today's check-in", sheet.text(R.id.sheetTitle))
        assertEquals(55.0, AppDataManager.getUser()?.wallet?.totalCoins)

        sheet.requireView().requireViewById<Button>(R.id.sheetAction).performClick()
        assertEquals(11, awaitScreen<ShowPageFragment>(master).requireArguments().getInt("show_id"))

        // The same day's next launch: the server credits nothing more and no sheet shows.
        val requests = server.requests.count { it.startsWith("GET /api/v1/coins/daily-reward/") }
        closeScreens()
        launched.clear()
        val again = launchWithTabs()
        idleUntil { server.requests.count { it.startsWith("GET /api/v1/coins/daily-reward/") } > requests }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(again.supportFragmentManager.findFragmentByTag(ShowUnlockEpisodeBottomSheet.TAG))
        assertEquals(55.0, AppDataManager.getUser()?.wallet?.totalCoins)
    }

    @Test
    fun aSignedOutUserAsksForNoCheckInCoins() {
        val before = server.requests.count { it.startsWith("GET /api/v1/coins/daily-reward/") }
        launchWithTabs()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(before, server.requests.count { it.startsWith("GET /api/v1/coins/daily-reward/") })
    }

    @Test
    fun aCoinUnlockOfAShowOffersItsUnlockSheetWhoseButtonOpensTheCoinStore() {
        PrefsStore.putString("auth_token", "standin-token-asha")
        val master = launchWithTabs()
        idleUntil { master.mNavController.currentDestination?.id == R.id.profileEditUserFragment }
        EventBus.post(EventPayload(CommentAction.NAVIGATE_TO_SUBSCRIPTION_FLOW, SubscriptionMeta(source = "unlock_show_dialog", showId = 11)))
        val sheet = awaitSheet<UnlockShowBottomSheet>(master, UnlockShowBottomSheet.TAG)
        assertEquals(1, PrefsStore.getInt("unlock_sheet_shown_count", 0))

        sheet.requireView().requireViewById<Button>(R.id.sheetAction).performClick()
        awaitScreen<StoreFragment>(master)
    }

    @Test
    fun theShowPagesGetMoreCoinsOffersTheEpisodeUnlockAndThePlayersOpensTheShowToPlay() {
        val master = launchWithTabs()
        EventBus.post(EventPayload(CommentAction.NAVIGATE_TO_SUBSCRIPTION_FLOW, SubscriptionMeta(source = "show_page_get_more_coins", showId = 11, episodeId = 1103)))
        val sheet = awaitSheet<UnlockEpisodeBottomSheet>(master, UnlockEpisodeBottomSheet.TAG)
        assertEquals(1103, sheet.requireArguments().getInt("episode_id"))
        sheet.dismiss()

        EventBus.post(EventPayload(CommentAction.NAVIGATE_TO_SUBSCRIPTION_FLOW, SubscriptionMeta(source = "player_page_get_more_coins", showId = 12)))
        val page = awaitScreen<ShowPageFragment>(master)
        assertEquals(12, page.requireArguments().getInt("show_id"))
    }
    /** The show page of [slug], opened by its link, with its episode rows once they show. */
    private fun playFromShowPage(slug: String, row: Int): Intent {
        val master = launchWithTabs()
        master.mNavController.navigate(Uri.parse("app://app.example/show/$slug"))
        val page = awaitScreen<ShowPageFragment>(master)
        val rows = { composeNodes(page.requireView().requireViewById(R.id.episodesComposeView)).filter { SemanticsActions.OnClick in it.config } }
        idleComposeUntil { rows().size > row }
        rows()[row].config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { shadowOf(master).peekNextStartedActivity() != null }
        return shadowOf(master).nextStartedActivity
    }

    @Test
    fun playingAReelShowsEpisodeOpensTheReelsScreenAndAnyOtherShowsThePlayer() {
        val reel = playFromShowPage("short-cuts", 0)
        assertEquals(ReelsActivity::class.java.name, reel.component?.className)
        assertEquals(14, reel.getIntExtra("show_id", -1))
        assertEquals(1401, reel.getIntExtra("episode_id", -1))
        assertEquals("show_page", reel.getStringExtra("source"))
        assertEquals("https://app.example/img/short-cuts-100.png", reel.getStringExtra("image_url"))
        assertTrue(reel.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)

        closeScreens()
        launched.clear()
        val player = playFromShowPage("the-river-queen", 1)
        assertEquals(PlayerActivity::class.java.name, player.component?.className)
        assertEquals(11, player.getIntExtra("show_id", -1))
        assertEquals(1102, player.getIntExtra("episode_id", -1))
        assertFalse(player.getBooleanExtra("is_play_locked", true))
    }
    private fun MasterActivity.partnershipSheet() = supportFragmentManager.fragments.filterIsInstance<PartnershipBenefitBottomSheet>().singleOrNull()

    @Test
    fun aPartnersLinkShowsAPremiumUserThePartnershipsBenefitsOnce() {
        PrefsStore.putString("auth_token", "standin-token-priya")
        PrefsStore.putString("active_fb_link", "https://app.example/partnership/acme-bank")
        val master = launchWithTabs()
        idleUntil { master.partnershipSheet()?.view != null }
        val sheet = master.partnershipSheet()!!
        assertEquals("Welcome, Acme Bank member", sheet.text(R.id.sheetTitle))
        assertTrue(sheet.text(R.id.sheetMessage).contains("3 months of VIP on us"))
        assertEquals("", PrefsStore.getString("active_fb_link", null))
        sheet.requireView().requireViewById<Button>(R.id.sheetAction).performClick()
        idleUntil { master.partnershipSheet() == null }
        assertNull(master.partnershipSheet())
    }

    @Test
    fun aPartnersLinkTheServerDoesNotKnowShowsNoSheet() {
        PrefsStore.putString("auth_token", "standin-token-priya")
        PrefsStore.putString("active_fb_link", "https://app.example/partnership/nobody")
        val master = launchWithTabs()
        idleUntil { server.requests.any { it.startsWith("GET /api/v1/partnership/?link=") && it.endsWith("nobody -> 404") } }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(master.partnershipSheet())
        assertEquals("", PrefsStore.getString("active_fb_link", null))
    }

    @Test
    fun aFreeUserGetsNoPartnershipSheet() {
        PrefsStore.putString("active_fb_link", "https://app.example/partnership/acme-bank")
        val before = server.requests.count { it.startsWith("GET /api/v1/partnership/") && it.endsWith("acme-bank -> 200") }
        val master = launchWithTabs()
        idleUntil { server.requests.count { it.startsWith("GET /api/v1/partnership/") && it.endsWith("acme-bank -> 200") } > before }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(master.partnershipSheet())
    }

    private fun leagueLoads() = server.requests.count { it.startsWith("GET /api/v1/gamification/league-leaderboard/") }

    @Test
    fun aWeekEndedInTheLeagueShowsItsResultOnceAndTheNextLaunchNoMore() {
        PrefsStore.putString("auth_token", "standin-token-tara")
        val master = launchWithTabs()
        val result = awaitSheet<LeaderboardResultDialog>(master, LeaderboardResultDialog.TAG)
        assertEquals("Down to Silver", result.text(R.id.tvTitle))
        assertEquals("#28", result.text(R.id.tvRank))
        idleUntil { server.requests.any { it.startsWith("POST /api/v1/gamification/weekly-result/7/seen/") } }
        assertTrue(server.requests.any { it.startsWith("GET /api/v1/gamification/activity-stats/") })

        // Seen: the next launch loads the league again and shows no result.
        closeScreens()
        launched.clear()
        val loads = leagueLoads()
        val again = launchWithTabs()
        idleUntil { leagueLoads() >= loads + 2 }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(again.supportFragmentManager.findFragmentByTag(LeaderboardResultDialog.TAG))
    }

    @Test
    fun withoutGamificationTheLaunchAsksForNoLeague() {
        val before = leagueLoads()
        val master = launchWithTabs()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(before, leagueLoads())
        assertNull(master.supportFragmentManager.findFragmentByTag(LeaderboardResultDialog.TAG))
    }

    @Test
    fun aCoinPackChosenSignedOutGoesOnToItsPaymentOnceTheLoginSucceeds() {
        val master = launchWithTabs()
        master.mNavController.navigate(Uri.parse("app://app.example/coin-festive-sale"))
        val sale = awaitScreen<CoinFestiveSaleFragment>(master).requireView()
        idleUntil { sale.requireViewById<View>(R.id.salePage).isShown }
        sale.requireViewById<ListView>(R.id.lvPacks).performItemClick(null, 0, 0L)

        val dialog = { master.supportFragmentManager.findFragmentByTag("InternalLoginDialog") as InternalLoginDialog? }
        val signup = { dialog()?.childFragmentManager?.findFragmentByTag("SignupFragment") as SignupFragment? }
        idleUntil { signup()?.mBinding != null }
        val binding = signup()!!.mBinding!!
        val act = { shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(700)); binding.actionButton.performClick() }
        binding.loginInput.setText("98765 43210")
        act()
        idleUntil { binding.otpLayout.visibility == View.VISIBLE }
        binding.otpEditText.setText("123456")
        act()

        var payment: Intent? = null
        idleUntil { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == CoinsPaymentActivity::class.java.name }?.also { payment = it } != null }
        assertEquals(12, payment!!.getIntExtra("coin_pack_id", -1))
        @Suppress("DEPRECATION")
        assertEquals("post_login_coin_pack", (payment!!.getSerializableExtra("subscription_meta") as SubscriptionMeta).source)
    }
}
