package start

import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.core.view.allViews
import androidx.core.view.children
import android.content.Intent
import app.events2.EventBus
import app.events2.EventPayload
import app.player.settings.CommentAction
import app.login.InternalLoginDialog
import com.melvelio.aravali.R
import feed.HomeFeedSection
import com.melvelio.aravali.coins.ui.fragments.StoreFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvelio.aravali.freeTrial.FreeTrialDialogFragment
import com.melvelio.aravali.downloadsV2.ui.DownloadsFragment
import com.melvelio.aravali.premium.ui.PremiumFragmentV2
import com.melvelio.aravali.search.ui.SearchParentFragment
import android.widget.EditText
import com.melvelio.aravali.network.RequestResult
import com.melvelio.aravali.database.KukuFMDatabase
import database.AppComponentProvider
import com.melvelio.aravali.homeV3.ui.HomeFeedFragment
import com.melvelio.aravali.master.ui.MasterActivity
import com.melvelio.aravali.show.ui.fragments.ShowPageFragment
import com.melvelio.aravali.vip.ui.fragments.VipFragment
import com.melvelio.aravali.views.activities.SplashActivity
import com.melvelio.aravali.views.activities.DispatcherActivity
import com.melvelio.aravali.views.activities.WebViewActivity
import appdata.AppDataManager
import analytics.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import prefs.PrefsStore
import java.time.Duration

