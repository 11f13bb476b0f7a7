package start

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.melvelio.aravali.master.ui.MasterActivity
import com.melvelio.aravali.show.ui.fragments.ShowPageFragment
import com.melvelio.aravali.views.activities.SplashActivity
import com.moengage.sdk.debugger.MoEDebuggerActivity
import inapp.eligibility.SdkInstanceRegistry
import sdk.instance.SdkInstanceCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The messaging SDK's jobs: its start with the app, push (token, notifications, flags) and its debugger screen. */
@RunWith(RobolectricTestRunner::class)
class SdkTest : AppTest() {

    companion object {
        /** The SDK fetches its config as the app starts, before a test's first line: its server runs first. */
        @JvmStatic
        @BeforeClass
        fun startServer() {
            TestServer.server
        }
    }

    private val appId = "STANDIN_MOE_APP"

    /** The debugger keeps its repository, made on the app's context, for the whole process, while each test has its own app. */
    @After
    fun forgetDebuggerRepositories() = SdkInstanceCache.instances.clear()
    private val sdkPreferences get() = app.getSharedPreferences("moe_sdk_$appId", 0)

    /** The service the manifest registers for Firebase's messages, made as Android makes it. */
    private fun messagingService(): FirebaseMessagingService {
        val resolved = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0).single()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(resolved.serviceInfo.name) as Class<FirebaseMessagingService>
        return Robolectric.buildService(type).create().get()
    }

    private fun push(vararg data: Pair<String, String>) =
        messagingService().onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } }))

    /** What the SDK's platform puts in each of its pushes, for campaign [id]. */
    private fun platform(id: String) = arrayOf("push_from" to "moengage", "gcm_notificationType" to "normal notification", "gcm_campaign_id" to id)

    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /** The debugger screen as its link opens it. */
    private fun openDebugger(link: String): MoEDebuggerActivity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        assertEquals(MoEDebuggerActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        return Robolectric.buildActivity(MoEDebuggerActivity::class.java, intent).setup().also { launched += it }.get()
    }

    @Test
    fun theSdkStartsWithTheAppAndKeepsTheConfigItsServerGives() {
        launchMaster()
        idleUntil { sdkPreferences.getString("remote_config", null) != null }

        assertTrue(server.requests.contains("GET /moe/v1/sdk/$appId/config -> 200"))
        assertTrue(sdkPreferences.getString("remote_config", null)!!.contains("\"sync_interval\":3600"))
        assertTrue(SdkInstanceRegistry.getInstanceForAppId(appId) != null)
    }

    @Test
    fun aNewPushTokenIsKeptAndRegisteredWithTheServer() {
        launchMaster()
        messagingService().onNewToken("fcm-token-1")
        idleUntil { server.requests.contains("POST /moe/v1/sdk/$appId/device -> 200") }

        assertTrue(server.requests.contains("POST /moe/v1/sdk/$appId/device -> 200"))
        assertEquals("fcm-token-1", sdkPreferences.getString("registration_id", null))
    }

    @Test
    fun aPushFromThePlatformBecomesANotificationWhoseTapOpensItsLinkInTheApp() {
        push(*platform("c-1"), "gcm_title" to "New episode", "gcm_alert" to "The River Queen, part 3",
            "gcm_webUrl" to "app://app.example/show/the-river-queen")
        idleUntil { notifications.isNotEmpty() }
        val shown = shadowOf(notifications.single())
        assertEquals("New episode", shown.contentTitle)
        assertEquals("The River Queen, part 3", shown.contentText)

        // The tap starts what its PendingIntent holds: the launcher, which hands the link on to MasterActivity.
        val tap = shadowOf(notifications.single().contentIntent).savedIntent
        launched += Robolectric.buildActivity(SplashActivity::class.java, tap).setup()
        val next = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == MasterActivity::class.java.name }
        val master = Robolectric.buildActivity(MasterActivity::class.java, next).setup().also { launched += it }.get()
        awaitScreen<ShowPageFragment>(master)
        assertEquals("c-1", Uri.parse(next.dataString).getQueryParameter("gcm_campaign_id"))
    }

    @Test
    fun pushesNotFromThePlatformForAnotherAppWithoutATitleOrMessageOrWhoseTimerEndedShowNothing() {
        push("gcm_campaign_id" to "c-2", "gcm_title" to "Other sender", "gcm_alert" to "Not the SDK's")
        push(*platform("c-3"), "gcm_alert" to "No title")
        push(*platform("c-4"), "gcm_title" to "No message")
        push(*platform("c-5"), "gcm_title" to "Ended", "gcm_alert" to "Too late", "moe_timer_end" to "${System.currentTimeMillis() - 1000}")
        push(*platform("c-11"), "moe_app_id" to "NO_SUCH_APP", "gcm_title" to "Other app", "gcm_alert" to "No instance runs for it")
        push(*platform("c-6"), "gcm_title" to "Shown", "gcm_alert" to "This one")
        idleUntil { notifications.isNotEmpty() }
        Thread.sleep(300)
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals(listOf("Shown"), notifications.map { shadowOf(it).contentTitle })
    }

    @Test
    fun aCampaignIsShownOnceUnlessItsPushAsksToNotifyAgainWhichReplacesTheEarlierOne() {
        push(*platform("c-12"), "gcm_title" to "First", "gcm_alert" to "Once")
        push(*platform("c-12"), "gcm_title" to "Second", "gcm_alert" to "Already shown")
        push(*platform("c-13"), "gcm_title" to "Other", "gcm_alert" to "Another campaign")
        idleUntil { notifications.size == 2 }
        assertEquals(setOf("First", "Other"), notifications.map { shadowOf(it).contentTitle }.toSet())

        push(*platform("c-12"), "gcm_title" to "Third", "gcm_alert" to "Again", "moe_re_notify" to "true")
        idleUntil { notifications.any { shadowOf(it).contentTitle == "Third" } }
        assertEquals(setOf("Third", "Other"), notifications.map { shadowOf(it).contentTitle }.toSet())
    }

    @Test
    fun aTimerPushIsDismissedWhenItsTimerEnds() {
        push(*platform("c-7"), "gcm_title" to "Sale", "gcm_alert" to "Ends soon", "moe_timer_end" to "${System.currentTimeMillis() + 60_000}")
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        idleUntil { notifications.isNotEmpty() && alarms.peekNextScheduledAlarm() != null }
        val alarm = alarms.peekNextScheduledAlarm()!!

        alarm.operation!!.send()
        idleUntil { notifications.isEmpty() }
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun aPushAskingForADataSyncSendsTheEventsTheSdkKept() {
        // The remote config lists the events the SDK gets; a push's opening is one.
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("moengage_events" to "notification_opened"))
        idleUntil { defaults.isComplete }
        push(*platform("c-8"), "gcm_title" to "Hi", "gcm_alert" to "Open me", "gcm_webUrl" to "app://app.example/show/night-train")
        idleUntil { notifications.isNotEmpty() }
        launched += Robolectric.buildActivity(SplashActivity::class.java, shadowOf(notifications.single().contentIntent).savedIntent).setup()
        val next = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == MasterActivity::class.java.name }
        launched += Robolectric.buildActivity(MasterActivity::class.java, next).setup()
        idleUntil { sdkPreferences.getString("pending_events", "")!!.contains("notification_opened") }

        push(*platform("c-9"), "gcm_title" to "Sync", "gcm_alert" to "Data", "moe_sync" to """{"type":"data"}""")
        idleUntil { server.requests.contains("POST /moe/v1/sdk/$appId/report -> 200") }
        assertTrue(server.requests.contains("POST /moe/v1/sdk/$appId/report -> 200"))
        idleUntil { sdkPreferences.getString("pending_events", null) == null }
        assertEquals(null, sdkPreferences.getString("pending_events", null))
    }

    @Test
    fun aPushAskingForLogsTurnsTheSdkLogsOnAndTheDebuggerShowsIt() {
        launchMaster()
        push(*platform("c-10"), "gcm_title" to "Hi", "gcm_alert" to "Logs", "moe_enable_logs" to "true")
        idleUntil { SdkInstanceRegistry.getInstanceForAppId(appId)!!.initConfig.logConfig.level == 5 }
        assertTrue(SdkInstanceRegistry.getInstanceForAppId(appId)!!.initConfig.logConfig.isEnabledForReleaseBuild)

        val debugger = openDebugger("app://app.example/moe-debugger?workspace_id=$appId")
        idleUntil { debugger.settingsView.text.contains("enable_logs=true") }
        assertTrue(debugger.settingsView.text.contains("enable_logs=true"))
    }

    @Test
    fun theDebuggerLinkTurnsDebuggingLogsOnForTwoHoursWhichStopAndStartAgainAndShare() {
        launchMaster()
        val debugger = openDebugger("app://app.example/moe-debugger?workspace_id=$appId")
        idleUntil { debugger.statusView.text == "Debugger: ENABLED" && debugger.detailsView.text.startsWith("Logs until") }
        assertEquals("Debugger: ENABLED", debugger.statusView.text)

        debugger.stopButton.performClick()
        idleUntil { debugger.statusView.text == "Debugger: DISABLED" }
        assertEquals("Logs off", debugger.detailsView.text)
        assertFalse(debugger.stopButton.isEnabled)

        debugger.startButton.performClick()
        idleUntil { debugger.statusView.text == "Debugger: ENABLED" }
        debugger.shareButton.performClick()
        val chooser = generateSequence { shadowOf(app).nextStartedActivity }.first { it.action == Intent.ACTION_CHOOSER }
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("workspaceId=$appId"))
    }

    @Test
    fun theDebuggerWithoutAWorkspaceOrForOneNoInstanceRunsSaysSo() {
        launchMaster()
        val withoutId = openDebugger("app://app.example/moe-debugger")
        assertEquals("No workspace id given.", withoutId.statusView.text)
        assertFalse(withoutId.startButton.isEnabled)

        val unknown = openDebugger("app://app.example/moe-debugger?workspace_id=NO_SUCH_APP")
        assertEquals("No SDK instance runs for workspace NO_SUCH_APP.", unknown.statusView.text)
        assertFalse(unknown.startButton.isEnabled)
    }
}
