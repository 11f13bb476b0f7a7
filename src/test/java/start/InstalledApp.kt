package start

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import com.melvelio.aravali.KukuFMApplication
import org.robolectric.Shadows.shadowOf

/**
 * The app as Android runs it once installed (robolectric.properties names it): installing grants the
 * manifest's install-time permissions before the app starts, which Robolectric leaves to the test.
 * Without them the app's network code (Firebase's, Facebook's) finds INTERNET missing.
 */
class InstalledApp : KukuFMApplication() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        val requested = packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
        shadowOf(this).grantPermissions(*requested.filterNot { it in runtimePermissions }.toTypedArray())
    }

    /**
     * Android starts the manifest's content providers before the app's onCreate; Robolectric starts none: the startup
     * one (the process lifecycle) starts here. Each app starts in a new process, while Robolectric keeps one for the
     * run: the process lifecycle and the startup's record of what it started begin afresh, without the observers and counts
     * of the apps before.
     */
    override fun onCreate() {
        val process = ProcessLifecycleOwner.get()
        ProcessLifecycleOwner::class.java.run {
            getDeclaredField("registry").apply { isAccessible = true }.set(process, LifecycleRegistry(process))
            listOf("startedCounter", "resumedCounter").forEach { getDeclaredField(it).apply { isAccessible = true }.setInt(process, 0) }
            listOf("pauseSent", "stopSent").forEach { getDeclaredField(it).apply { isAccessible = true }.setBoolean(process, true) }
        }
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val startup = packageManager.getProviderInfo(ComponentName(this, InitializationProvider::class.java), PackageManager.GET_META_DATA)
        InitializationProvider().attachInfo(this, startup)
        super.onCreate()
    }

    private companion object {
        /** The manifest's permissions that the app must ask the user for at run time. */
        val runtimePermissions = setOf(
            Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )
    }
}
