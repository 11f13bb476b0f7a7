package start

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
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
    fun aPushFromThePlatformBecomesANotificationWhoseTapOpensTheApp() {
        launchMaster()
        push("push_from" to "moengage", "moe_campaign_id" to "c-1", "moe_title" to "New episode", "moe_message" to "The River Queen, part 3")
        idleUntil { notifications.isNotEmpty() }

        val shown = shadowOf(notifications.single())
        assertEquals("New episode", shown.contentTitle)
        assertEquals("The River Queen, part 3", shown.contentText)
        val tap = shadowOf(notifications.single().contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component?.className)
        assertEquals("c-1", tap.getStringExtra("moe_campaign_id"))
    }

    @Test
    fun pushesNotFromThePlatformOrWithoutATitleOrMessageShowNothing() {
        launchMaster()
        push("moe_campaign_id" to "c-2", "moe_title" to "Other sender", "moe_message" to "Not the SDK's")
        push("push_from" to "moengage", "moe_campaign_id" to "c-3", "moe_message" to "No title")
        push("push_from" to "moengage", "moe_campaign_id" to "c-4", "moe_title" to "No message")
        push("push_from" to "moengage", "moe_campaign_id" to "c-5", "moe_title" to "Shown", "moe_message" to "This one")
        idleUntil { notifications.isNotEmpty() }
        Thread.sleep(300)
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals(listOf("Shown"), notifications.map { shadowOf(it).contentTitle })
    }

    @Test
    fun aPushAskingForLogsTurnsTheSdkLogsOnAndTheDebuggerShowsIt() {
        launchMaster()
        push("push_from" to "moengage", "moe_campaign_id" to "c-6", "moe_title" to "Hi", "moe_message" to "Logs", "moe_enable_logs" to "true")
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
