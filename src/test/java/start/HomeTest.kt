package start

import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvelio.aravali.R
import com.melvelio.aravali.coins.ui.fragments.StoreFragment
import com.melvelio.aravali.gamification.views.fragments.LeagueLeaderboardFragment
import com.melvelio.aravali.homeV3.ui.HomeFeedFragment
import com.melvelio.aravali.homeV3.ui.HomeFiltersDialogFragment
import com.melvelio.aravali.master.ui.MasterActivity
import com.melvelio.aravali.profile.ui.fragments.ProfileFragmentV3
import com.melvelio.aravali.search.ui.SearchParentFragment
import com.melvelio.aravali.show.ui.fragments.ShowPageFragment
import contentlist.ContentListFragment
import database.AppComponentProvider
import feed.HomeFeedSection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import paging.HomeFeedRemoteMediator
import prefs.PrefsStore

/** The home tab: its feed drawn section by section, its taps, its hints and its refreshes. */
@RunWith(RobolectricTestRunner::class)
class HomeTest : AppTest() {

    private fun home(master: MasterActivity) =
        master.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as? HomeFeedFragment

    private fun sections(master: MasterActivity) =
        home(master)?.homeFeedAdapter?.snapshot()?.items.orEmpty().map { (it as HomeFeedSection).sectionSlug }

    /** The composable nodes of the feed's sections now laid out. */
    private fun feedNodes(master: MasterActivity): List<SemanticsNode> =
        home(master)?.view?.allViews?.filterIsInstance<ComposeView>()?.filter { it.childCount > 0 }?.flatMap { composeNodes(it) }?.toList().orEmpty()

    private fun tap(master: MasterActivity, text: String) {
        idleComposeUntil { feedNodes(master).any { it.text() == text } }
        feedNodes(master).first { it.text() == text }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Waits until the feed holds all its sections, the last page's being at the end. */
    private fun loadWholeFeed(master: MasterActivity) {
        idleUntil { sections(master).size >= 2 }
        home(master)!!.binding!!.rvHomeFeed.scrollToPosition(1)
        idleUntil { sections(master).size >= 4 }
        home(master)!!.binding!!.rvHomeFeed.scrollToPosition(3)
        idleUntil { sections(master).size == 5 }
    }

    private fun assertShowPageOpens(master: MasterActivity, slug: String) {
        val host = master.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val shown = { (host.childFragmentManager.primaryNavigationFragment as? ShowPageFragment)?.arguments?.getString("show_slug") }
        idleUntil { shown() == slug }
        assertEquals(slug, shown())
    }

    private fun pullToRefresh(master: MasterActivity) {
        val layout = home(master)!!.binding!!.srlHomeFeed
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener
        layout.isRefreshing = true
        listener.onRefresh()
    }

    @Test
    fun theHomeTabListsTheFeedsFirstPageThroughTheDatabase() {
        val master = launchMaster()
        idleUntil { sections(master).size >= 2 }

        assertEquals(listOf("top-audios-for-you", "new-releases"), sections(master).take(2))
        assertTrue(server.requests.any { it == "GET /api/v1/home/feed/?page=1 -> 200" })
    }

    @Test
    fun aShowListSectionShowsItsTitleAndItsShowsWhoseTapOpensTheShow() {
        val master = launchMaster()
        idleComposeUntil { feedNodes(master).any { it.text() == "Night Train" } }
        assertTrue(home(master)!!.requireView().allViews.any { it is android.widget.TextView && it.text == "Top audios for you" })

        tap(master, "Night Train")
        assertShowPageOpens(master, "night-train")
    }

    @Test
    fun theHomeFeedScrolledToItsEndLoadsTheNextPages() {
        val master = launchMaster()
        loadWholeFeed(master)

        assertEquals(listOf("top-audios-for-you", "new-releases", "mystery", "featured-banners", "quick-actions"), sections(master))
        assertTrue(server.requests.contains("GET /api/v1/home/feed/?page=3 -> 200"))
    }

    @Test
    fun theHomeFeedsLaunchRefreshReplacesTheFeedStoredBefore() {
        val db = AppComponentProvider.getDatabase(app).openHelper.writableDatabase
        db.execSQL("INSERT INTO home_feed_entity (slug, title, `index`, viewType, hasNext, updatedAt, isReel) VALUES (?, ?, ?, ?, ?, ?, ?)", arrayOf("old-picks", "Old picks", 0, "show_list", 0, "1", 0))
        val master = launchMaster()
        idleUntil { sections(master).firstOrNull() == "top-audios-for-you" && "old-picks" !in sections(master) }

        assertEquals("top-audios-for-you", sections(master).first())
        assertTrue("old-picks" !in sections(master))
    }

    @Test
    fun aBannerOfTheBannerSectionOpensItsLink() {
        val master = launchMaster()
        loadWholeFeed(master)
        home(master)!!.binding!!.rvHomeFeed.scrollToPosition(3)
        val banners = { feedNodes(master).filter { "Banner Thumbnail" in it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } } }
        idleComposeUntil { banners().isNotEmpty() }

        // The pager starts on the first banner, whole between the edges of its neighbours.
        banners().maxBy { it.boundsInRoot.width }.config[SemanticsActions.OnClick].action!!.invoke()
        assertShowPageOpens(master, "night-train")
    }