/** The launch: the splash hands on to MasterActivity, which shows its bottom tabs once the master config came from the server. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest : AppTest() {

    /** Waits until the navigation host shows the page of the show [slug]. */
    private fun assertShowPageOpens(master: MasterActivity, slug: String) {
        val host = master.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val shown = { (host.childFragmentManager.primaryNavigationFragment as? ShowPageFragment)?.arguments?.getString("show_slug") }
        idleUntil { shown() == slug }
        assertEquals(slug, shown())
    }

    /** Taps the Premium tab's continue once its plans are listed. */
    private fun continueOnThePremiumTab(master: MasterActivity) {
        val page = selectTab<PremiumFragmentV2>(master, R.id.nav_premium)
        idleUntil { (page.requireView().requireViewById<ListView>(R.id.lvPlans).adapter?.count ?: 0) > 0 }
        page.requireView().requireViewById<Button>(R.id.btnContinue).performClick()
    }

    @Test
    fun launchReachesMasterActivityWithBottomTabsAfterTheServersMasterConfig() {
        val master = launchMaster()
        idleUntil { master.mNavIndexMap.isNotEmpty() }

        assertTrue(server.requests.any { it.contains("/api/v1/users/master-config/") })
        assertEquals("Listen to stories with me on Aravali", PrefsStore.getString("fb_invite_msg", ""))
        assertEquals(master.mBinding.bottomNavigation.menu.size(), master.mNavIndexMap.size)
        assertTrue(master.mBinding.bottomNavigation.isShown)
    }

    @Test
    fun aRefusedMasterConfigShowsTheErrorStateWhoseRetryLoadsItAnonymously() {
        PrefsStore.putString("auth_token", "no-such-token")
        val master = launchMaster()
        val errorState = master.mBinding.errorState
        idleUntil { errorState.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, errorState.visibility)
        assertTrue(master.mNavIndexMap.isEmpty())
        idleUntil { PrefsStore.getString("auth_token", null) == null }

        errorState.children.filterIsInstance<Button>().single().performClick()
        idleUntil { master.mNavIndexMap.isNotEmpty() }
        assertEquals(View.GONE, errorState.visibility)
        assertEquals(master.mBinding.bottomNavigation.menu.size(), master.mNavIndexMap.size)
    }

    @Test
    fun aSignedInUserWithoutAPictureIsAskedForProfileDetails() {
        PrefsStore.putString("auth_token", "standin-token-asha")
        val master = launchMaster()
        idleUntil { master.mNavIndexMap.isNotEmpty() && master.mNavController.currentDestination?.id == R.id.profileEditUserFragment }
        assertEquals(R.id.profileEditUserFragment, master.mNavController.currentDestination?.id)
    }

    @Test
    fun thePremiumTabListsTheServersPlansTheFirstChosen() {
        val page = selectTab<PremiumFragmentV2>(launchMaster(), R.id.nav_premium)
        val plans = page.requireView().requireViewById<ListView>(R.id.lvPlans)
        idleUntil { (plans.adapter?.count ?: 0) > 0 }

        assertEquals(listOf("Monthly", "Yearly"), (0 until plans.adapter.count).map { plans.adapter.getItem(it).toString().substringBefore(" ·") })
        assertEquals(0, plans.checkedItemPosition)
        assertTrue(server.requests.any { it.startsWith("GET /api/v1/premium/plans/") && it.endsWith("-> 200") })
    }

    @Test
    fun theLibraryTabListsTheAccountsDownloadedShowsKeepingADownloadedOnesStateAndATapOpensTheShow() {
        PrefsStore.putString("auth_token", "standin-token-asha")
        val db = AppComponentProvider.getDatabase(app).openHelper.writableDatabase
        db.execSQL("INSERT INTO DownloadShowEntity (id, slug, title, downloadStatus, updatedAt) VALUES (?, ?, ?, ?, ?)", arrayOf(12, "night-train", "Night Train", "STATE_DOWNLOADED", 1L))
        val master = launchMaster()
        idleUntil { master.mNavIndexMap.isNotEmpty() && master.mNavController.currentDestination?.id == R.id.profileEditUserFragment }
        val library = selectTab<DownloadsFragment>(master, R.id.audioBookDownloadsFragment)
        idleUntil { library.requireView().allViews.any { it is TextView && it.text == "The River Queen" } }
        db.query("SELECT downloadStatus FROM DownloadShowEntity WHERE id = 12").use { it.moveToFirst(); assertEquals("STATE_DOWNLOADED", it.getString(0)) }

        (library.requireView().allViews.filterIsInstance<TextView>().first { it.text == "The River Queen" }.parent as View).performClick()
        assertShowPageOpens(master, "the-river-queen")
    }

    @Test
    fun theDiscoverTabSearchesTheTypedQueryAndOpensAFoundShow() {
        val master = launchMaster()
        val search = selectTab<SearchParentFragment>(master, R.id.nav_discover)
        search.requireView().requireViewById<EditText>(R.id.etSearch).setText("river")
        idleUntil { search.vm.results.value is RequestResult.Success }

        val found = (search.vm.results.value as RequestResult.Success).data.items.orEmpty()
        assertEquals(listOf("The River Queen"), found.map { it.title })
        assertTrue(server.requests.any { it.startsWith("GET /api/v1/search/?query=river") })
        search.openResult(found.single())
        assertShowPageOpens(master, "the-river-queen")
    }

    @Test
    fun aLinkOpenedFromOutsideResolvesToMasterActivityThroughItsFilterAndOneOnAnotherHostToNothing() {
        val resolved = { link: String -> app.packageManager.resolveActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE), 0)?.activityInfo?.name }
        assertEquals(MasterActivity::class.java.name, resolved("app://app.example/show/night-train"))
        assertNull(resolved("app://elsewhere.example/show/night-train"))
    }

    @Test
    fun aStoreLinkDeliveredToTheRunningAppOpensTheCoinStore() {
        val master = launchMaster()
        idleUntil { master.mNavIndexMap.isNotEmpty() }
        @Suppress("UNCHECKED_CAST")
        (launched.last() as ActivityController<MasterActivity>).newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("app://app.example/store")))
        val host = master.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? StoreFragment)?.view != null }

        assertTrue(host.childFragmentManager.primaryNavigationFragment is StoreFragment)
        idleUntil { server.requests.any { it.startsWith("GET /api/v1/coins/packs/") } }
        assertTrue(server.requests.any { it.startsWith("GET /api/v1/coins/packs/") && it.endsWith("-> 200") })
    }

    @Test
    fun theServersSystemUpgradeNoticeCoversTheScreenWithItsMessage() {
        val master = launchMaster()
        idleUntil { master.mNavIndexMap.isNotEmpty() }
        EventBus.post(EventPayload(CommentAction.SYSTEM_UPGRADE, "Back at noon"))
        val notice = master.mBinding.systemUpgrade
        idleUntil { notice.root.isShown }

        assertTrue(notice.root.isShown)
        assertEquals("Back at noon", notice.systemUpgradeMessage.text.toString())
    }

    @Test
    fun theLibraryTabWithoutDownloadsShowsItsEmptyState() {
        val library = selectTab<DownloadsFragment>(launchMaster(), R.id.audioBookDownloadsFragment)
        val empty = library.requireView().requireViewById<View>(R.id.tvNoDownloads)
        idleUntil { empty.isShown }
        assertTrue(empty.isShown)
    }

    @Test
    fun theMasterConfigsFreeTrialOfferOpensItsNativeScreenOnceADayUnlessARedirectIsPending() {
        PrefsStore.putString("auth_token", "standin-token-meera")
        val master = launchMaster()
        val offer = { freeTrialOffer(master) }
        idleUntil { offer()?.mBinding != null }
        // It shows in a sheet, opened all the way once laid out.
        val sheet = master.supportFragmentManager.findFragmentByTag(FreeTrialDialogFragment.TAG) as FreeTrialDialogFragment
        val behavior = (sheet.dialog as BottomSheetDialog).behavior
        idleUntil { behavior.state == BottomSheetBehavior.STATE_EXPANDED }
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.state)
        assertEquals("Premium  FREE  for 7 days", offer()!!.mBinding!!.tvTitle.text.toString())
        assertEquals("(12k reviews)", offer()!!.mBinding!!.tvReviews.text.toString())
        // Its "More plans" button opens the offer's page of plans (past the clicks' debounce time).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        offer()!!.mBinding!!.tvMorePlans.performClick()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val plans = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, plans.component?.className)
        assertEquals("https://app.example/plans", plans.getStringExtra("url"))

        // The same day's next launch doesn't offer it again.
        val again = launchMaster()
        idleUntil { again.mNavIndexMap.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(again.supportFragmentManager.findFragmentByTag(FreeTrialDialogFragment.TAG))

        // A pending redirect to payment offers it again all the same.
        PrefsStore.putBoolean("should_redirect_to_payment", true)
        val redirected = launchMaster()
        idleUntil { freeTrialOffer(redirected) != null }
        assertTrue(freeTrialOffer(redirected) != null)
    }

    @Test
    fun aLogoutFromTheServerSignsTheUserOutAndReturnsToTheSplashScreen() {
        PrefsStore.putString("auth_token", "standin-token-asha")
        val master = launchMaster()
        idleUntil { master.mNavIndexMap.isNotEmpty() && AppDataManager.isLoggedIn() }
        // What the interceptors post for a 456 answer (another device logged in).
        EventBus.post(EventPayload(CommentAction.LOGOUT, 456, "Logged in elsewhere"))
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(AppDataManager.getUser())
        assertNull(UserSession.token)
        val dispatch = shadowOf(app).nextStartedActivity
        assertEquals(DispatcherActivity::class.java.name, dispatch.component?.className)
        assertTrue(app.packageManager.resolveActivity(dispatch, 0) != null)
        assertTrue(dispatch.getBooleanExtra("logout", false) && !dispatch.getBooleanExtra("user_suspended", true))
        launched += Robolectric.buildActivity(DispatcherActivity::class.java, dispatch).setup()
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun aUserWhoListenedToVipShowsIsTakenToTheVipScreenAfterTheLaunch() {
        PrefsStore.putString("auth_token", "standin-token-kabir")
        val master = launchMaster()
        val vip = awaitScreen<VipFragment>(master)

        assertEquals(R.id.vip_show_listened, master.mNavController.currentDestination?.id)
        assertTrue(vip.requireView().isShown)
    }

    @Test
    fun buyingAPlanSignedInGoesToPlayBillingWhichEndsUnpaidAndTheUserIsToldSo() {
        PrefsStore.putString("auth_token", "standin-token-asha")
        val master = launchMaster()
        idleUntil { master.mNavIndexMap.isNotEmpty() && master.mNavController.currentDestination?.id == R.id.profileEditUserFragment }
        continueOnThePremiumTab(master)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(master.supportFragmentManager.fragments.none { it is InternalLoginDialog })
        // The billing stand-in ends every flow unpaid: the page says so and the user stays without premium.
        assertEquals("Google Play billing is not available", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals(false, AppDataManager.getUser()?.isPremium)
    }

    @Test
    fun theProfileDetailsScreensCameraButtonAsksTheCameraForAPictureInTheAppsFileProvider() {
        val (master, screen) = openProfileDetails()
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)

        screen.requireView().requireViewById<View>(R.id.btnCamera).performClick()
        val capture = shadowOf(master).nextStartedActivityForResult.intent
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        val output = capture.getParcelableExtra<Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        assertEquals("com.melvelio.aravali.reels.provider", output.authority)
        assertTrue(java.io.File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), output.lastPathSegment!!).isFile)
        assertEquals(output, screen.imageUri)
    }

    @Test
    fun aSignedInTapOnAStoresCoinPackOpensItsPaymentScreenWhichLoadsThatPackAndTakesNoPayment() {
        PrefsStore.putString("auth_token", "standin-token-asha")
        val master = launchMaster()
        val packs = openStore(master, 2)
        assertEquals("120 coins + 20 free · ₹99", packs()!!.adapter.getItem(1))

        packs()!!.performItemClick(null, 1, 1L)
        var payment: Intent? = null
        idleUntil { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == com.melvelio.aravali.coins.ui.activities.CoinsPaymentActivity::class.java.name }?.also { payment = it } != null }
        assertEquals(12, payment!!.getIntExtra("coin_pack_id", -1))
        assertEquals(1, payment!!.getIntExtra("coin_pack_country_id", -1))
        val screen = Robolectric.buildActivity(com.melvelio.aravali.coins.ui.activities.CoinsPaymentActivity::class.java, payment).setup().also { launched += it }.get()
        idleUntil { screen.vm.packDetails.value != null }
        assertEquals(12, screen.vm.packDetails.value?.id)
        assertTrue(server.requests.contains("GET /api/v1/coins/packs/12/?coin_pack_country_id=1 -> 200"))
        assertTrue(server.requests.none { it.startsWith("POST") && it.contains("/coins/") })
    }

    @Test
    fun signingInByOtpInTheLoginDialogClosesItAndThePremiumPageReloadsWithoutRestartingTheApp() {
        val master = launchMaster()
        continueOnThePremiumTab(master)
        val dialog = { master.supportFragmentManager.findFragmentByTag("InternalLoginDialog") as InternalLoginDialog? }
        val signup = { dialog()?.childFragmentManager?.findFragmentByTag("SignupFragment") as com.melvelio.aravali.signup.ui.fragments.SignupFragment? }
        idleUntil { signup()?.mBinding != null }
        assertTrue(signup()!!.isInternalLogin)
        val binding = signup()!!.mBinding!!
        val act = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700)); binding.actionButton.performClick() }

        binding.loginInput.setText("98765 43210")
        act()
        idleUntil { binding.otpLayout.visibility == View.VISIBLE }
        val plansLoads = { server.requests.count { it.startsWith("GET /api/v1/premium/plans/") } }
        val loadsBefore = plansLoads()
        binding.otpEditText.setText("123456")
        act()
        idleUntil { dialog() == null && plansLoads() > loadsBefore }
        assertNull(dialog())
        assertEquals("standin-token-asha", PrefsStore.getString("auth_token", null))
        assertTrue(AppDataManager.isLoggedIn())
        // The purchase that waited for the login goes on: the premium page reloads its plans signed in.
        assertTrue(plansLoads() > loadsBefore)
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == SplashActivity::class.java.name })
    }

    @Test
    fun backPressedTwiceInTheLoginDialogClosesItStillSignedOut() {
        val master = launchMaster()
        continueOnThePremiumTab(master)
        val dialog = { master.supportFragmentManager.findFragmentByTag("InternalLoginDialog") as InternalLoginDialog? }
        idleUntil { dialog()?.childFragmentManager?.findFragmentByTag("SignupFragment")?.view != null }

        dialog()!!.requireDialog().onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.press_again_to_exit), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertTrue(dialog() != null)
        dialog()!!.requireDialog().onBackPressed()
        idleUntil { dialog() == null }
        assertNull(dialog())
        assertTrue(!AppDataManager.isLoggedIn())
    }

    /** Opens the profile details screen the launch asks a signed-in user without a picture for, with a camera app on the device. */
    private fun openProfileDetails(): Pair<MasterActivity, com.melvelio.aravali.views.fragments.EditProfileFragment> {
        PrefsStore.putString("auth_token", "standin-token-asha")
        val master = launchMaster()
        val host = master.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? com.melvelio.aravali.views.fragments.EditProfileFragment)?.view != null }
        val camera = android.content.ComponentName("camera.example", "camera.example.Capture")
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.packageManager).addIntentFilterForActivity(camera, android.content.IntentFilter(android.provider.MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        return master to host.childFragmentManager.primaryNavigationFragment as com.melvelio.aravali.views.fragments.EditProfileFragment
    }

    @Test
    fun theCameraButtonAsksForTheCameraPermissionAndOnceGrantedOpensTheCamera() {
        val (master, screen) = openProfileDetails()
        screen.requireView().requireViewById<View>(R.id.btnCamera).performClick()
        val asked = shadowOf(master).lastRequestedPermission!!
        assertEquals(listOf(android.Manifest.permission.CAMERA), asked.requestedPermissions.toList())

        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        master.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(master).nextStartedActivityForResult?.intent?.action)
    }

    @Test
    fun aRefusedCameraPermissionSaysWhyAndItsOkOpensTheAppsSettings() {
        val (master, screen) = openProfileDetails()
        screen.requireView().requireViewById<View>(R.id.btnCamera).performClick()
        val asked = shadowOf(master).lastRequestedPermission!!
        master.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))

        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()!!
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.photos_permission_required), dialog.requireViewById<TextView>(R.id.dialogTitle).text.toString())
        dialog.requireViewById<View>(R.id.dialogPositive).performClick()
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals(Uri.fromParts("package", app.packageName, null), settings.data)
    }

    @Test
    fun theDiscoverTabsHintCyclesThroughTheConfigsSearchTermsAndStartsOver() {
        val search = selectTab<SearchParentFragment>(launchMaster(), R.id.nav_discover)
        val hint = search.requireView().requireViewById<TextView>(R.id.searchHintText)
        val shown = (0 until 4).map { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(if (it == 0) 2 else 5)); hint.text.toString() }

        assertEquals(listOf("Search \"River\"", "Search \"Night Train\"", "Search \"Mystery\"", "Search \"River\""), shown)
    }

    @Test
    fun clearingTheSearchFieldShowsTheHintAgainAndDropsTheResults() {
        val search = selectTab<SearchParentFragment>(launchMaster(), R.id.nav_discover)
        val field = search.requireView().requireViewById<EditText>(R.id.etSearch)
        val hint = search.requireView().requireViewById<View>(R.id.searchHintText)
        field.setText("river")
        idleUntil { search.vm.results.value is RequestResult.Success }
        assertEquals(View.GONE, hint.visibility)

        field.setText("")
        idleUntil { search.vm.results.value == null }
        assertNull(search.vm.results.value)
        assertEquals(View.VISIBLE, hint.visibility)
    }

    @Test
    fun aSearchThatFindsNothingSaysSo() {
        val search = selectTab<SearchParentFragment>(launchMaster(), R.id.nav_discover)
        search.requireView().requireViewById<EditText>(R.id.etSearch).setText("zebra")
        val results = search.requireView().requireViewById<View>(R.id.cvSearchResults)
        idleComposeUntil { composeNodes(results).any { it.text() == "No results for “zebra”" } }

        assertTrue(composeNodes(results).any { it.text() == "No results for “zebra”" })
    }

    @Test
    fun aSearchThatFailedOfflineShowsItsErrorWhoseRetryFindsTheShowsOnceOnline() {
        val search = selectTab<SearchParentFragment>(launchMaster(), R.id.nav_discover)
        network.setDefaultNetworkActive(false)
        search.requireView().requireViewById<EditText>(R.id.etSearch).setText("river")
        val results = search.requireView().requireViewById<View>(R.id.cvSearchResults)
        val retry = { composeNodes(results).firstOrNull { it.text() == "Retry" } }
        idleComposeUntil { retry() != null }
        assertTrue(composeNodes(results).any { it.text() == app.getString(R.string.something_went_wrong_try_again) })

        network.setDefaultNetworkActive(true)
        retry()!!.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        idleComposeUntil { composeNodes(results).any { it.text() == "The River Queen" } }
        assertTrue(composeNodes(results).any { it.text() == "The River Queen" })
    }

    @Test
    fun theLibraryScrolledToItsEndListsTheNextPageOfDownloadedShows() {
        val db = AppComponentProvider.getDatabase(app).openHelper.writableDatabase
        (1..35).forEach { db.execSQL("INSERT INTO DownloadShowEntity (id, slug, title, downloadStatus, updatedAt) VALUES (?, ?, ?, ?, ?)", arrayOf(100 + it, "show-$it", "Show $it", "STATE_DOWNLOADED", it.toLong())) }
        val library = selectTab<DownloadsFragment>(launchMaster(), R.id.audioBookDownloadsFragment)
        val list = library.requireView().requireViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvDownloads)
        idleUntil { (list.adapter?.itemCount ?: 0) >= 30 }

        list.scrollToPosition(list.adapter!!.itemCount - 1)
        idleUntil { list.adapter!!.itemCount == 35 }
        assertEquals(35, list.adapter!!.itemCount)
        assertEquals("Show 1", (list.adapter as com.melvelio.aravali.downloadsV2.ui.DownloadsAdapter).snapshot().items.last().show.title)
    }

    @Test
    fun choosingAnotherPlanOnThePremiumTabMakesItTheOneBoughtAndTheButtonSaysItsCall() {
        val page = selectTab<PremiumFragmentV2>(launchMaster(), R.id.nav_premium)
        val plans = page.requireView().requireViewById<ListView>(R.id.lvPlans)
        idleUntil { (plans.adapter?.count ?: 0) == 2 }
        val button = page.requireView().requireViewById<Button>(R.id.btnContinue)
        assertEquals("Start Premium", button.text.toString())

        plans.performItemClick(null, 1, 1L)
        assertEquals(1, plans.checkedItemPosition)
        assertEquals("Buy Now", button.text.toString())
        val chosen = (page.vm.plans.value as RequestResult.Success).data.plans.orEmpty().filter { it.isSelected }
        assertEquals(listOf("Yearly"), chosen.map { it.planItem.planName })
    }

    @Test
    fun premiumPlansThatFailedOfflineShowTheErrorWhoseRetryListsThemOnceOnline() {
        val master = launchMaster()
        idleUntil { master.mNavIndexMap.isNotEmpty() }
        network.setDefaultNetworkActive(false)
        val view = selectTab<PremiumFragmentV2>(master, R.id.nav_premium).requireView()
        idleUntil { view.requireViewById<View>(R.id.errorView).isShown }
        assertTrue(view.requireViewById<View>(R.id.errorView).isShown)

        network.setDefaultNetworkActive(true)
        view.requireViewById<Button>(R.id.btnRetry).performClick()
        val plans = view.requireViewById<ListView>(R.id.lvPlans)
        idleUntil { (plans.adapter?.count ?: 0) == 2 }
        assertTrue(plans.isShown)
        assertEquals(View.GONE, view.requireViewById<View>(R.id.errorView).visibility)
    }

    /** Delivers the store link to the running app and gives the store's list of packs once it has [count] of them. */
    private fun openStore(master: MasterActivity, count: Int): () -> ListView? {
        idleUntil { master.mNavIndexMap.isNotEmpty() }
        @Suppress("UNCHECKED_CAST")
        (launched.last() as ActivityController<MasterActivity>).newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("app://app.example/store")))
        val host = master.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val packs = { (host.childFragmentManager.primaryNavigationFragment as? StoreFragment)?.view?.findViewById<ListView>(R.id.rvPacks) }
        idleUntil { packs() != null && (packs()!!.adapter?.count ?: 0) == count }
        return packs
    }

    @Test
    fun theStoresPacksThatFailedOfflineShowTheErrorStateWhoseRetryListsThemOnceOnline() {
        val master = launchMaster()
        idleUntil { master.mNavIndexMap.isNotEmpty() }
        network.setDefaultNetworkActive(false)
        val packs = openStore(master, 0)
        val error = (packs()!!.parent as View).requireViewById<android.view.ViewGroup>(R.id.errorState)
        idleUntil { error.isShown }
        assertTrue(error.isShown)

        network.setDefaultNetworkActive(true)
        error.children.filterIsInstance<Button>().single().performClick()
        idleUntil { (packs()?.adapter?.count ?: 0) == 2 }
        assertTrue(packs()!!.isShown)
        assertEquals(View.GONE, error.visibility)
    }

    @Test
    fun aSignedOutTapOnAStoresCoinPackAsksForALoginFirst() {
        val master = launchMaster()
        val packs = openStore(master, 2)

        packs()!!.performItemClick(null, 0, 0L)
        idleUntil { master.supportFragmentManager.fragments.any { it is InternalLoginDialog } }
        assertTrue(master.supportFragmentManager.fragments.any { it is InternalLoginDialog })
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == com.melvelio.aravali.coins.ui.activities.CoinsPaymentActivity::class.java.name })
    }

    @Test
    fun aCoinPackThatFailedToLoadOfflineShowsTheErrorWhoseTapLoadsItOnceOnline() {
        network.setDefaultNetworkActive(false)
        val payment = Intent(app, com.melvelio.aravali.coins.ui.activities.CoinsPaymentActivity::class.java).putExtra("coin_pack_id", 11).putExtra("coin_pack_country_id", 1)
        val screen = Robolectric.buildActivity(com.melvelio.aravali.coins.ui.activities.CoinsPaymentActivity::class.java, payment).setup().also { launched += it }.get()
        val error = { screen.window.decorView.allViews.filterIsInstance<TextView>().single { it.isClickable } }
        idleUntil { error().isShown }
        assertTrue(error().isShown)
        assertNull(screen.vm.packDetails.value)

        network.setDefaultNetworkActive(true)
        error().performClick()
        idleUntil { screen.vm.packDetails.value != null }
        assertEquals(11, screen.vm.packDetails.value?.id)
        assertEquals(View.GONE, error().visibility)
        assertTrue(server.requests.contains("GET /api/v1/coins/packs/11/?coin_pack_country_id=1 -> 200"))
    }

    @Test
    fun withoutItsNativeScreenTheFreeTrialOfferOpensTheSubscriptionPage() {
        PrefsStore.putString("auth_token", "standin-token-dev")
        val master = launchMaster()
        idleUntil { master.mNavIndexMap.isNotEmpty() && master.mNavController.currentDestination?.id == R.id.nav_premium }
        assertEquals(R.id.nav_premium, master.mNavController.currentDestination?.id)
        assertNull(master.supportFragmentManager.findFragmentByTag(FreeTrialDialogFragment.TAG))
    }
}
