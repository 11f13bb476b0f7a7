package start

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.melvelio.aravali.R
import com.melvelio.aravali.livestream.data.CricketLiveStreamResponse
import com.melvelio.aravali.livestream.service.LiveStreamMediaService
import com.melvelio.aravali.livestream.ui.LiveStreamActivity
import androidx.media3.session.MediaSessionService
import com.melvelio.aravali.master.ui.MasterActivity
import com.melvelio.aravali.playerMedia3.ui.PlayerActivity
import com.melvelio.aravali.reels.view.ReelsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The player screen, the reels screen and the live stream screen, opened as MasterActivity and the home feed open them. */
@RunWith(RobolectricTestRunner::class)
class PlayerTest : AppTest() {

    /** Starts [T] from [master] with the extras OpenPlayerHandler gives it. */
    private inline fun <reified T : android.app.Activity> openPlayer(master: MasterActivity, showId: Int, episodeId: Int?): T {
        val intent = Intent(master, T::class.java)
            .putExtra("show_id", showId as java.io.Serializable)
            .putExtra("episode_id", episodeId as java.io.Serializable?)
            .putExtra("source", "show_page")
        return Robolectric.buildActivity(T::class.java, intent).setup().also { launched += it }.get()
    }

    /**
     * Lets LiveStreamActivity's controller reach a running LiveStreamMediaService: the host binds
     * no media session service (AppTest declares the action unbindable), so this test binds the
     * live stream's own session in-process.
     */
    private fun liveStreamSession(): LiveStreamMediaService {
        val instrumentation = org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowInstrumentation>(
            org.robolectric.shadows.ShadowInstrumentation.getInstrumentation()
        )
        (org.robolectric.shadows.ShadowInstrumentation::class.java.getDeclaredField("unbindableActions")
            .apply { isAccessible = true }.get(instrumentation) as MutableCollection<*>).remove(MediaSessionService.SERVICE_INTERFACE)
        val service = Robolectric.buildService(LiveStreamMediaService::class.java).create()
        services += service
        val binder = service.get().onBind(Intent(MediaSessionService.SERVICE_INTERFACE))
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, LiveStreamMediaService::class.java), binder)
        return service.get()
    }

    private val services = mutableListOf<org.robolectric.android.controller.ServiceController<*>>()

    @After
    fun endServices() = services.forEach { it.destroy() }

    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()

    /** Taps the item [label] of the list dialog that [button] opened. */
    private fun choose(button: Button, label: String) {
        button.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val items = dialog.listView.adapter
        val index = (0 until items.count).first { items.getItem(it).toString() == label }
        dialog.listView.performItemClick(null, index, index.toLong())
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun thePlayerPlaysTheEpisodeAskedForAndNextAndPreviousMoveThroughTheShow() {
        val master = launchMaster()
        val screen = openPlayer<PlayerActivity>(master, 11, 1102).window.decorView
        idleUntil { screen.text(R.id.tvEpisodeTitle) == "High Water" }
        assertEquals("High Water", screen.text(R.id.tvEpisodeTitle))
        assertEquals("The River Queen", screen.text(R.id.tvShowTitle))
        assertTrue(server.requests.any { it.startsWith("GET /api/v1/shows/11/episodes/?page=1") })
        // The main screen's player follows what plays.
        assertEquals(1102, master.playingEpisodeFlow.value?.id)

        screen.requireViewById<Button>(R.id.btnNext).performClick()
        idleUntil { screen.text(R.id.tvEpisodeTitle) == "The Toll" }
        assertEquals("The Toll", screen.text(R.id.tvEpisodeTitle))
        assertFalse(screen.requireViewById<Button>(R.id.btnNext).isEnabled)

        screen.requireViewById<Button>(R.id.btnPrevious).performClick()
        screen.requireViewById<Button>(R.id.btnPrevious).performClick()
        idleUntil { screen.text(R.id.tvEpisodeTitle) == "The Ferry at Dawn" }
        assertEquals("The Ferry at Dawn", screen.text(R.id.tvEpisodeTitle))
        assertFalse(screen.requireViewById<Button>(R.id.btnPrevious).isEnabled)
        assertEquals(1101, master.playingEpisodeFlow.value?.id)
    }

    @Test
    fun thePlaybackSpeedAndTheSleepTimerAreChosenOnThePlayerAndTheTimerRunsOut() {
        val master = launchMaster()
        val screen = openPlayer<PlayerActivity>(master, 12, null).window.decorView
        idleUntil { screen.text(R.id.tvEpisodeTitle) == "Platform Nine" }
        assertEquals("1.0x", screen.text(R.id.btnSpeed))

        choose(screen.requireViewById(R.id.btnSpeed), "1.5x")
        idleUntil { screen.text(R.id.btnSpeed) == "1.5x" }
        assertEquals("1.5x", screen.text(R.id.btnSpeed))

        choose(screen.requireViewById(R.id.btnSleepTimer), "30 mins")
        idleUntil { screen.text(R.id.btnSleepTimer) == "30 mins" }
        assertEquals("30 mins", screen.text(R.id.btnSleepTimer))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMinutes(30))
        idleUntil { screen.text(R.id.btnSleepTimer) == "Timer Off" }
        assertEquals("Timer Off", screen.text(R.id.btnSleepTimer))
    }

    @Test
    fun theSettingsSheetKeepsTheScreenAwakeAndSendsTheSettingsToTheAccount() {
        val master = launchMaster()
        val player = openPlayer<PlayerActivity>(master, 11, 1101)
        val screen = player.window.decorView
        idleUntil { screen.text(R.id.tvEpisodeTitle) == "The Ferry at Dawn" }
        val before = server.requests.size
        val keepsScreenOn = { player.window.attributes.flags and android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0 }
        assertFalse(keepsScreenOn())

        // The second switch keeps the screen awake.
        screen.requireViewById<Button>(R.id.btnSettings).performClick()
        val settings = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        settings.performItemClick(null, 1, 1)
        idleUntil { keepsScreenOn() && server.requests.any { it.startsWith("POST /api/v1/users/me/settings/") } }
        assertTrue(keepsScreenOn())
        assertTrue(server.requests.any { it == "POST /api/v1/users/me/settings/ -> 200" })
        assertEquals(true, appdata.AppDataManager.getSettingsData()?.screenAwake?.value)

        settings.performItemClick(null, 1, 1)
        idleUntil { !keepsScreenOn() && server.requests.drop(before).count { it == "POST /api/v1/users/me/settings/ -> 200" } == 2 }
        assertFalse(keepsScreenOn())
    }

    @Test
    fun aVideoGoesOnInPictureInPictureWhenTheUserLeavesAndTheWindowClosesOnceAnAudioEpisodePlays() {
        val master = launchMaster()
        val player = openPlayer<PlayerActivity>(master, 12, 1201)
        val screen = player.window.decorView
        idleUntil { screen.text(R.id.tvEpisodeTitle) == "Platform Nine" }
        // A video keeps the screen on.
        assertTrue(player.window.attributes.flags and android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)

        (launched.last() as org.robolectric.android.controller.ActivityController<*>).userLeaving()
        assertTrue(player.isInPictureInPictureMode)
        assertFalse(player.isFinishing)

        // The next episode is audio, which doesn't stay in picture-in-picture.
        screen.requireViewById<Button>(R.id.btnNext).performClick()
        idleUntil { player.isFinishing }
        assertTrue(player.isFinishing)
        assertEquals(1202, master.playingEpisodeFlow.value?.id)
    }

    @Test
    fun aVideoTurnsFullScreenInLandscapeAndBackToPortrait() {
        val player = openPlayer<PlayerActivity>(launchMaster(), 12, 1201)
        val screen = player.window.decorView
        idleUntil { screen.text(R.id.tvEpisodeTitle) == "Platform Nine" }
        val fullScreen = screen.requireViewById<Button>(R.id.btnFullScreen)
        fullScreen.performClick()
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE, player.requestedOrientation)
        assertEquals(android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS, player.window.attributes.layoutInDisplayCutoutMode)
        assertEquals("Exit full screen", fullScreen.text.toString())
        fullScreen.performClick()
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT, player.requestedOrientation)
        assertEquals(android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT, player.window.attributes.layoutInDisplayCutoutMode)
    }

    @Test
    fun anAudioEpisodeStaysOutOfPictureInPictureAndItsSubtitlesKeepTheScreenAwake() {
        val master = launchMaster()
        val player = openPlayer<PlayerActivity>(master, 12, 1202)
        val screen = player.window.decorView
        idleUntil { screen.text(R.id.tvEpisodeTitle) == "The Sleeper Car" }
        val keepsScreenOn = { player.window.attributes.flags and android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0 }
        assertFalse(keepsScreenOn())
        (launched.last() as org.robolectric.android.controller.ActivityController<*>).userLeaving()
        assertFalse(player.isInPictureInPictureMode)

        // The episode has subtitles: showing them keeps the screen awake, hiding them lets it sleep.
        assertFalse(screen.requireViewById<View>(R.id.btnFullScreen).isShown)
        val subtitles = screen.requireViewById<Button>(R.id.btnSubtitles)
        assertTrue(subtitles.isShown)
        subtitles.performClick()
        idleUntil { keepsScreenOn() }
        assertTrue(keepsScreenOn())
        assertEquals("Hide subtitles", subtitles.text.toString())
        subtitles.performClick()
        idleUntil { !keepsScreenOn() }
        assertFalse(keepsScreenOn())

        // An episode without subtitles has no subtitles button.
        screen.requireViewById<Button>(R.id.btnPrevious).performClick()
        idleUntil { screen.text(R.id.tvEpisodeTitle) == "Platform Nine" }
        assertFalse(subtitles.isShown)
    }

    @Test
    fun aPlayerThatFailedToLoadOfflineShowsItsErrorWhoseRetryLoadsTheEpisodesOnceOnline() {
        val master = launchMaster()
        network.setDefaultNetworkActive(false)
        val screen = openPlayer<PlayerActivity>(master, 11, 1101).window.decorView
        idleUntil { screen.requireViewById<View>(R.id.errorView).isShown }
        assertTrue(screen.requireViewById<View>(R.id.errorView).isShown)
        assertFalse(screen.requireViewById<View>(R.id.btnPlayPause).isShown)

        network.setDefaultNetworkActive(true)
        screen.requireViewById<Button>(R.id.btnRetry).performClick()
        idleUntil { screen.text(R.id.tvEpisodeTitle) == "The Ferry at Dawn" }
        assertEquals("The Ferry at Dawn", screen.text(R.id.tvEpisodeTitle))
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.errorView).visibility)
    }

    @Test
    fun aShowTheServerDoesNotKnowShowsThePlayersError() {
        val master = launchMaster()
        val screen = openPlayer<PlayerActivity>(master, 99, null).window.decorView
        idleUntil { screen.requireViewById<View>(R.id.errorView).isShown }
        assertTrue(screen.requireViewById<View>(R.id.errorView).isShown)
        assertTrue(server.requests.any { it.startsWith("GET /api/v1/shows/99/episodes/") && it.endsWith("404") })
    }

    @Test
    fun aReelPlaysItsEpisodeAndBackReturnsToTheMainScreen() {
        val master = launchMaster()
        val reels = openPlayer<ReelsActivity>(master, 12, 1202)
        val screen = reels.window.decorView
        idleUntil { screen.text(R.id.tvEpisodeTitle) == "The Sleeper Car" }
        assertEquals("Night Train", screen.text(R.id.tvShowTitle))
        assertEquals(1202, master.playingEpisodeFlow.value?.id)

        reels.onBackPressedDispatcher.onBackPressed()
        val next = shadowOf(reels).nextStartedActivity
        assertEquals(MasterActivity::class.java.name, next.component?.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertTrue(reels.isFinishing)
    }

    @Test
    fun aTapOnAReelsShowOpensTheShowsPageOnTheMainScreen() {
        val master = launchMaster()
        idleUntil { master.mNavIndexMap.isNotEmpty() }
        val reels = openPlayer<ReelsActivity>(master, 12, 1202)
        val screen = reels.window.decorView
        idleUntil { screen.text(R.id.tvShowTitle) == "Night Train" }

        screen.requireViewById<TextView>(R.id.tvShowTitle).performClick()
        val next = shadowOf(reels).nextStartedActivity
        assertEquals(MasterActivity::class.java.name, next.component?.className)
        assertEquals("app://app.example/show/night-train", next.dataString)
        assertTrue(reels.isFinishing)

        @Suppress("UNCHECKED_CAST")
        (launched[1] as org.robolectric.android.controller.ActivityController<MasterActivity>).newIntent(next)
        val host = master.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        idleUntil { host.childFragmentManager.primaryNavigationFragment?.arguments?.getString("show_slug") == "night-train" }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is com.melvelio.aravali.show.ui.fragments.ShowPageFragment)
    }

    @Test
    fun theLiveStreamScreenShowsTheServersLiveMatchWithItsScorecardAndPlaysItsStream() {
        val session = liveStreamSession()
        val live = Robolectric.buildActivity(LiveStreamActivity::class.java, Intent(app, LiveStreamActivity::class.java).putExtra("source", "home"))
            .setup().also { launched += it }.get()
        val screen = live.window.decorView
        idleUntil { screen.text(R.id.titleTv) == "India vs Australia" }
        assertEquals("India vs Australia", screen.text(R.id.titleTv))
        assertEquals("https://app.example/scorecard/ind-vs-aus-final", shadowOf(screen.requireViewById<WebView>(R.id.scoreCardWebView)).lastLoadedUrl)
        assertTrue(server.requests.any { it.startsWith("GET /api/v1/cricket/live/") })
        assertTrue(screen.requireViewById<View>(R.id.goLiveBtn).isShown)
        // The session plays the match's stream, which the server names.
        idleUntil { live.getController()?.currentMediaItem != null }
        val item = live.getController()!!.currentMediaItem!!
        assertEquals(server.baseUrl() + "/live/ind-vs-aus/playlist.m3u8", item.localConfiguration?.uri.toString())
        assertEquals("ind-vs-aus-final", item.mediaId)
        assertEquals(10000L, item.liveConfiguration.targetOffsetMs)
    }

    @Test
    fun aLiveMatchHandedToTheScreenShowsAtOnceAndAFailedScorecardOffersARetry() {
        liveStreamSession()
        val match = CricketLiveStreamResponse(matchName = "Final", streamUrl = server.baseUrl() + "/live/final.m3u8")
        val intent = Intent(app, LiveStreamActivity::class.java)
            .putExtra("start_params", Bundle().apply { putParcelable("start_params", match) })
        val before = server.requests.size
        val live = Robolectric.buildActivity(LiveStreamActivity::class.java, intent).setup().also { launched += it }.get()
        val screen = live.window.decorView
        assertEquals("Final", screen.text(R.id.titleTv))
        val web = screen.requireViewById<WebView>(R.id.scoreCardWebView)
        assertEquals("https://scorecard.example/webview/scorecard", shadowOf(web).lastLoadedUrl)
        assertFalse(server.requests.drop(before).any { it.contains("/cricket/live/") })

        // The scorecard page fails to load: its error shows, and the retry loads it again.
        val client = shadowOf(web).webViewClient
        val page = object : android.webkit.WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse(shadowOf(web).lastLoadedUrl)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        client.onReceivedError(web, page, object : android.webkit.WebResourceError() {
            override fun getErrorCode() = android.webkit.WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        })
        client.onPageFinished(web, page.url.toString())
        assertTrue(screen.requireViewById<View>(R.id.scoreCardErrorView).isShown)
        assertFalse(web.isShown)

        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.requireViewById<Button>(R.id.liveStreambtnRetry).performClick()
        client.onPageFinished(web, page.url.toString())
        assertTrue(web.isShown)
        assertFalse(screen.requireViewById<View>(R.id.scoreCardErrorView).isShown)
    }
}
