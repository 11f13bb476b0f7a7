package start

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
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
