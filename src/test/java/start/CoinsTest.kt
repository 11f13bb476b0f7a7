package start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.core.view.allViews
import app.login.InternalLoginDialog
import com.melvelio.aravali.R
import com.melvelio.aravali.coins.ui.fragments.CoinReferralDetailsFragment
import com.melvelio.aravali.coins.ui.fragments.CoinReferralFragment
import com.melvelio.aravali.freeTrial.FreeTrialFragment
import com.melvelio.aravali.master.ui.MasterActivity
import com.melvelio.aravali.payments.data.SubscriptionMeta
import com.melvelio.aravali.payments.dortarix.ui.DortarixPaymentActivity
import com.melvelio.aravali.payments.dortarix.ui.PaymentSheet
import com.melvelio.aravali.payments.playbilling.PlayBillingDelegate
import com.melvelio.aravali.payments.ui.PaymentActivity
import com.melvelio.aravali.payments.ui.PaymentDelightFragment
import com.melvelio.aravali.payments.ui.activity.PauseSubscriptionActivity
import com.melvelio.aravali.payments.ui.activity.PaymentFailedActivity
import com.melvelio.aravali.premium.PremiumTabParentActivity
import com.melvelio.aravali.premium.ui.PremiumFragmentV2
import com.melvelio.aravali.views.widgets.GuiltBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import prefs.PrefsStore

/** The coin and subscription screens: the premium page on its own, the checkout and its failed screen, pausing a subscription, coin referral. */
@RunWith(RobolectricTestRunner::class)
class CoinsTest : AppTest() {

    /** Launches the app (signed in as [token] when given) and waits for its master config. */
    private fun launchSignedIn(token: String?): MasterActivity {
        token?.let { PrefsStore.putString("auth_token", it) }
        return launchMaster().also { master -> idleUntil { master.mNavIndexMap.isNotEmpty() } }
    }

    private inline fun <reified T : Activity> start(intent: Intent): T =
        Robolectric.buildActivity(T::class.java, intent).setup().also { launched += it }.get()

    private fun premiumPage(meta: SubscriptionMeta): PremiumTabParentActivity {
        val page = start<PremiumTabParentActivity>(Intent(app, PremiumTabParentActivity::class.java).putExtra("subscription_meta", meta))
        val plans = { (page.supportFragmentManager.findFragmentById(R.id.premiumContainer) as? PremiumFragmentV2)?.view?.findViewById<ListView>(R.id.lvPlans) }
        idleUntil { (plans()?.adapter?.count ?: 0) == 2 }
        assertEquals(2, plans()!!.adapter.count)
        return page
    }

    private fun guiltSheet(page: PremiumTabParentActivity) = page.supportFragmentManager.findFragmentByTag("GuiltBottomSheet") as GuiltBottomSheet?