    @Test
    fun aQuickActionOpensItsLinkTheCoinStore() {
        val master = launchMaster()
        loadWholeFeed(master)
        home(master)!!.binding!!.rvHomeFeed.scrollToPosition(4)

        tap(master, "Coin store")
        awaitScreen<StoreFragment>(master)
    }

    @Test
    fun theSearchBarCyclesTheConfigsHomeHintsAndItsTapOpensTheDiscoverTab() {
        val master = launchMaster()
        idleUntil { home(master)?.binding?.tvSearchSuggestion?.text?.toString() == "Search \"Desert Letters\"" }
        assertEquals("Search \"Desert Letters\"", home(master)!!.binding!!.tvSearchSuggestion.text.toString())
        idleUntil { home(master)?.binding?.tvSearchSuggestion?.text?.toString() == "Search \"Monsoon\"" }
        assertEquals("Search \"Monsoon\"", home(master)!!.binding!!.tvSearchSuggestion.text.toString())

        home(master)!!.binding!!.tvSearchSuggestion.performClick()
        awaitScreen<SearchParentFragment>(master)
    }

    @Test
    fun theScrollForMoreHintShowsOnceADayForAFeedThatStoppedNearItsTop() {
        val master = launchMaster()
        idleUntil { sections(master).size >= 2 }
        val feed = home(master)!!.binding!!.rvHomeFeed
        feed.smoothScrollBy(0, 10)
        idleUntil { home(master)?.binding?.clScrollForMore?.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, home(master)!!.binding!!.clScrollForMore.visibility)

        // The next scroll hides it, and shown today it doesn't come back.
        feed.smoothScrollBy(0, -10)
        idleUntil { home(master)?.binding?.clScrollForMore?.visibility == View.GONE }
        assertEquals(View.GONE, home(master)!!.binding!!.clScrollForMore.visibility)
        assertFalse(home(master)!!.isScrollForMoreNotShownToday)
        assertEquals(java.time.LocalDate.now().toString(), PrefsStore.getString(HomeFeedFragment.KEY_SCROLL_FOR_MORE_SHOWN_ON, null))
    }

    @Test
    fun pullingTheFeedDownLoadsItAgainAndStopsTheSpinner() {
        val master = launchMaster()
        idleUntil { sections(master).size >= 2 }
        val firstPages = server.requests.count { it == "GET /api/v1/home/feed/?page=1 -> 200" }

        pullToRefresh(master)
        idleUntil { server.requests.count { it == "GET /api/v1/home/feed/?page=1 -> 200" } > firstPages && home(master)?.binding?.srlHomeFeed?.isRefreshing == false }
        assertTrue(server.requests.count { it == "GET /api/v1/home/feed/?page=1 -> 200" } > firstPages)
        assertFalse(home(master)!!.binding!!.srlHomeFeed.isRefreshing)
    }

    @Test
    fun anOfflinePullKeepsTheFeedShownAndStopsTheSpinner() {
        val master = launchMaster()
        idleUntil { sections(master).size >= 2 }
        network.setDefaultNetworkActive(false)
        pullToRefresh(master)
        idleUntil { home(master)?.binding?.srlHomeFeed?.isRefreshing == false }
        assertFalse(home(master)!!.binding!!.srlHomeFeed.isRefreshing)
        assertEquals(listOf("top-audios-for-you", "new-releases"), sections(master).take(2))
        network.setDefaultNetworkActive(true)
    }

    @Test
    fun aFeedFetchedOnAnEarlierDayIsLoadedAgainWhenTheHomeTabComesBack() {
        val master = launchMaster()
        idleUntil { sections(master).size >= 2 }
        idleUntil { PrefsStore.getLong(HomeFeedRemoteMediator.KEY_UPDATED_AT, 0L) != 0L }
        PrefsStore.putLong(HomeFeedRemoteMediator.KEY_UPDATED_AT, System.currentTimeMillis() - 2 * 24 * 3600 * 1000L)
        val firstPages = server.requests.count { it == "GET /api/v1/home/feed/?page=1 -> 200" }

        selectTab<SearchParentFragment>(master, R.id.nav_discover)
        selectTab<HomeFeedFragment>(master, R.id.nav_launch_screen)
        idleUntil { server.requests.count { it == "GET /api/v1/home/feed/?page=1 -> 200" } > firstPages }
        assertTrue(server.requests.count { it == "GET /api/v1/home/feed/?page=1 -> 200" } > firstPages)
    }

