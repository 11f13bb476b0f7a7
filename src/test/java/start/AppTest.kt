package start

import android.os.Looper
import android.view.View
import com.melvelio.aravali.R
import com.melvelio.aravali.database.KukuFMDatabase
import com.melvelio.aravali.master.ui.MasterActivity
import com.melvelio.aravali.views.activities.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** What the tests of the running app share: the stand-in server, the launch through the splash, waiting, and closing the screens after. */
abstract class AppTest {

    protected val server = TestServer.server
    protected val app = RuntimeEnvironment.getApplication()

    protected val launched = mutableListOf<ActivityController<*>>()

    @Before
    fun noMediaSession() = shadowOf(app).declareActionUnbindable("androidx.media3.session.MediaSessionService")

    /** Ends the screens, so that no request of theirs outlives the test. */
    @After
    fun closeScreens() {
        launched.forEach { it.pause().stop().destroy() }
        // The database is one per process: each test opens its own, in its own app's files. An opening still under
        // way on another thread (the home feed's) ends first, so that the close doesn't wait on it while it waits on the close.
        KukuFMDatabase.INSTANCE?.run { openHelper.writableDatabase; close() }
        KukuFMDatabase.INSTANCE = null
        // FileProvider keeps an authority's folders for the whole process, while each test has its own app files.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    protected fun launchMaster(): MasterActivity {
        launched += Robolectric.buildActivity(SplashActivity::class.java).setup()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MasterActivity::class.java.name, next.component?.className)
        return Robolectric.buildActivity(MasterActivity::class.java, next).setup().also { launched += it }.get()
    }

    /** The free trial offer in its sheet over [master], once the sheet holds it. */
    protected fun freeTrialOffer(master: androidx.fragment.app.FragmentActivity) =
        master.supportFragmentManager.findFragmentByTag(com.melvelio.aravali.freeTrial.FreeTrialDialogFragment.TAG)
            ?.childFragmentManager?.findFragmentByTag(com.melvelio.aravali.freeTrial.FreeTrialFragment.TAG) as com.melvelio.aravali.freeTrial.FreeTrialFragment?

    /** The device's network, which the offline tests turn off and on. */
    protected val network get() = shadowOf(app.getSystemService(android.net.ConnectivityManager::class.java))

    protected fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    protected inline fun <reified T : androidx.fragment.app.Fragment> selectTab(master: MasterActivity, tabId: Int): T {
        idleUntil { master.mNavIndexMap.isNotEmpty() }
        master.mBinding.bottomNavigation.selectedItemId = tabId
        return awaitScreen(master)
    }

    /** Waits until the navigation host shows a [T] with its view, and gives it. */
    protected inline fun <reified T : androidx.fragment.app.Fragment> awaitScreen(master: MasterActivity): T {
        val host = master.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? T)?.view != null }
        return host.childFragmentManager.primaryNavigationFragment as T
    }

    /** The nodes a ComposeView shows, merged as a user meets them (a button with its label). */
    protected fun composeNodes(view: View): List<androidx.compose.ui.semantics.SemanticsNode> {
        val root = ((view as android.view.ViewGroup).getChildAt(0) as androidx.compose.ui.node.RootForTest).semanticsOwner.rootSemanticsNode
        return generateSequence(listOf(root)) { level -> level.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten().toList()
    }

    /**
     * Waits like idleUntil, running Compose's main dispatcher each turn: it is one per process, and a run of it that
     * an earlier test's looper dropped at its end would leave it waiting for good (the screen would never recompose).
     */
    protected fun idleComposeUntil(done: () -> Boolean) {
        val dispatcher = androidx.compose.ui.platform.AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor] as androidx.compose.ui.platform.AndroidUiDispatcher
        val run = androidx.compose.ui.platform.AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher) as android.view.Choreographer.FrameCallback
        idleUntil { run.doFrame(System.nanoTime()); done() }
    }

    protected fun androidx.compose.ui.semantics.SemanticsNode.text() =
        config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null }?.joinToString()
}
