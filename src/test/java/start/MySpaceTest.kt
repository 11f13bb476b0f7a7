package start

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ListView
import com.melvelio.aravali.R
import com.melvelio.aravali.master.ui.MasterActivity
import com.melvelio.aravali.mySpace.MySpaceFragment
import com.melvelio.aravali.show.ui.fragments.ShowPageFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import prefs.PrefsStore

/** My Space (app://app.example/myspace): the user's library from the server, its manage-downloads section, and explore for an empty one. */
@RunWith(RobolectricTestRunner::class)
class MySpaceTest : AppTest() {

    /** Opens My Space by its link in the running app, and gives the screen once it has loaded a page or failed to. */
    private fun openMySpace(master: MasterActivity): MySpaceFragment {
        idleUntil { master.mNavIndexMap.isNotEmpty() }
        @Suppress("UNCHECKED_CAST")
        (launched.last() as ActivityController<MasterActivity>).newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("app://app.example/myspace")))
        return awaitScreen(master)
    }

    private fun MySpaceFragment.rows(): List<String> {
        val list = requireView().requireViewById<ListView>(R.id.listView)
        return (0 until (list.adapter?.count ?: 0)).map { list.adapter.getItem(it).toString() }
    }

    private fun MySpaceFragment.tap(row: Int) {
        val list = requireView().requireViewById<ListView>(R.id.listView)
        list.performItemClick(list.adapter.getView(row, null, list), row, list.adapter.getItemId(row))
    }

    private fun currentDestination(master: MasterActivity) = master.mNavController.currentDestination?.id

    @Test
    fun theLibraryListsTheUsersShowsAfterManageDownloadsAndAShowOpensOnTap() {
        PrefsStore.putString("auth_token", "standin-token-nisha")
        val master = launchMaster()
        val mySpace = openMySpace(master)
        idleUntil { mySpace.rows().size == 3 }
        assertEquals(listOf("Manage downloads", "Night Train", "The River Queen"), mySpace.rows())

        mySpace.tap(1)
        val host = master.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val shown = { (host.childFragmentManager.primaryNavigationFragment as? ShowPageFragment)?.arguments?.getString("show_slug") }
        idleUntil { shown() == "night-train" }
        assertEquals("night-train", shown())
    }

    @Test
    fun manageDownloadsOpensTheDownloadedShows() {
        PrefsStore.putString("auth_token", "standin-token-nisha")
        val master = launchMaster()
        val mySpace = openMySpace(master)
        idleUntil { mySpace.rows().isNotEmpty() }
        mySpace.tap(0)
        idleUntil { currentDestination(master) == R.id.audioBookDownloadsFragment }
        assertEquals(R.id.audioBookDownloadsFragment, currentDestination(master))
    }

    @Test
    fun aLibraryWithNoShowSendsTheUserToDiscoverShows() {
        val master = launchMaster()
        idleUntil { master.mNavIndexMap.isNotEmpty() }
        @Suppress("UNCHECKED_CAST")
        (launched.last() as ActivityController<MasterActivity>).newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("app://app.example/myspace")))
        idleUntil { currentDestination(master) == R.id.nav_discover }
        assertEquals(R.id.nav_discover, currentDestination(master))
        assertEquals(R.id.nav_discover, master.mBinding.bottomNavigation.selectedItemId)
    }

    @Test
    fun aFailedLoadShowsTheErrorWhoseRetryListsTheLibraryAndStaysOnMySpace() {
        PrefsStore.putString("auth_token", "standin-token-nisha")
        val master = launchMaster()
        network.setDefaultNetworkActive(false)
        val mySpace = openMySpace(master)
        val error = mySpace.requireView().requireViewById<View>(R.id.errorView)
        idleUntil { error.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, error.visibility)

        network.setDefaultNetworkActive(true)
        mySpace.requireView().requireViewById<Button>(R.id.btnRetry).performClick()
        idleUntil { mySpace.rows().size == 3 }
        assertEquals(View.GONE, error.visibility)
        assertEquals(R.id.mySpaceFragment, currentDestination(master))
    }
}
