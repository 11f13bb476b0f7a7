package start

import android.net.Uri
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.core.view.children
import com.melvelio.aravali.profile.ui.fragments.ProfileFragmentV3
import com.melvelio.aravali.show.ui.fragments.ShowCastAndCrewFragment
import com.melvelio.aravali.show.ui.fragments.ShowReviewsFragment
import androidx.recyclerview.widget.RecyclerView
import app.login.InternalLoginDialog
import com.melvelio.aravali.R
import com.melvelio.aravali.coins.ui.fragments.CoinsBottomSheet
import com.melvelio.aravali.coins.ui.fragments.StoreFragment
import com.melvelio.aravali.master.ui.MasterActivity
import com.melvelio.aravali.show.ui.fragments.ShowPageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.PrefsStore

/** The show page (ShowPageFragment on fragment_show_page), reached by its deep link as a user follows one, on a phone's screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ShowTest : AppTest() {

    /** Turns the remote-config switch of the language coach mark on or off, as the console would. */
    private fun coachMarkSwitch(on: Boolean) {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("show_shows_languages_coachmark" to on))
        idleUntil { FirebaseRemoteConfig.getInstance().getBoolean("show_shows_languages_coachmark") == on }
    }

    @After
    fun coachMarkOff() = coachMarkSwitch(false)

    private fun openShow(slug: String): Pair<MasterActivity, ShowPageFragment> {
        val master = launchMaster()
        idleUntil { master.mNavIndexMap.isNotEmpty() }
        master.mNavController.navigate(Uri.parse("app://app.example/show/$slug"))
        return master to awaitScreen(master)
    }

    private fun ShowPageFragment.episodes() = requireView().requireViewById<View>(R.id.episodesComposeView)

    /** The episode rows the page's composable shows: each row's texts, joined. */
    private fun ShowPageFragment.episodeRows(): List<SemanticsNode> =
        composeNodes(episodes()).filter { SemanticsActions.OnClick in it.config }

    private fun SemanticsNode.allText() = (listOf(this) + children).mapNotNull { it.text() }.joinToString()

    @Test
    fun aShowsDeepLinkDrawsItsPageWithItsEpisodesAndTheShowsLikeItWhichOpenOnTap() {
        val (master, page) = openShow("the-river-queen")
        idleComposeUntil { page.episodeRows().size == 3 }

        assertEquals("The River Queen", page.showPageFragmentBinding!!.showPageContent.tvTitle.text.toString())
        assertEquals("3 episodes", page.showPageFragmentBinding!!.showPageContent.tvEpisodeCount.text.toString())
        val rows = page.episodeRows().map { it.allText() }
        assertTrue(rows[0], rows[0].startsWith("The Ferry at Dawn"))
        assertTrue(rows[2], rows[2].contains("Locked"))
        assertTrue(server.requests.any { it.matches(Regex("GET /api/v1/shows/11/episodes/.* -> 200")) })

        val like = page.showPageFragmentBinding!!.moreLikeThisItems.getChildAt(0) as android.widget.TextView
        assertEquals("Night Train", like.text.toString())
        like.performClick()
        val host = master.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? ShowPageFragment)?.arguments?.getString("show_slug") == "night-train" }
        assertEquals("night-train", (host.childFragmentManager.primaryNavigationFragment as ShowPageFragment).arguments?.getString("show_slug"))
    }

    @Test
    fun aTapOnAnEpisodePlaysItAndThePageMarksItAsPlaying() {
        val (master, page) = openShow("the-river-queen")
        idleComposeUntil { page.episodeRows().size == 3 }

        page.episodeRows()[1].config[SemanticsActions.OnClick].action!!.invoke()
        val player = shadowOf(master).nextStartedActivity
        assertEquals("com.melvelio.aravali.playerMedia3.ui.PlayerActivity", player.component?.className)
        assertEquals(1102, player.getIntExtra("episode_id", 0))
        assertEquals(11, player.getIntExtra("show_id", 0))
        assertEquals("High Water", master.media3PlayerRepo.nowPlayingFlow.value?.title)
        idleComposeUntil { page.episodeRows()[1].allText().contains("Playing") }
        assertTrue(page.episodeRows()[1].allText().contains("Playing"))
        assertEquals("Now playing: High Water", page.showPageFragmentBinding!!.showPageContent.tvNowPlaying.text.toString())
    }

    @Test
    fun aTapOnALockedEpisodeOffersTheCoinPacksToUnlockItWhoseTapAsksASignedOutUserToLogIn() {
        val (master, page) = openShow("the-river-queen")
        idleComposeUntil { page.episodeRows().size == 3 }

        page.episodeRows()[2].config[SemanticsActions.OnClick].action!!.invoke()
        val sheet = { page.childFragmentManager.findFragmentByTag(CoinsBottomSheet.TAG) as CoinsBottomSheet? }
        val packs = { sheet()?.childFragmentManager?.fragments?.filterIsInstance<StoreFragment>()?.singleOrNull()?.view?.findViewById<ListView>(R.id.rvPacks) }
        idleUntil { (packs()?.adapter?.count ?: 0) > 0 }
        assertEquals("120 coins + 20 free · ₹99", packs()!!.adapter.getItem(1))
        assertNull(shadowOf(master).nextStartedActivity)

        packs()!!.performItemClick(null, 1, 1L)
        idleUntil { master.supportFragmentManager.fragments.any { it is InternalLoginDialog } }
        assertTrue(master.supportFragmentManager.fragments.any { it is InternalLoginDialog })
    }

    @Test
    fun theServersDailyUnlocksAreToldOnceADayOnAShowWithLockedEpisodes() {
        val dialog = { org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() }
        val (_, free) = openShow("night-train")
        idleComposeUntil { free.episodeRows().size == 2 }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertNull(dialog())

        val (_, page) = openShow("the-river-queen")
        idleUntil { dialog()?.isShowing == true }
        assertEquals("You can unlock 1 episode of The River Queen today", shadowOf(dialog()).message.toString())
        dialog()!!.dismiss()

        val (_, again) = openShow("the-river-queen")
        idleComposeUntil { again.episodeRows().size == 3 }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertTrue(dialog()!!.isShowing.not())
        assertEquals(3, page.episodeRows().size)
    }

    @Test
    fun aPremiumShowsPosterCarriesTheBadgeAndAFreeOneNone() {
        val (_, page) = openShow("night-train")
        val badge = { page.showPageFragmentBinding!!.showPageContent.badgeIcon }
        idleUntil { badge().drawable != null }
        assertEquals((35 * page.resources.displayMetrics.density).toInt(), badge().layoutParams.width)

        val (_, free) = openShow("the-river-queen")
        idleComposeUntil { free.episodeRows().size == 3 }
        assertNull(free.showPageFragmentBinding!!.showPageContent.badgeIcon.drawable)
    }

    @Test
    fun aShowPageThatFailedOfflineShowsItsErrorWhoseRetryLoadsItOnceOnline() {
        val master = launchMaster()
        idleUntil { master.mNavIndexMap.isNotEmpty() }
        network.setDefaultNetworkActive(false)
        master.mNavController.navigate(Uri.parse("app://app.example/show/night-train"))
        val page = awaitScreen<ShowPageFragment>(master)
        val error = page.requireView().requireViewById<View>(R.id.errorView)
        idleUntil { error.isShown }
        assertTrue(error.isShown)

        network.setDefaultNetworkActive(true)
        page.requireView().requireViewById<View>(R.id.btnRetry).performClick()
        idleComposeUntil { page.episodeRows().size == 2 }
        assertEquals("Night Train", page.showPageFragmentBinding!!.showPageContent.tvTitle.text.toString())
        assertEquals(View.GONE, error.visibility)
    }

    @Test
    fun aShowInOtherLanguagesShowsTheLanguageCoachMarkOnceToAReturningUser() {
        coachMarkSwitch(true)
        PrefsStore.putInt("no_of_times_app_opened", 1)
        val (_, page) = openShow("night-train")
        val coachMark = page.showPageFragmentBinding!!.coachMarkLayout
        val languages = page.showPageFragmentBinding!!.showPageContent.tvLanguages
        idleUntil { coachMark.isShown && languages.text.isNotEmpty() }
        assertEquals("Also in 2 languages", languages.text.toString())
        assertTrue(coachMark.isShown)

        page.showPageFragmentBinding!!.coachMarkButton.performClick()
        assertEquals(View.GONE, coachMark.visibility)
        idleUntil { PrefsStore.getBoolean("is_show_lang_change_coach_mark_shown", false) }
        assertTrue(PrefsStore.getBoolean("is_show_lang_change_coach_mark_shown", false))
    }

    @Test
    fun theLanguageCoachMarkWaitsForASecondOpeningAndForAShowInOtherLanguages() {
        coachMarkSwitch(true)
        val (_, first) = openShow("night-train")
        idleComposeUntil { first.episodeRows().size == 2 }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(View.GONE, first.showPageFragmentBinding!!.coachMarkLayout.visibility)

        PrefsStore.putInt("no_of_times_app_opened", 3)
        val (_, single) = openShow("the-river-queen")
        idleComposeUntil { single.episodeRows().size == 3 }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(View.GONE, single.showPageFragmentBinding!!.coachMarkLayout.visibility)
        assertEquals(View.GONE, single.showPageFragmentBinding!!.showPageContent.tvLanguages.visibility)
    }

    @Test
    fun aTapOnTheShowsLanguagesListsThemAndOpensThePageOfTheShowInTheOneChosen() {
        val (master, page) = openShow("night-train")
        val languages = page.showPageFragmentBinding!!.showPageContent.tvLanguages
        idleUntil { languages.isShown }
        languages.performClick()
        val dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()
        val adapter = dialog.listView.adapter
        assertEquals(listOf("Hindi", "Tamil"), (0 until adapter.count).map { adapter.getItem(it).toString() })

        shadowOf(dialog).clickOnItem(1)
        val host = master.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val shown = { host.childFragmentManager.primaryNavigationFragment as? ShowPageFragment }
        idleUntil { shown()?.showPageFragmentBinding?.showPageContent?.tvTitle?.text?.toString() == "Iravu Vandi" }
        assertEquals("iravu-vandi", shown()!!.arguments?.getString("show_slug"))
    }

    /** Opens the cast and crew of The River Queen (Meera narrates, Kabir writes) from its page's button, signed in with [token] or signed out. */
    private fun openCastAndCrew(token: String?, online: Boolean = true): Pair<MasterActivity, ShowCastAndCrewFragment> {
        token?.let { PrefsStore.putString("auth_token", it) }
        val (master, page) = openShow("the-river-queen")
        val button = page.requireView().requireViewById<View>(R.id.btnCastAndCrew)
        idleUntil { button.isShown }
        network.setDefaultNetworkActive(online)
        button.performClick()
        return master to awaitScreen(master)
    }

    private fun ShowCastAndCrewFragment.rows() =
        requireView().requireViewById<LinearLayout>(R.id.castItems).children.map { it as LinearLayout }.toList()

    private fun LinearLayout.label() = (getChildAt(0) as TextView).text.toString()
    private fun LinearLayout.follow() = getChildAt(1) as Button

    @Test
    fun aShowsCastAndCrewListsItsPeopleWhomASignedInUserFollowsAndUnfollows() {
        val (_, cast) = openCastAndCrew("standin-token-nisha")
        idleUntil { cast.rows().size == 2 }
        assertEquals(listOf("Meera · Narrator", "Kabir · Writer"), cast.rows().map { it.label() })
        assertEquals("Cast and crew of The River Queen", cast.requireView().requireViewById<TextView>(R.id.tvCastAndCrewTitle).text.toString())
        assertEquals("Follow", cast.rows()[1].follow().text.toString())

        val before = server.requests.toList().size
        cast.rows()[1].follow().performClick()
        idleUntil { cast.rows()[1].follow().text.toString() == "Following" }
        assertEquals("Following", cast.rows()[1].follow().text.toString())
        cast.rows()[1].follow().performClick()
        idleUntil { cast.rows()[1].follow().text.toString() == "Follow" }
        assertEquals("Follow", cast.rows()[1].follow().text.toString())
        assertEquals(listOf("POST /api/v1/users/103/follow/ -> 200", "DELETE /api/v1/users/103/follow/ -> 200"),
            server.requests.toList().drop(before).filter { it.contains("/follow/") }.map { it.replace(Regex("\\?[^ ]*"), "") })
    }

    @Test
    fun aSignedOutUsersFollowOnTheCastAsksToLogInAndSendsNothing() {
        val (master, cast) = openCastAndCrew(null)
        idleUntil { cast.rows().size == 2 }
        val before = server.requests.toList().size
        cast.rows()[0].follow().performClick()
        idleUntil { master.supportFragmentManager.fragments.any { it is InternalLoginDialog } }
        assertTrue(master.supportFragmentManager.fragments.any { it is InternalLoginDialog })
        assertTrue(server.requests.toList().drop(before).none { it.contains("/follow/") })
        assertEquals("Follow", cast.rows()[0].follow().text.toString())
    }

    @Test
    fun aTapOnAPersonOfTheCastOpensTheirProfile() {
        val (master, cast) = openCastAndCrew("standin-token-nisha")
        idleUntil { cast.rows().size == 2 }
        cast.rows()[0].getChildAt(0).performClick()
        val profile = awaitScreen<ProfileFragmentV3>(master)
        assertEquals(102, profile.requireArguments().getInt("user_id"))
    }

    @Test
    fun aCastAndCrewThatFailedOfflineShowsItsErrorWhoseRetryLoadsItOnceOnline() {
        val (_, cast) = openCastAndCrew("standin-token-nisha", online = false)
        val error = cast.requireView().requireViewById<View>(R.id.errorView)
        idleUntil { error.isShown }
        assertTrue(cast.rows().isEmpty())

        network.setDefaultNetworkActive(true)
        cast.requireView().requireViewById<View>(R.id.btnRetry).performClick()
        idleUntil { cast.rows().size == 2 }
        assertEquals(2, cast.rows().size)
        assertEquals(View.GONE, error.visibility)
    }

    /** Opens the reviews of [slug]'s show from its page's rating line, offline when [online] is false. */
    private fun openReviews(slug: String, online: Boolean = true): ShowReviewsFragment {
        val (master, page) = openShow(slug)
        val rating = page.requireView().requireViewById<TextView>(R.id.tvReviews)
        idleUntil { rating.isShown }
        network.setDefaultNetworkActive(online)
        rating.performClick()
        return awaitScreen(master)
    }

    private fun ShowReviewsFragment.rows() =
        requireView().requireViewById<RecyclerView>(R.id.rvReviews).children.map { (it as TextView).text.toString() }.toList()

    @Test
    fun aTapOnAShowsRatingListsItsReviewsWithEachListenersRating() {
        val before = server.requests.toList().size
        val reviews = openReviews("the-river-queen")
        idleUntil { reviews.rows().size == 2 }
        assertEquals(listOf("Nisha · ★ 5.0\nThe best voice for a river story.", "Kabir · ★ 4.0\nSlow start, great ending."), reviews.rows())
        assertEquals("Reviews of The River Queen", reviews.requireView().requireViewById<TextView>(R.id.tvReviewsTitle).text.toString())
        assertTrue(server.requests.toList().drop(before).any { it.matches(Regex("GET /api/v1/shows/11/reviews/\\?.*page=1.* -> 200")) })
    }

    @Test
    fun aShowWithARatingButNoReviewsSaysSo() {
        val reviews = openReviews("night-train")
        val none = reviews.requireView().requireViewById<View>(R.id.tvNoReviews)
        idleUntil { none.isShown }
        assertTrue(reviews.rows().isEmpty())
    }

    @Test
    fun reviewsThatFailedOfflineShowTheirErrorWhoseRetryLoadsThemOnceOnline() {
        val reviews = openReviews("the-river-queen", online = false)
        val error = reviews.requireView().requireViewById<View>(R.id.errorView)
        idleUntil { error.isShown }
        assertTrue(reviews.rows().isEmpty())

        network.setDefaultNetworkActive(true)
        reviews.requireView().requireViewById<View>(R.id.btnRetry).performClick()
        idleUntil { reviews.rows().size == 2 }
        assertEquals(View.GONE, error.visibility)
    }

    @Test
    fun aShowWithAPrintedBookOffersItsShopWhoseButtonOpensTheBooksLink() {
        val (master, page) = openShow("the-river-queen")
        val buy = page.requireView().requireViewById<Button>(R.id.btnShopBook)
        idleUntil { buy.isShown }
        assertEquals("The River Queen, in print.", page.requireView().requireViewById<TextView>(R.id.tvShopBookDescription).text.toString())
        assertEquals("Buy the book", buy.text.toString())
        buy.performClick()
        val opened = shadowOf(master).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, opened.action)
        assertEquals("https://app.example/books/the-river-queen", opened.dataString)
    }

    @Test
    fun aShowWithoutABookShowsNoShop() {
        val (_, page) = openShow("night-train")
        idleComposeUntil { page.episodeRows().size == 2 }
        assertTrue(!page.requireView().requireViewById<View>(R.id.btnShopBook).isShown)
    }
}