    @Test
    fun leavingTheStandalonePremiumPageShowsTheGuiltSheetWhoseLeaveClosesThePage() {
        launchSignedIn(null)
        val page = premiumPage(SubscriptionMeta("home_banner"))

        page.onBackPressedDispatcher.onBackPressed()
        idleUntil { guiltSheet(page)?.view != null }
        assertFalse(page.isFinishing)
        guiltSheet(page)!!.requireView().requireViewById<View>(R.id.btnLeave).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.isFinishing)
    }

    @Test
    fun theGuiltSheetsStayKeepsThePageAndItIsNotShownTwice() {
        launchSignedIn(null)
        val page = premiumPage(SubscriptionMeta("home_banner"))
        page.onBackPressedDispatcher.onBackPressed()
        idleUntil { guiltSheet(page)?.view != null }

        guiltSheet(page)!!.requireView().requireViewById<View>(R.id.btnStay).performClick()
        idleUntil { guiltSheet(page) == null }
        assertFalse(page.isFinishing)
        page.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(guiltSheet(page))
        assertTrue(page.isFinishing)
    }

    @Test
    fun aSubscriberLeavesThePremiumPageWithoutTheGuiltSheet() {
        launchSignedIn("standin-token-priya")
        val page = premiumPage(SubscriptionMeta("home_banner"))

        page.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(guiltSheet(page))
        assertTrue(page.isFinishing)
    }

    @Test
    fun thePremiumPageOpenedFromAFreeTrialOfferShowsTheOfferOverIt() {
        launchSignedIn("standin-token-meera")
        val page = premiumPage(SubscriptionMeta("home_popup_free_trial", fromFreeTrial = true))

        idleUntil { (page.supportFragmentManager.findFragmentByTag(FreeTrialFragment.TAG) as FreeTrialFragment?)?.mBinding != null }
        val offer = page.supportFragmentManager.findFragmentByTag(FreeTrialFragment.TAG) as FreeTrialFragment
        assertEquals("Premium  FREE  for 7 days", offer.mBinding!!.tvTitle.text.toString())
        assertEquals("home_popup_free_trial", (offer.requireArguments().getSerializable("subscription_meta") as SubscriptionMeta).source)
    }

    private fun checkout(): PaymentActivity {
        val checkout = start<PaymentActivity>(Intent(app, PaymentActivity::class.java).putExtra("subscription_meta", SubscriptionMeta("deeplink")))
        idleUntil { (checkout.requireViewById<ListView>(R.id.lvPlans).adapter?.count ?: 0) == 2 }
        return checkout
    }

    /** Taps Pay and gives the payment failed screen it opens, with the request that opened it. */
    private fun payAndFail(checkout: PaymentActivity): Pair<PaymentFailedActivity, org.robolectric.shadows.ShadowActivity.IntentForResult> {
        checkout.requireViewById<Button>(R.id.btnContinue).performClick()
        val failed = shadowOf(checkout).nextStartedActivityForResult
        assertEquals(PaymentFailedActivity::class.java.name, failed.intent.component?.className)
        return start<PaymentFailedActivity>(failed.intent) to failed
    }

    @Test
    fun payingForAPlanEndsUnpaidAndThePaymentFailedScreensRetryPaysAgain() {
        launchSignedIn("standin-token-asha")
        val checkout = checkout()
        checkout.requireViewById<ListView>(R.id.lvPlans).performItemClick(null, 1, 1L)
        val (failed, request) = payAndFail(checkout)

        assertEquals(2, PrefsStore.getInt("failed_payment_plan_id", -1))
        assertEquals("Payment failed", failed.requireViewById<TextView>(R.id.tvFailedTitle).text.toString())
        assertEquals("Google Play billing is not available", failed.requireViewById<TextView>(R.id.tvFailedMessage).text.toString())
        assertEquals(View.GONE, failed.requireViewById<View>(R.id.btnCall).visibility)

        failed.requireViewById<View>(R.id.btnRetry).performClick()
        assertTrue(failed.isFinishing)
        assertEquals(PaymentFailedActivity.RESULT_RETRY, shadowOf(failed).resultCode)
        shadowOf(checkout).receiveResult(request.intent, shadowOf(failed).resultCode, null)
        assertEquals(PaymentFailedActivity::class.java.name, shadowOf(checkout).nextStartedActivityForResult?.intent?.component?.className)
    }

    @Test
    fun closingThePaymentFailedScreenForgetsTheFailureAndFadesItOut() {
        launchSignedIn("standin-token-asha")
        val (failed, _) = payAndFail(checkout())
        assertEquals(1, PrefsStore.getInt("failed_payment_plan_id", -1))

        failed.requireViewById<View>(R.id.ivClose).performClick()
        idleUntil { failed.isFinishing }
        assertTrue(failed.isFinishing)
        assertEquals(-1, PrefsStore.getInt("failed_payment_plan_id", 0))
        assertTrue(failed.vm.uiState.value.isCrossClicked)
    }

    @Test
    fun signedOutPayAsksForALoginAndStartsNoPayment() {
        launchSignedIn(null)
        val checkout = checkout()

        checkout.requireViewById<Button>(R.id.btnContinue).performClick()
        idleUntil { checkout.supportFragmentManager.fragments.any { it is InternalLoginDialog } }
        assertTrue(checkout.supportFragmentManager.fragments.any { it is InternalLoginDialog })
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == PaymentFailedActivity::class.java.name })
    }

    /** Pays for the checkout's plan with billing set paid (by this test alone) and gives the delight screen it shows. */
    private fun payPaid(checkout: PaymentActivity): PaymentDelightFragment {
        PlayBillingDelegate.paidForTests = true
        try {
            checkout.requireViewById<Button>(R.id.btnContinue).performClick()
        } finally {
            PlayBillingDelegate.paidForTests = false
        }
        val delight = { checkout.supportFragmentManager.findFragmentByTag(PaymentDelightFragment.TAG) as PaymentDelightFragment? }
        idleUntil { delight()?.view != null }
        assertTrue(generateSequence { shadowOf(checkout).nextStartedActivity }.none { it.component?.className == PaymentFailedActivity::class.java.name })
        return delight()!!
    }

    @Test
    fun aPaidPlanShowsTheDelightScreenWhichWelcomesTheUser() {
        launchSignedIn("standin-token-meera")
        val view = payPaid(checkout()).requireView()

        assertEquals("Welcome, Meera!", view.requireViewById<TextView>(R.id.tvUserName).text.toString())
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.ivUserImage).visibility)
    }

    @Test
    fun theDelightOfAUserWithoutAPictureShowsNoHeader() {
        launchSignedIn("standin-token-asha")
        val view = payPaid(checkout()).requireView()

        assertEquals(View.GONE, view.requireViewById<View>(R.id.ivUserImage).visibility)
        assertEquals(View.GONE, view.requireViewById<View>(R.id.tvUserName).visibility)
    }

    @Test
    fun checkoutPlansThatFailedOfflineShowTheErrorWhoseRetryListsThemOnceOnline() {
        launchSignedIn(null)
        network.setDefaultNetworkActive(false)
        val checkout = start<PaymentActivity>(Intent(app, PaymentActivity::class.java))
        idleUntil { checkout.requireViewById<View>(R.id.errorView).isShown }
        assertTrue(checkout.requireViewById<View>(R.id.errorView).isShown)

        network.setDefaultNetworkActive(true)
        checkout.requireViewById<View>(R.id.btnRetry).performClick()
        idleUntil { (checkout.requireViewById<ListView>(R.id.lvPlans).adapter?.count ?: 0) == 2 }
        assertTrue(checkout.requireViewById<View>(R.id.planPage).isShown)
    }

    @Test
    fun aSubscriberPausesTheirSubscription() {
        launchSignedIn("standin-token-priya")
        val pause = start<PauseSubscriptionActivity>(Intent(app, PauseSubscriptionActivity::class.java).putExtra("plan_id", 1))
        assertEquals("Monthly", pause.requireViewById<TextView>(R.id.tvPlan).text.toString())

        pause.requireViewById<View>(R.id.btnPause).performClick()
        idleUntil { pause.isFinishing }
        assertTrue(pause.isFinishing)
        assertEquals("Your subscription is paused", ShadowToast.getTextOfLatestToast())
        assertTrue(server.requests.contains("POST /api/v1/payments/subscriptions/pause/ -> 200"))
    }

    @Test
    fun aPauseTheServerRefusesSaysSoAndKeepsTheScreen() {
        launchSignedIn("standin-token-asha")
        val pause = start<PauseSubscriptionActivity>(Intent(app, PauseSubscriptionActivity::class.java).putExtra("plan_id", 1))

        pause.requireViewById<View>(R.id.btnPause).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.something_went_wrong_try_again), ShadowToast.getTextOfLatestToast())
        assertFalse(pause.isFinishing)
        pause.requireViewById<View>(R.id.btnKeep).performClick()
        assertTrue(pause.isFinishing)
    }

    private fun openReferral(master: MasterActivity): CoinReferralFragment {
        master.mNavController.navigate(Uri.parse("app://app.example/coin-referral?show_id=11"))
        return awaitScreen(master)
    }

    @Test
    fun theCoinReferralLinkShowsTheUsersCodeWhoseShareSendsTheShowsLinkAndTheirReferralsAreListed() {
        val master = launchSignedIn("standin-token-asha")
        val referral = openReferral(master)
        val page = referral.requireView()
        idleUntil { page.requireViewById<View>(R.id.referralPage).isShown }
        assertEquals("ASHA50", page.requireViewById<TextView>(R.id.tvReferralCode).text.toString())
        assertEquals("50 coins for each friend who joins", page.requireViewById<TextView>(R.id.tvReferralCoins).text.toString())

        page.requireViewById<View>(R.id.btnShare).performClick()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val shared = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Join me on Aravali with my code ASHA50 https://app.example/r/ASHA50?show_id=11", shared.getStringExtra(Intent.EXTRA_TEXT))

        page.requireViewById<View>(R.id.btnReferrals).performClick()
        val details = awaitScreen<CoinReferralDetailsFragment>(master)
        idleUntil { details.vm.referralDetails.value != null }
        assertEquals(listOf("Ravi", "Nila"), details.vm.referralDetails.value!!.referredUsers!!.map { it.name })
        assertEquals(100, details.vm.referralDetails.value!!.totalCoinsEarned)

        // Back on the referral page, its Share works again.
        master.mNavController.popBackStack()
        val again = awaitScreen<CoinReferralFragment>(master).requireView()
        idleUntil { again.requireViewById<View>(R.id.referralPage).isShown }
        again.requireViewById<View>(R.id.btnShare).performClick()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun aReferralThatFailedOfflineShowsTheErrorWhoseRetryLoadsItOnceOnline() {
        val master = launchSignedIn("standin-token-asha")
        network.setDefaultNetworkActive(false)
        val page = openReferral(master).requireView()
        idleUntil { page.requireViewById<View>(R.id.errorView).isShown }
        assertTrue(page.requireViewById<View>(R.id.errorView).isShown)

        network.setDefaultNetworkActive(true)
        page.requireViewById<View>(R.id.btnRetry).performClick()
        idleUntil { page.requireViewById<View>(R.id.referralPage).isShown }
        assertEquals("ASHA50", page.requireViewById<TextView>(R.id.tvReferralCode).text.toString())
        assertEquals(View.GONE, page.requireViewById<View>(R.id.errorView).visibility)
    }

    private fun openInvoices(token: String): Pair<MasterActivity, com.melvelio.aravali.invoice.ui.DownloadInvoiceFragment> {
        val master = launchSignedIn(token)
        master.mNavController.navigate(Uri.parse("app://app.example/invoices"))
        return master to awaitScreen(master)
    }

    private fun com.melvelio.aravali.invoice.ui.DownloadInvoiceFragment.nodes() = composeNodes(requireView().requireViewById(R.id.buttonRequestInvoice))

    private fun com.melvelio.aravali.invoice.ui.DownloadInvoiceFragment.tap(text: String) {
        nodes().first { it.text() == text }.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun theInvoicesLinkListsTheUsersInvoicesAndDownloadsTheTickedOnesFileFromTheServer() {
        val (_, screen) = openInvoices("standin-token-priya")
        idleComposeUntil { screen.nodes().any { it.text() == "Invoice November 2026" } }
        assertEquals("Download invoices", screen.requireView().requireViewById<androidx.appcompat.widget.Toolbar>(R.id.customToolbar).title)

        screen.tap("Invoice November 2026")
        idleComposeUntil { screen.viewModel.checked.value == setOf(1) }
        screen.tap("Download invoices")
        val downloads = shadowOf(app.getSystemService(android.app.DownloadManager::class.java))
        idleComposeUntil { downloads.requestCount == 1 }
        val link = shadowOf((0L..9L).firstNotNullOf { downloads.getRequest(it) }).uri.toString()
        assertEquals(server.baseUrl() + "/api/v1/payments/invoices/502/file/", link)
        assertEquals("Your invoices are downloading", ShadowToast.getTextOfLatestToast())
        val file = java.net.URL(link).openStream().use { String(it.readBytes()) }
        assertTrue(file.startsWith("%PDF") && file.contains("Invoice November 2026"))
    }

    @Test
    fun theTickedInvoicesAreEmailedToTheUser() {
        val (_, screen) = openInvoices("standin-token-priya")
        idleComposeUntil { screen.nodes().any { it.text() == "Invoice December 2026" } }

        screen.tap("Invoice December 2026")
        screen.tap("Invoice November 2026")
        idleComposeUntil { screen.viewModel.checked.value.size == 2 }
        screen.tap("Email invoices")
        idleComposeUntil { screen.nodes().any { it.text() == "2 invoice(s) sent to priya@app.example" } }
        assertTrue(server.requests.contains("POST /api/v1/payments/invoices/email/ -> 200"))

        // A download after it drops the email's message, so the screen says that the download started.
        screen.tap("Download invoices")
        idleComposeUntil { screen.viewModel.uiState.value is com.melvelio.aravali.invoice.ui.InvoicesToDownload }
        assertNull(screen.viewModel.message.value)
    }

    @Test
    fun aUserWithoutInvoicesIsToldThereAreNone() {
        val (_, screen) = openInvoices("standin-token-asha")
        idleComposeUntil { screen.nodes().any { it.text() == app.getString(R.string.no_invoices_to_download) } }
        assertTrue(screen.nodes().any { it.text() == app.getString(R.string.no_invoices_to_download) })
    }

    @Test
    fun invoicesThatFailedOfflineShowTheErrorWhoseRetryListsThemOnceOnline() {
        val master = launchSignedIn("standin-token-priya")
        network.setDefaultNetworkActive(false)
        master.mNavController.navigate(Uri.parse("app://app.example/invoices"))
        val screen = awaitScreen<com.melvelio.aravali.invoice.ui.DownloadInvoiceFragment>(master)
        idleComposeUntil { screen.nodes().any { it.text() == "Retry" } }
        assertTrue(screen.nodes().any { it.text() == app.getString(R.string.something_went_wrong_try_again) })

        network.setDefaultNetworkActive(true)
        screen.tap("Retry")
        idleComposeUntil { screen.nodes().any { it.text() == "Invoice December 2026" } }
        assertTrue(screen.nodes().none { it.text() == "Retry" })
    }

    /** Opens the coin store by its link, as LaunchTest does, and gives it once its packs are listed. */
    private fun openStore(master: MasterActivity): com.melvelio.aravali.coins.ui.fragments.StoreFragment {
        @Suppress("UNCHECKED_CAST")
        (launched.last() as org.robolectric.android.controller.ActivityController<MasterActivity>).newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("app://app.example/store")))
        val store = awaitScreen<com.melvelio.aravali.coins.ui.fragments.StoreFragment>(master)
        idleUntil { (store.view?.findViewById<ListView>(R.id.rvPacks)?.adapter?.count ?: 0) == 2 }
        return store
    }

    private fun exitSheet(store: com.melvelio.aravali.coins.ui.fragments.StoreFragment) =
        store.childFragmentManager.findFragmentByTag(com.melvelio.aravali.coins.ui.fragments.StoreExitBottomSheet.TAG)

    @Test
    fun leavingTheStoreShowsTheExitSheetWhoseNoThanksLeavesIt() {
        val master = launchSignedIn(null)
        val store = openStore(master)

        master.onBackPressedDispatcher.onBackPressed()
        idleUntil { exitSheet(store)?.view != null }
        assertEquals(R.id.storeFragment, master.mNavController.currentDestination?.id)
        exitSheet(store)!!.requireView().requireViewById<View>(R.id.tvNoThanks).performClick()
        idleUntil { master.mNavController.currentDestination?.id != R.id.storeFragment }
        assertTrue(master.mNavController.currentDestination?.id != R.id.storeFragment)
    }

    @Test
    fun theExitSheetsTakeMeBackKeepsTheStoreAndTheNextBackLeavesWithoutIt() {
        val master = launchSignedIn(null)
        val store = openStore(master)
        master.onBackPressedDispatcher.onBackPressed()
        idleUntil { exitSheet(store)?.view != null }

        exitSheet(store)!!.requireView().requireViewById<View>(R.id.cvTakeMeBack).performClick()
        idleUntil { exitSheet(store) == null }
        assertEquals(R.id.storeFragment, master.mNavController.currentDestination?.id)
        master.onBackPressedDispatcher.onBackPressed()
        idleUntil { master.mNavController.currentDestination?.id != R.id.storeFragment }
        assertTrue(master.mNavController.currentDestination?.id != R.id.storeFragment)
    }

    @Test
    fun aUserWhoBoughtAPackLeavesTheStoreWithoutTheExitSheet() {
        PrefsStore.putBoolean("is_pack_purchased", true)
        val master = launchSignedIn(null)
        val store = openStore(master)

        master.onBackPressedDispatcher.onBackPressed()
        idleUntil { master.mNavController.currentDestination?.id != R.id.storeFragment }
        assertTrue(store.childFragmentManager.fragments.none { it is com.melvelio.aravali.coins.ui.fragments.StoreExitBottomSheet })
    }

    /** The sheet of the ways to pay that a Dortarix checkout shows, once it lists them. */
    private fun paymentSheetRows(checkout: DortarixPaymentActivity): ListView {
        val rows = { (checkout.supportFragmentManager.findFragmentByTag(PaymentSheet.TAG)?.view as? ListView)?.takeIf { it.isShown } }
        idleUntil { rows() != null }
        return rows()!!
    }

    /** Runs the checkout until it opens its status screen, the payment failed screen, and gives that with the request that opened it. */
    private fun awaitFailedScreen(checkout: DortarixPaymentActivity): Pair<PaymentFailedActivity, org.robolectric.shadows.ShadowActivity.IntentForResult> {
        var failed: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        idleUntil { generateSequence { shadowOf(checkout).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == PaymentFailedActivity::class.java.name }?.also { failed = it } != null }
        return start<PaymentFailedActivity>(failed!!.intent) to failed!!
    }

    @Test
    fun aStorePackBoughtThroughTheDortarixGatewayShowsItsPackAndEndsUnpaidAtTheFailedScreenWhoseRetryOffersTheWaysToPayAgain() {
        val master = launchSignedIn("standin-token-asha")
        PrefsStore.putString("payment_gateway", "dortarix")
        openStore(master).requireView().requireViewById<ListView>(R.id.rvPacks).performItemClick(null, 1, 0L)
        var payment: Intent? = null
        idleUntil { shadowOf(app).nextStartedActivity?.also { payment = it } != null }
        assertEquals(DortarixPaymentActivity::class.java.name, payment!!.component?.className)
        val checkout = start<DortarixPaymentActivity>(payment!!)
        val rows = paymentSheetRows(checkout)
        assertTrue(checkout.window.decorView.allViews.any { it is TextView && it.isShown && it.text.toString() == "120 coins + 20 free · ₹99" })
        assertEquals(listOf("UPI · UPI app", "UPI · UPI ID", "Card · Debit or credit card"), (0 until rows.adapter.count).map { rows.adapter.getItem(it) })
        assertTrue("rows read dark on the white sheet", android.graphics.Color.luminance((rows.adapter.getView(0, null, rows) as TextView).currentTextColor) < 0.5f)

        rows.performItemClick(null, 0, 0L)
        val (failed, request) = awaitFailedScreen(checkout)
        assertEquals("Payment failed", failed.requireViewById<TextView>(R.id.tvFailedTitle).text.toString())
        assertEquals("UPI · UPI app: The payment was not completed (authorization_failed)", failed.requireViewById<TextView>(R.id.tvFailedMessage).text.toString())

        failed.requireViewById<View>(R.id.btnRetry).performClick()
        shadowOf(checkout).receiveResult(request.intent, shadowOf(failed).resultCode, null)
        assertEquals(3, paymentSheetRows(checkout).adapter.count)
    }

    @Test
    fun aDortarixOrderTheServerRefusesOpensTheFailedScreenWithItsMessage() {
        launchSignedIn(null)
        val checkout = start<DortarixPaymentActivity>(Intent(app, DortarixPaymentActivity::class.java).putExtra("coin_pack_id", 12).putExtra("coin_pack_country_id", 1))
        paymentSheetRows(checkout).performItemClick(null, 2, 0L)
        val (failed, _) = awaitFailedScreen(checkout)
        assertEquals("Log in to buy coins.", failed.requireViewById<TextView>(R.id.tvFailedMessage).text.toString())
    }

    private fun openFestiveSale(master: MasterActivity): com.melvelio.aravali.coins.ui.fragments.CoinFestiveSaleFragment {
        master.mNavController.navigate(Uri.parse("app://app.example/coin-festive-sale"))
        return awaitScreen(master)
    }

    @Test
    fun theFestiveSaleListsItsPacksAndShowsInItsColourAndAShowOpensItsPage() {
        val master = launchSignedIn(null)
        val page = openFestiveSale(master).requireView()
        idleUntil { page.requireViewById<View>(R.id.salePage).isShown }
        assertEquals("Festive coin sale", page.requireViewById<TextView>(R.id.tvSaleTitle).text.toString())
        assertEquals(listOf("120 coins · ₹99"), page.requireViewById<ListView>(R.id.lvPacks).let { l -> (0 until l.adapter.count).map { l.adapter.getItem(it) } })
        idleUntil { master.window.statusBarColor == android.graphics.Color.parseColor("#FF6F00") }
        assertEquals(android.graphics.Color.parseColor("#FF6F00"), master.window.statusBarColor)

        page.requireViewById<ListView>(R.id.lvShows).performItemClick(null, 0, 0L)
        val show = awaitScreen<com.melvelio.aravali.show.ui.fragments.ShowPageFragment>(master)
        assertEquals(12, show.requireArguments().getInt("show_id"))
        idleUntil { show.requireView().requireViewById<TextView>(R.id.tvTitle).text.toString() == "Night Train" }
        assertEquals("Night Train", show.requireView().requireViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun aFestivePackTappedSignedInOpensItsCoinPaymentAndSignedOutAsksForALogin() {
        val master = launchSignedIn(null)
        val page = openFestiveSale(master).requireView()
        idleUntil { page.requireViewById<View>(R.id.salePage).isShown }
        page.requireViewById<ListView>(R.id.lvPacks).performItemClick(null, 0, 0L)
        idleUntil { master.supportFragmentManager.fragments.any { it is InternalLoginDialog } }
        assertTrue(master.supportFragmentManager.fragments.any { it is InternalLoginDialog })

        val signedIn = launchSignedIn("standin-token-asha")
        val sale = openFestiveSale(signedIn).requireView()
        idleUntil { sale.requireViewById<View>(R.id.salePage).isShown }
        sale.requireViewById<ListView>(R.id.lvPacks).performItemClick(null, 0, 0L)
        var payment: Intent? = null
        idleUntil { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == com.melvelio.aravali.coins.ui.activities.CoinsPaymentActivity::class.java.name }?.also { payment = it } != null }
        assertEquals(12, payment!!.getIntExtra("coin_pack_id", -1))
        assertEquals("coin_festive_sale", (payment!!.getSerializableExtra("subscription_meta") as SubscriptionMeta).source)
    }

    @Test
    fun aFestiveSaleThatFailedOfflineShowsTheErrorWhoseRetryLoadsItOnceOnline() {
        val master = launchSignedIn(null)
        network.setDefaultNetworkActive(false)
        val page = openFestiveSale(master).requireView()
        idleUntil { page.requireViewById<View>(R.id.errorView).isShown }
        assertTrue(page.requireViewById<View>(R.id.errorView).isShown)

        network.setDefaultNetworkActive(true)
        page.requireViewById<View>(R.id.btnRetry).performClick()
        idleUntil { page.requireViewById<View>(R.id.salePage).isShown }
        assertEquals("Festive coin sale", page.requireViewById<TextView>(R.id.tvSaleTitle).text.toString())
    }

    @Test
    fun theFreeTrialOffersStartButtonShowsItsPlansPaymentInfoWhoseContinueOpensThePaymentPage() {
        val master = launchSignedIn("standin-token-meera")
        val offer = { freeTrialOffer(master) }
        idleUntil { offer()?.mBinding != null }

        offer()!!.requireView().requireViewById<View>(R.id.btnStartTrial).performClick()
        val sheet = { offer()!!.childFragmentManager.findFragmentByTag(com.melvelio.aravali.payments.ui.PaymentInfoBottomSheet.TAG) }
        idleUntil { sheet()?.view != null }
        assertEquals("7 days free, then \u20b9999 a year", sheet()!!.requireView().requireViewById<TextView>(R.id.tvInfoDetail).text.toString())
        sheet()!!.requireView().requireViewById<View>(R.id.btnInfoContinue).performClick()
        var payment: Intent? = null
        idleUntil { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == PaymentActivity::class.java.name }?.also { payment = it } != null }
        val meta = payment!!.getSerializableExtra("subscription_meta") as SubscriptionMeta
        assertTrue(meta.fromFreeTrial)
        val checkout = start<PaymentActivity>(payment!!)
        idleUntil { (checkout.requireViewById<ListView>(R.id.lvPlans).adapter?.count ?: 0) == 2 }
        assertEquals(1, checkout.requireViewById<ListView>(R.id.lvPlans).checkedItemPosition)
        assertEquals(2, checkout.premiumPlan?.planItem?.planId)
    }

    private fun openGifting(): Pair<MasterActivity, com.melvelio.aravali.premium.ui.GiftSubscriptionFragment> {
        val master = launchSignedIn("standin-token-asha")
        com.melvelio.aravali.master.ui.GiftingDeeplinkNavigator(master).navigate()
        return master to awaitScreen(master)
    }

    @Test
    fun aGiftShowsWhoGetsItAndContinuesToThePaymentPage() {
        val (_, gift) = openGifting()
        val page = gift.requireView()
        page.requireViewById<android.widget.EditText>(R.id.etName).setText("Ravi")
        page.requireViewById<android.widget.EditText>(R.id.etPhone).setText("98765 00001")

        page.requireViewById<View>(R.id.btnGift).performClick()
        val sheet = { gift.childFragmentManager.findFragmentByTag(com.melvelio.aravali.payments.ui.PaymentInfoBottomSheet.TAG) }
        idleUntil { sheet()?.view != null }
        assertEquals("Gift Premium to Ravi", sheet()!!.requireView().requireViewById<TextView>(R.id.tvInfoTitle).text.toString())
        assertEquals("9876500001", sheet()!!.requireView().requireViewById<TextView>(R.id.tvInfoDetail).text.toString())
        sheet()!!.requireView().requireViewById<View>(R.id.btnInfoContinue).performClick()
        var payment: Intent? = null
        idleUntil { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == PaymentActivity::class.java.name }?.also { payment = it } != null }
        assertEquals("gifting", (payment!!.getSerializableExtra("subscription_meta") as SubscriptionMeta).source)
        assertEquals("Ravi", payment!!.getStringExtra("gifting_phone_name"))
        assertEquals("9876500001", payment!!.getStringExtra("gifting_phone_no"))
    }

    @Test
    fun aGiftWithoutAPhoneNumberIsRefusedOnTheScreen() {
        val (_, gift) = openGifting()
        gift.requireView().requireViewById<android.widget.EditText>(R.id.etName).setText("Ravi")

        gift.requireView().requireViewById<View>(R.id.btnGift).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.gift_needs_name_and_phone), ShadowToast.getTextOfLatestToast())
        assertNull(gift.childFragmentManager.findFragmentByTag(com.melvelio.aravali.payments.ui.PaymentInfoBottomSheet.TAG))
    }

    /** Opens the premium page as a web page and gives the bridge its JavaScript talks through. */
    private fun webPremiumPage(): Pair<PremiumTabParentActivity, com.melvelio.aravali.payments.ui.WebViewJsBridge> {
        val page = start<PremiumTabParentActivity>(Intent(app, PremiumTabParentActivity::class.java).putExtra("premium_url", "https://app.example/premium"))
        val web = { (page.supportFragmentManager.findFragmentById(R.id.premiumContainer) as? com.melvelio.aravali.payments.ui.WebViewFragment)?.view?.findViewById<android.webkit.WebView>(R.id.webView) }
        idleUntil { web() != null }
        assertEquals("https://app.example/premium", shadowOf(web()).lastLoadedUrl)
        return page to shadowOf(web()).getJavascriptInterface("Android") as com.melvelio.aravali.payments.ui.WebViewJsBridge
    }

    @Test
    fun theWebPremiumPagesScriptCopiesTextAndItsPayMessageOpensThePaymentPageForItsPlan() {
        launchSignedIn("standin-token-asha")
        val (_, bridge) = webPremiumPage()

        bridge.copyToClipboard("ASHA50")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("ASHA50", app.getSystemService(android.content.ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString())
        bridge.postMessage("""{"action": "pay", "plan_id": 2}""")
        shadowOf(Looper.getMainLooper()).idle()
        val payment = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == PaymentActivity::class.java.name }
        assertEquals(2, payment.getIntExtra("plan_id", -1))
        assertEquals("web_premium_page", (payment.getSerializableExtra("subscription_meta") as SubscriptionMeta).source)
    }

    @Test
    fun theWebPremiumPageAsksASignedOutUserToLogInAndItsCloseMessageLeaves() {
        launchSignedIn(null)
        val (page, bridge) = webPremiumPage()

        bridge.makeUserLoginForWebView("web_premium_page")
        idleUntil { page.supportFragmentManager.fragments.any { it is InternalLoginDialog } }
        assertTrue(page.supportFragmentManager.fragments.any { it is InternalLoginDialog })
        bridge.postMessage("""{"action": "close"}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.isFinishing)
    }

    @Test
    fun theWalletShowsTheCoinsLeftThatComeWithTheStoresPacksAndItsPurchasesPage() {
        val master = launchSignedIn("standin-token-asha")
        master.mNavController.navigate(Uri.parse("app://app.example/wallet"))
        val wallet = awaitScreen<com.melvelio.aravali.coins.ui.fragments.StoreViewPagerFragment>(master)
        val balance = wallet.requireView().requireViewById<TextView>(R.id.tvWalletBalance)
        idleUntil { balance.text.toString() == "90 coins" }
        assertEquals("90 coins", balance.text.toString())
        val store = wallet.childFragmentManager.fragments.filterIsInstance<com.melvelio.aravali.coins.ui.fragments.StoreFragment>().single()
        assertEquals(2, store.requireView().requireViewById<ListView>(R.id.rvPacks).adapter.count)

        wallet.requireView().requireViewById<androidx.viewpager2.widget.ViewPager2>(R.id.walletPager).currentItem = 1
        val purchases = { wallet.childFragmentManager.fragments.filterIsInstance<com.melvelio.aravali.coins.ui.fragments.WalletPurchaseFragment>().firstOrNull() }
        idleUntil { (purchases()?.mWalletItemAdapter?.itemCount ?: 0) == 1 }
        assertEquals(1, purchases()!!.mWalletItemAdapter!!.itemCount)
    }

    @Test
    fun aWalletPurchasesPageThatFailedOfflineShowsTheErrorWhoseRetryLoadsItOnceOnline() {
        val master = launchSignedIn("standin-token-asha")
        master.mNavController.navigate(Uri.parse("app://app.example/wallet"))
        val wallet = awaitScreen<com.melvelio.aravali.coins.ui.fragments.StoreViewPagerFragment>(master)
        idleUntil { wallet.requireView().requireViewById<TextView>(R.id.tvWalletBalance).text.toString() == "90 coins" }
        network.setDefaultNetworkActive(false)
        wallet.requireView().requireViewById<androidx.viewpager2.widget.ViewPager2>(R.id.walletPager).setCurrentItem(1, false)
        val purchases = { wallet.childFragmentManager.fragments.filterIsInstance<com.melvelio.aravali.coins.ui.fragments.WalletPurchaseFragment>().firstOrNull() }
        idleUntil { purchases()?.view?.findViewById<View>(R.id.error)?.isShown == true }
        val page = purchases()!!
        assertEquals(View.GONE, page.requireView().requireViewById<View>(R.id.loader).visibility)

        network.setDefaultNetworkActive(true)
        page.requireView().requireViewById<View>(R.id.error).performClick()
        idleUntil { (page.mWalletItemAdapter?.itemCount ?: 0) == 1 }
        assertEquals(1, page.mWalletItemAdapter!!.itemCount)
    }
}