    @Test
    fun theFilterChosenReloadsTheFeedWithItsSectionsAndTheCoachMarkPointedAtItOnce() {
        val master = launchMaster()
        idleUntil { home(master)?.binding?.langCoachMark?.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, home(master)!!.binding!!.langCoachMark.visibility)
        assertTrue(PrefsStore.getBoolean(HomeFeedFragment.KEY_LANG_COACH_MARK_SHOWN, false))

        home(master)!!.binding!!.tvFilter.performClick()
        val dialog = { home(master)?.childFragmentManager?.findFragmentByTag(HomeFiltersDialogFragment.TAG) as? HomeFiltersDialogFragment }
        val rows = { dialog()?.view?.findViewById<RecyclerView>(R.id.rvTopNav)?.allViews?.filterIsInstance<TextView>()?.toList().orEmpty() }
        idleUntil { rows().size == 2 }
        assertEquals(View.GONE, home(master)!!.binding!!.langCoachMark.visibility)
        assertEquals(listOf("For you", "Mystery"), rows().map { it.text.toString() })

        rows().first { it.text == "Mystery" }.performClick()
        idleUntil { dialog() == null && sections(master) == listOf("mystery") }
        assertEquals(listOf("mystery"), sections(master))
        assertEquals("Mystery", home(master)!!.binding!!.tvFilter.text.toString())
        assertTrue(server.requests.contains("GET /api/v1/home/feed/?page=1&filter=mystery -> 200"))
    }

    @Test
    fun theFiltersCloseButtonKeepsTheFeedAsItWas() {
        val master = launchMaster()
        idleUntil { sections(master).size >= 2 && home(master)?.vm?.topNavItems?.value?.isNotEmpty() == true }

        home(master)!!.binding!!.tvFilter.performClick()
        val dialog = { home(master)?.childFragmentManager?.findFragmentByTag(HomeFiltersDialogFragment.TAG) as? HomeFiltersDialogFragment }
        idleUntil { dialog()?.view != null }
        dialog()!!.requireView().findViewById<View>(R.id.mcvDismiss)!!.performClick()
        idleUntil { dialog() == null }
        assertEquals(null, dialog())
        assertEquals(app.getString(R.string.home_filters), home(master)!!.binding!!.tvFilter.text.toString())
        assertEquals(listOf("top-audios-for-you", "new-releases"), sections(master).take(2))
    }

    @Test
    fun theFiltersShownWhenTheScreenTurnsCloseAndOpenAgainAfterIt() {
        val master = launchMaster()
        idleUntil { home(master)?.vm?.topNavItems?.value?.isNotEmpty() == true }
        home(master)!!.binding!!.tvFilter.performClick()
        val dialog = { m: MasterActivity -> home(m)?.childFragmentManager?.findFragmentByTag(HomeFiltersDialogFragment.TAG) as? HomeFiltersDialogFragment }
        idleUntil { dialog(master)?.view != null }

        @Suppress("UNCHECKED_CAST")
        val turned = (launched.last() as ActivityController<MasterActivity>).recreate().get()
        idleUntil { home(turned)?.binding != null && dialog(turned) == null }
        assertEquals(null, dialog(turned))
        home(turned)!!.binding!!.tvFilter.performClick()
        val rows = { dialog(turned)?.view?.findViewById<RecyclerView>(R.id.rvTopNav)?.allViews?.filterIsInstance<TextView>()?.toList().orEmpty() }
        idleUntil { rows().size == 2 }
        assertEquals(listOf("For you", "Mystery"), rows().map { it.text.toString() })
    }

    private fun backToHome(master: MasterActivity) {
        master.mNavController.popBackStack(R.id.nav_launch_screen, false)
        idleUntil { home(master)?.binding != null }
    }

    @Test
    fun theHeadersCoinButtonOpensTheStoreAndTheShopsTooltipClosedStaysClosed() {
        val master = launchMaster()
        idleUntil { home(master)?.binding != null }
        assertEquals(View.VISIBLE, home(master)!!.binding!!.shopTooltipGroup.visibility)
        home(master)!!.binding!!.ivShopTooltipClose.performClick()
        assertEquals(View.GONE, home(master)!!.binding!!.shopTooltipGroup.visibility)
        assertTrue(PrefsStore.getBoolean(HomeFeedFragment.KEY_SHOP_TOOLTIP_CLOSED, false))

        home(master)!!.binding!!.ivCoinShop.performClick()
        awaitScreen<StoreFragment>(master)
        backToHome(master)
        assertEquals(View.GONE, home(master)!!.binding!!.shopTooltipGroup.visibility)
    }

