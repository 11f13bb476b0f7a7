package start

import android.os.Looper
import com.melvelio.aravali.master.ui.MasterActivity
import com.melvelio.aravali.views.activities.SplashActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.PrefsStore
import standin.StandInServer

/** The launch: the splash hands on to MasterActivity, which shows its bottom tabs once the master config came from the server. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Test
    fun launchReachesMasterActivityWithBottomTabsAfterTheServersMasterConfig() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).declareActionUnbindable("androidx.media3.session.MediaSessionService")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MasterActivity::class.java.name, next.component?.className)

        val master = Robolectric.buildActivity(MasterActivity::class.java, next).setup().get()
        val deadline = System.currentTimeMillis() + 30_000
        while (master.mNavIndexMap.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertTrue(server.requests.any { it.contains("/api/v1/users/master-config/") })
        assertEquals("Listen to stories with me on Aravali", PrefsStore.getString("fb_invite_msg", ""))
        assertEquals(master.mBinding.bottomNavigation.menu.size(), master.mNavIndexMap.size)
        assertTrue(master.mBinding.bottomNavigation.isShown)
    }

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer.start(StandInServer.defaultDataFile())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }
}
