package start

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.melvelio.aravali.R
import com.melvelio.aravali.bulletin.ui.BulletinFragment
import com.melvelio.aravali.master.ui.MasterActivity
import com.melvelio.aravali.show.ui.fragments.ShowPageFragment
import com.melvelio.aravali.views.widgets.EndlessRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The bulletin (app://app.example/bulletin/{section}): its video played and paused, the shows it tells of page by page, a failed load's retry. */
@RunWith(RobolectricTestRunner::class)
class BulletinTest : AppTest() {

    private fun openBulletin(master: MasterActivity, section: String): BulletinFragment {
        idleUntil { master.mNavIndexMap.isNotEmpty() }
        @Suppress("UNCHECKED_CAST")
        (launched.last() as ActivityController<MasterActivity>)
            .newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("app://app.example/bulletin/$section?title=Morning%20news")))
        return awaitScreen(master)
    }

    private fun BulletinFragment.rows(): List<String> {
        val list = requireView().requireViewById<EndlessRecyclerView>(R.id.recyclerView)
        return (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
    }

    private fun BulletinFragment.view(id: Int) = requireView().requireViewById<View>(id)

    @Test
    fun theBulletinListsItsShowsPageByPageAndAShowOpensOnTap() {
        val master = launchMaster()
        val bulletin = openBulletin(master, "morning-news")
        idleUntil { bulletin.rows().size == 2 }
        assertEquals("Morning news", (bulletin.view(R.id.tvTitle) as TextView).text.toString())
        // One show a page: the second page loads as the first fills the list, and it is the last.
        assertEquals(listOf("The River Queen", "Night Train"), bulletin.rows())
        assertTrue(bulletin.requireView().requireViewById<EndlessRecyclerView>(R.id.recyclerView).lastPage)

        bulletin.requireView().requireViewById<EndlessRecyclerView>(R.id.recyclerView).getChildAt(1).performClick()
        val host = master.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val shown = { (host.childFragmentManager.primaryNavigationFragment as? ShowPageFragment)?.arguments?.getString("show_slug") }
        idleUntil { shown() == "night-train" }
        assertEquals("night-train", shown())
    }

    @Test
    fun playingTheBulletinShowsItsPauseButtonWhichFadesOutAndComesBackOnATap() {
        val master = launchMaster()
        val bulletin = openBulletin(master, "morning-news")
        idleUntil { bulletin.rows().isNotEmpty() }
        val play = bulletin.view(R.id.inactiveStateView)
        val pause = bulletin.view(R.id.activeStateView)

        play.performClick()
        idleUntil { pause.visibility == View.VISIBLE }
        assertEquals(View.GONE, play.visibility)
        assertEquals(1f, pause.alpha)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(0f, pause.alpha)

        bulletin.view(R.id.bulletinContainer).performClick()
        assertEquals(1f, pause.alpha)

        pause.performClick()
        idleUntil { play.visibility == View.VISIBLE }
        assertEquals(View.GONE, pause.visibility)
    }

    @Test
    fun aFailedLoadShowsTheErrorWhoseRetryListsTheShows() {
        val master = launchMaster()
        idleUntil { master.mNavIndexMap.isNotEmpty() }
        network.setDefaultNetworkActive(false)
        val bulletin = openBulletin(master, "morning-news")
        val error = bulletin.view(R.id.errorView)
        idleUntil { error.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, error.visibility)

        network.setDefaultNetworkActive(true)
        bulletin.view(R.id.btnRetry).performClick()
        idleUntil { bulletin.rows().size == 2 }
        assertEquals(View.GONE, error.visibility)
        assertEquals(listOf("The River Queen", "Night Train"), bulletin.rows())
    }
}