    @Test
    fun theHeadersProfileLeaderboardAndNotificationButtonsOpenTheirScreens() {
        PrefsStore.putString("auth_token", "standin-token-ravi")
        val master = launchMaster()
        idleUntil { home(master)?.binding != null }
        home(master)!!.binding!!.ivProfile.performClick()
        awaitScreen<ProfileFragmentV3>(master)

        backToHome(master)
        home(master)!!.binding!!.ivLeaderboard.performClick()
        awaitScreen<LeagueLeaderboardFragment>(master)

        backToHome(master)
        home(master)!!.binding!!.ivNotification.performClick()
        val settings = org.robolectric.Shadows.shadowOf(master).nextStartedActivity
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(app.packageName, settings.getStringExtra(android.provider.Settings.EXTRA_APP_PACKAGE))
    }

    /** The titles of the content list's cards now laid out. */
    private fun cards(list: ContentListFragment) =
        list.binding?.rvContent?.allViews?.filter { it.id == R.id.tvContentTitle }?.map { (it as TextView).text.toString() }?.toList().orEmpty()

    private fun openSection(master: MasterActivity, slug: String): ContentListFragment {
        idleUntil { home(master)?.binding != null }
        master.openedViaDeepLink(android.net.Uri.parse("app://app.example/sections/$slug"))
        return awaitScreen(master)
    }

    @Test
    fun aSectionsSeeAllListsItsShowsPageByPageAndACardOpensItsShow() {
        val master = launchMaster()
        val seeAll = { home(master)?.binding?.rvHomeFeed?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.tvSeeAll) }
        idleUntil { seeAll()?.visibility == View.VISIBLE }
        seeAll()!!.performClick()
        val list = awaitScreen<ContentListFragment>(master)

        idleUntil { cards(list).size == 3 }
        assertEquals(listOf("The River Queen", "Night Train", "Desert Letters"), cards(list))
        assertTrue(server.requests.contains("GET /api/v1/sections/top-audios-for-you/?page=1 -> 200"))
        assertTrue(server.requests.contains("GET /api/v1/sections/top-audios-for-you/?page=2 -> 200"))

        list.binding!!.rvContent.allViews.first { it.id == R.id.tvContentTitle && (it as TextView).text == "Night Train" }.let { it.parent as View }.performClick()
        assertShowPageOpens(master, "night-train")
    }

    @Test
    fun aSectionsListShowsItsBannersWithTheirBadgesAndABannersTapOpensItsShow() {
        val master = launchMaster()
        val list = openSection(master, "top-audios-for-you")
        val banners = { list.binding?.rvBanners?.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }.orEmpty() }
        idleUntil { banners().size == 2 }
        val (described, plain) = banners()
        assertEquals("All 30 letters", described.findViewById<TextView>(R.id.tvBannerDescription)!!.text.toString())
        assertEquals(View.VISIBLE, described.findViewById<View>(R.id.tvNewEpisodes)!!.visibility)
        assertEquals(View.GONE, plain.findViewById<View>(R.id.tvBannerDescription)!!.visibility)
        assertEquals(View.GONE, plain.findViewById<View>(R.id.tvNewEpisodes)!!.visibility)

        described.performClick()
        assertShowPageOpens(master, "desert-letters")
    }

    @Test
    fun aSectionsListThatFailsToLoadShowsTheErrorWhoseRetryLoadsItAndAnEmptyOneSaysSo() {
        val master = launchMaster()
        idleUntil { home(master)?.binding != null }
        network.setDefaultNetworkActive(false)
        val list = openSection(master, "new-releases")
        idleUntil { list.binding?.errorState?.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.error_msg), list.binding!!.tvErrorTitle.text.toString())
        assertEquals(View.VISIBLE, list.binding!!.btnRetry.visibility)

        network.setDefaultNetworkActive(true)
        list.binding!!.btnRetry.performClick()
        idleUntil { cards(list).size == 2 }
        assertEquals(listOf("Monsoon Diaries", "The Last Ferry"), cards(list))
        assertEquals(View.GONE, list.binding!!.errorState.visibility)

        // The banner section lists no shows.
        backToHome(master)
        val empty = openSection(master, "featured-banners")
        idleUntil { empty.binding?.errorState?.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.content_list_empty), empty.binding!!.tvErrorTitle.text.toString())
        assertEquals(View.GONE, empty.binding!!.btnRetry.visibility)
    }
}
