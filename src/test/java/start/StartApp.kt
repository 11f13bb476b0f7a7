package start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.util.Log
import android.view.View
import org.junit.AfterClass
import org.junit.Assume.assumeTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import prefs.PrefsStore
import standin.StandInServer
import java.io.File
import java.time.Duration

/**
 * The start: runs the app as Android would, against the stand-in server (stubs/standin). Launches
 * the merged manifest's MAIN/LAUNCHER activity, follows the activities it starts, lets each launch
 * settle, delivers -Dstart.deeplink=URI as an ACTION_VIEW intent afterwards, and writes what shows
 * to target/start/screenshot.png and the log to target/start/start.log; -Dstart.token=T starts signed
 * in with that token. Skipped unless -Dstart is given: mvn -B -ntp test -Dstart -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    private val out = File("target/start").apply { mkdirs() }
    private val steps = mutableListOf<String>()
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    @Test
    fun start() {
        assumeTrue("the start runs with -Dstart", enabled())
        val app = RuntimeEnvironment.getApplication()
        // Signed in as the data file's account with this token (UserSession's setting), else anonymous.
        System.getProperty("start.token")?.let { PrefsStore.putString("auth_token", it) }
        // No media session service runs in this host: the player's controller finds none to bind.
        shadowOf(app).declareActionUnbindable("androidx.media3.session.MediaSessionService")
        try {
            val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: error("the merged manifest has no MAIN/LAUNCHER activity")
            launch(app, launcher)
            System.getProperty("start.deeplink")?.takeIf { it.isNotBlank() }?.let { deliverDeepLink(app, Uri.parse(it)) }
            screenshot()
        } catch (e: Throwable) {
            Log.e("StartApp", "the start failed", e)
            runCatching { screenshot() }
            throw e
        } finally {
            writeLog()
        }
    }

    private fun launch(app: Application, first: Intent) {
        var intent: Intent? = first
        while (intent != null && controllers.size < 20) {
            val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
            if (info == null || info.packageName != app.packageName) {
                step("not followed (outside the app): $intent")
            } else {
                step("launch ${info.name} with $intent")
                controllers += Robolectric.buildActivity(activityClass(info), intent).setup()
                settle()
            }
            intent = shadowOf(app).nextStartedActivity
        }
    }

    /**
     * As Android would: to the activity whose filter takes it, as a new intent when that one is on top and not
     * standard, else started; a link that no filter takes opens nothing.
     */
    private fun deliverDeepLink(app: Application, uri: Uri) {
        val view = Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE).addCategory(Intent.CATEGORY_DEFAULT)
        val info = app.packageManager.resolveActivity(view, 0)?.activityInfo
            ?: return step("deep link $uri: no activity's filter takes it, nothing opens")
        val top = controllers.lastOrNull { !it.get().isFinishing }
        if (top != null && info.name == top.get().javaClass.name && info.launchMode != ActivityInfo.LAUNCH_MULTIPLE) {
            step("deep link $uri as new intent to ${top.get().javaClass.name}")
            top.newIntent(view)
            settle()
            launch(app, shadowOf(app).nextStartedActivity ?: return)
        } else {
            launch(app, view)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun activityClass(info: ActivityInfo) = Class.forName(info.name) as Class<out Activity>

    /**
     * Runs the main looper until nothing is due and no background thread has posted to it for
     * start.quiet ms (default 1500); tasks delayed up to 3 s run by moving the clock, at most 15 s
     * of it; gives up after start.timeout ms (default 60000).
     */
    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + (System.getProperty("start.timeout")?.toLong() ?: 60_000L)
        val quiet = System.getProperty("start.quiet")?.toLong() ?: 1_500L
        var clockMoved = Duration.ZERO
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < deadline) {
            looper.idle()
            val wait = looper.nextScheduledTaskTime.minusMillis(android.os.SystemClock.uptimeMillis())
            if (!looper.nextScheduledTaskTime.isZero && wait <= Duration.ofSeconds(3) && clockMoved < Duration.ofSeconds(15)) {
                looper.idleFor(wait)
                clockMoved += wait
                quietSince = System.currentTimeMillis()
                continue
            }
            Thread.sleep(50)
            if (!looper.isIdle) quietSince = System.currentTimeMillis()
            else if (System.currentTimeMillis() - quietSince >= quiet) return
        }
        step("gave up waiting for the app to settle")
    }

    private fun screenshot() {
        val activity = controllers.lastOrNull { !it.get().isFinishing }?.get() ?: error("no activity shows")
        val decor = activity.window.decorView
        if (decor.width == 0 || decor.height == 0) {
            val metrics = activity.resources.displayMetrics
            decor.measure(
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY),
            )
            decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        }
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        File(out, "screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        step("screenshot of ${activity.javaClass.name} (${decor.width}x${decor.height}) in target/start/screenshot.png")
    }

    private fun step(line: String) {
        steps += line
        Log.i("StartApp", line)
    }

    private fun writeLog() {
        val levels = "??VDIWEA"
        File(out, "start.log").printWriter().use { log ->
            for (item in ShadowLog.getLogs()) {
                log.println("${item.timeString?.plus(" ") ?: ""}${levels.getOrElse(item.type) { '?' }}/${item.tag}: ${item.msg}")
                item.throwable?.printStackTrace(log)
            }
            log.println("--- stand-in server (${server?.baseUrl()}) requests:")
            server?.requests?.toList()?.forEach { log.println(it) }
        }
    }

    companion object {
        private var server: StandInServer? = null

        private fun enabled() = System.getProperty("start") != null || System.getProperty("start.deeplink") != null

        /** Before the application is created, so ApiClient reads the stand-in's address. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            if (enabled()) server = StandInServer.start(StandInServer.defaultDataFile())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server?.close()
        }
    }
}
