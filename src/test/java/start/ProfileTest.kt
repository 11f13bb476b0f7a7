package start

import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import com.melvelio.aravali.R
import com.melvelio.aravali.gamification.views.fragments.LeagueLeaderboardFragment
import com.melvelio.aravali.gamification.views.fragments.PointsHistoryFragment
import com.melvelio.aravali.master.ui.MasterActivity
import com.melvelio.aravali.profile.ui.fragments.ProfileFragmentV3
import com.melvelio.aravali.views.fragments.SettingsFragment
import appdata.AppDataManager
import android.widget.CompoundButton
import android.widget.RadioButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import prefs.PrefsStore

/** The profile screens, the gamification screens and the settings that open from them. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest : AppTest() {

    /** Launches signed in as the data's account Ravi (who follows Meera) and opens [link]. */
    private fun openProfile(link: String, token: String? = "standin-token-ravi"): Pair<MasterActivity, View> {
        token?.let { PrefsStore.putString("auth_token", it) }
        val master = launchMaster()
        idleUntil { master.mNavIndexMap.isNotEmpty() }
        master.mNavController.navigate(Uri.parse(link))
        return master to awaitScreen<ProfileFragmentV3>(master).requireView()
    }

    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()

    @Test
    fun theOwnProfileShowsTheUserWithTheRankAndPointsTheServerCounts() {
        val (_, view) = openProfile("app://app.example/profile")
        idleUntil { view.text(R.id.tvName) == "Ravi" && view.text(R.id.tvPoints) == "1,250" }

        assertEquals("Ravi", view.text(R.id.tvName))
        assertEquals("#2", view.text(R.id.tvRank))
        assertEquals("1,250", view.text(R.id.tvPoints))
        assertEquals("1 following", view.text(R.id.tvFollowing))
        assertTrue(view.requireViewById<View>(R.id.btnEditProfile).isShown)
        assertEquals(View.GONE, view.requireViewById<View>(R.id.btnFollow).visibility)
        assertTrue(server.requests.any { it.startsWith("GET /api/v1/gamification/activity-stats/ -> 200") })
    }

    @Test
    fun anotherUsersProfileIsUnfollowedAndFollowedAgainWithTheFollowButton() {
        val (_, view) = openProfile("app://app.example/user/102")
        val follow = view.requireViewById<Button>(R.id.btnFollow)
        idleUntil { view.text(R.id.tvName) == "Meera" }
        assertEquals("1 followers", view.text(R.id.tvFollowers))
        assertEquals("Following", follow.text.toString())
        assertEquals(View.GONE, view.requireViewById<View>(R.id.clRankPoints).visibility)

        follow.performClick()
        idleUntil { follow.text.toString() == "Follow" }
        assertEquals("0 followers", view.text(R.id.tvFollowers))

        follow.performClick()
        idleUntil { follow.text.toString() == "Following" }
        assertEquals("1 followers", view.text(R.id.tvFollowers))
    }

    @Test
    fun theFollowingListOpensTheFollowedUsersProfile() {
        val (master, view) = openProfile("app://app.example/profile")
        idleUntil { view.text(R.id.tvFollowing) == "1 following" }
        view.requireViewById<TextView>(R.id.tvFollowing).performClick()
        val users = awaitScreen<com.melvelio.aravali.views.fragments.UsersListFragment>(master).requireView()
        val list = users.requireViewById<ListView>(R.id.listView)
        idleUntil { list.rows() == listOf("Meera") }
        assertEquals("following", users.text(R.id.tvTitle))

        list.performItemClick(null, 0, 0)
        idleUntil { master.mNavController.currentBackStackEntry?.arguments?.getInt("user_id") == 102 }
        val profile = awaitScreen<ProfileFragmentV3>(master).requireView()
        idleUntil { profile.text(R.id.tvName) == "Meera" }
        assertEquals("Meera", profile.text(R.id.tvName))
    }

    @Test
    fun aProfileThatFailedOfflineShowsItsErrorWhoseRetryLoadsItOnceOnline() {
        PrefsStore.putString("auth_token", "standin-token-ravi")
        val master = launchMaster()
        idleUntil { master.mNavIndexMap.isNotEmpty() }
        network.setDefaultNetworkActive(false)
        master.mNavController.navigate(Uri.parse("app://app.example/user/101"))
        val view = awaitScreen<ProfileFragmentV3>(master).requireView()
        idleUntil { view.requireViewById<View>(R.id.errorView).isShown }
        assertTrue(view.requireViewById<View>(R.id.errorView).isShown)

        network.setDefaultNetworkActive(true)
        view.requireViewById<Button>(R.id.btnRetry).performClick()
        idleUntil { view.text(R.id.tvName) == "Asha" }
        assertEquals("Asha", view.text(R.id.tvName))
        assertEquals(View.GONE, view.requireViewById<View>(R.id.errorView).visibility)
    }

    @Test
    fun aSignedOutFollowIsRefusedAndSaysSo() {
        val (_, view) = openProfile("app://app.example/user/102", token = null)
        idleUntil { view.text(R.id.tvName) == "Meera" }
        view.requireViewById<Button>(R.id.btnFollow).performClick()
        idleUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.something_went_wrong), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals("Follow", view.requireViewById<Button>(R.id.btnFollow).text.toString())
    }

    @Test
    fun editingTheOwnProfileOpensTheEditScreen() {
        val (master, view) = openProfile("app://app.example/profile")
        idleUntil { view.text(R.id.tvName) == "Ravi" }
        view.requireViewById<Button>(R.id.btnEditProfile).performClick()
        idleUntil { master.mNavController.currentDestination?.id == R.id.profileEditUserFragment }
        assertEquals(R.id.profileEditUserFragment, master.mNavController.currentDestination?.id)
    }

    private fun ListView.rows() = (0 until (adapter?.count ?: 0)).map { adapter.getItem(it).toString() }

    @Test
    fun theRankOpensTheLeagueLeaderboardWhoseRowOpensThatUsersProfile() {
        val (master, view) = openProfile("app://app.example/profile")
        idleUntil { view.text(R.id.tvRank) == "#2" }
        view.requireViewById<TextView>(R.id.tvRank).performClick()
        val board = awaitScreen<LeagueLeaderboardFragment>(master).requireView()
        val list = board.requireViewById<ListView>(R.id.listView)
        idleUntil { list.rows().size == 2 }

        assertEquals("Gold league", board.text(R.id.tvTitle))
        assertEquals(listOf("#1 Meera · 1400 points", "#2 Ravi · 1250 points"), list.rows())
        list.performItemClick(null, 0, 0)
        idleUntil { master.mNavController.currentDestination?.id == R.id.profileFragmentV3 && master.mNavController.currentBackStackEntry?.arguments?.getInt("user_id") == 102 }
        val profile = awaitScreen<ProfileFragmentV3>(master).requireView()
        idleUntil { profile.text(R.id.tvName) == "Meera" }
        assertEquals("Meera", profile.text(R.id.tvName))

        // Back on the leaderboard, the tap is not played again.
        master.mNavController.popBackStack()
        val again = awaitScreen<LeagueLeaderboardFragment>(master).requireView().requireViewById<ListView>(R.id.listView)
        idleUntil { again.rows().size == 2 }
        assertEquals(R.id.leagueLeaderboardFragment, master.mNavController.currentDestination?.id)
    }

    /** Opens [destination], an [F], as [token]'s user, offline if [online] is false. */
    private inline fun <reified F : androidx.fragment.app.Fragment> openAs(destination: Int, token: String?, online: Boolean = true): View {
        token?.let { PrefsStore.putString("auth_token", it) }
        val master = launchMaster()
        idleUntil { master.mNavIndexMap.isNotEmpty() }
        network.setDefaultNetworkActive(online)
        master.mNavController.navigate(destination)
        return awaitScreen<F>(master).requireView()
    }

    private fun openLeague(token: String?, online: Boolean = true) = openAs<LeagueLeaderboardFragment>(R.id.leagueLeaderboardFragment, token, online)

    @Test
    fun aLeagueWithoutPlayersSaysSo() {
        val board = openLeague(token = null)
        idleUntil { board.text(R.id.tvTitle) == app.getString(R.string.league_empty) }
        assertEquals(app.getString(R.string.league_empty), board.text(R.id.tvTitle))
    }

    @Test
    fun aLeagueThatFailedOfflineRetriesOnceOnline() {
        val board = openLeague("standin-token-ravi", online = false)
        idleUntil { board.requireViewById<View>(R.id.errorView).isShown }
        assertTrue(board.requireViewById<View>(R.id.errorView).isShown)

        network.setDefaultNetworkActive(true)
        board.requireViewById<Button>(R.id.btnRetry).performClick()
        val list = board.requireViewById<ListView>(R.id.listView)
        idleUntil { list.rows().size == 2 }
        assertEquals(2, list.rows().size)
        assertEquals(View.GONE, board.requireViewById<View>(R.id.errorView).visibility)
    }

    private fun RecyclerView.rows() = allViews.filterIsInstance<TextView>().map { it.text.toString() }.toList()

    @Test
    fun thePointsOpenTheUsersPointsHistory() {
        val (master, view) = openProfile("app://app.example/profile")
        idleUntil { view.text(R.id.tvPoints) == "1,250" }
        view.requireViewById<TextView>(R.id.tvPoints).performClick()
        val history = awaitScreen<PointsHistoryFragment>(master).requireView()
        val list = history.requireViewById<com.melvelio.aravali.views.widgets.EndlessRecyclerView>(R.id.pointsRecyclerView)
        idleUntil { list.rows().size == 3 }

        assertEquals(
            listOf("Daily goal reached · +50 points · 2026-12-16", "Episode unlocked · -20 points · 2026-12-15", "Seven-day streak · +100 points · 2026-12-14"),
            list.rows(),
        )
        assertTrue(list.lastPage)
        assertTrue(server.requests.contains("GET /api/v1/gamification/points-history/?page=1 -> 200"))
    }

    private fun openPointsHistory(token: String?, online: Boolean = true) = openAs<PointsHistoryFragment>(R.id.pointsHistoryFragment, token, online)

    @Test
    fun aUserWithoutPointsIsToldSo() {
        val history = openPointsHistory(token = null)
        idleUntil { history.requireViewById<View>(R.id.tvZeroCase).isShown }
        assertTrue(history.requireViewById<View>(R.id.tvZeroCase).isShown)
    }

    @Test
    fun aPointsHistoryThatFailedOfflineRetriesOnceOnline() {
        val history = openPointsHistory("standin-token-ravi", online = false)
        idleUntil { history.requireViewById<View>(R.id.networkErrorLayout).isShown }
        assertTrue(history.requireViewById<View>(R.id.networkErrorLayout).isShown)

        network.setDefaultNetworkActive(true)
        history.requireViewById<Button>(R.id.btnNetworkRetry).performClick()
        val list = history.requireViewById<RecyclerView>(R.id.pointsRecyclerView)
        idleUntil { list.rows().size == 3 }
        assertEquals(3, list.rows().size)
        assertEquals(View.GONE, history.requireViewById<View>(R.id.networkErrorLayout).visibility)
    }

    /** Opens the settings from the own profile of [token]'s user, [name] (Ravi unless told). */
    private var before = 0

    private fun openSettings(token: String = "standin-token-ravi", name: String = "Ravi"): View {
        before = server.requests.size
        val (master, view) = openProfile("app://app.example/profile", token)
        idleUntil { view.text(R.id.tvName) == name }
        view.requireViewById<Button>(R.id.ivSettings).performClick()
        return awaitScreen<SettingsFragment>(master).requireView()
    }

    @Test
    fun theProfilesSettingsSaveTheAutoPlaySwitchAndTheAudioQualityToTheServer() {
        val settings = openSettings()
        val saves = { server.requests.drop(before).count { it.startsWith("POST /api/v1/users/me/settings/ -> 200") } }
        val autoPlay = settings.requireViewById<CompoundButton>(R.id.swAutoPlay)
        assertTrue(autoPlay.isChecked)
        assertTrue(settings.requireViewById<RadioButton>(R.id.rbNormal).isChecked)

        // One change at a time: each answer stores the server's settings, so the later one must be answered last.
        autoPlay.performClick()
        idleUntil { saves() == 1 }
        settings.requireViewById<RadioButton>(R.id.rbHigh).performClick()
        idleUntil { saves() == 2 }
        assertEquals(2, saves())
        assertEquals(false, AppDataManager.getSettingsData()?.autoPlayNextShow?.value)
        assertEquals("high", AppDataManager.getSettingsData()?.audioQuality?.value)
        assertEquals(View.GONE, settings.requireViewById<View>(R.id.subscriptionView).visibility)
    }

    @Test
    fun theSettingsShowASubscriberTheSubscriptionRow() {
        val subscription = openSettings("standin-token-priya", "Priya").requireViewById<View>(R.id.subscriptionView)
        idleUntil { subscription.isShown }
        assertTrue(subscription.isShown)
    }

    @Test
    fun aSettingChangedOfflineIsKeptOnTheDevice() {
        val settings = openSettings()
        network.setDefaultNetworkActive(false)
        settings.requireViewById<CompoundButton>(R.id.swSmartPlayback).performClick()
        assertEquals(true, AppDataManager.getSettingsData()?.smartPlayBack?.value)
        // The request still goes out, without the account's token (the interceptor adds it only online), and its
        // answer is dropped as offline: the device keeps the change. (It lands on the anonymous account, whose
        // smart playback no test reads.)
        idleUntil { server.requests.drop(before).any { it.startsWith("POST /api/v1/users/me/settings/") } }
        assertEquals(true, AppDataManager.getSettingsData()?.smartPlayBack?.value)
    }
}
