/*
 * Requests only the runtime permissions not yet granted and reports the outcome to a
 * PermissionListener as granted or denied. If a launcher was assigned beforehand, it carries the
 * request, and its result returns through onPermissionsResult. Otherwise ActivityCompat asks the
 * Activity found in the context chain. requestPermissions stores the listener that
 * onPermissionsResult later calls.
 */
package app.config

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat

class PermissionRequester(context: Context) {
    private final var context: Context
    private var listener: PermissionListener? = null
    var permissionLauncher: ActivityResultLauncher<Array<String>>? = null

    init {
        this.context = context;
    }

    /**
     * Follows baseContext through wrappers and returns null when the chain ends without an
     * Activity, such as at the application context.
     */
    private fun findActivity(context: Context): Activity? {
        var current = context;
        while (current is ContextWrapper) {
            if (current is Activity) {
                return current;
            }
            current = current.baseContext;
        }

        return null;
    }

    fun onPermissionsResult(permissions: Map<String, Boolean>) {
        // Everything granted (or nothing returned)
        if (permissions.entries.all { it.value }) {
            this.listener?.onPermissionsGranted();
            return;
        }

        // Denial counts as permanent once the system no longer shows a rationale
        var permanentlyDenied = false;
        // One denied permission without a rationale is enough to mark the whole request
        // permanently denied.
        for (entry in permissions.entries) {
            // Without an Activity no rationale can be checked, so denials stay non-permanent; for
            // example, {CAMERA=false} then gives onPermissionsDenied(false).
            val activity = this.findActivity(this.context);
            if (!entry.value && activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, entry.key)) {
                permanentlyDenied = true;
                break;
            }
        }

        this.listener?.onPermissionsDenied(permanentlyDenied);
    }

    fun requestPermissions(permissions: Array<String>, listener: PermissionListener) {
        this.listener = listener;
        val arrayList = ArrayList<String>();
        val length = permissions.size;
        var i = 0;
        while (i < length) {
            val str = permissions[i];
            // 0 is PackageManager.PERMISSION_GRANTED; any other result marks the permission as
            // still needed.
            if (ContextCompat.checkSelfPermission(this.context, str) != 0) {
                arrayList.add(str);
            }
            i += 1;
        }

        if (arrayList.isEmpty()) {
            listener.onPermissionsGranted();
        }
        else {
            val permissionLauncher = this.permissionLauncher;
            if (permissionLauncher == null) {
                val activity = this.findActivity(this.context);
                if (activity is AppCompatActivity) {
                    // The result of this path goes to the Activity's own callback, not to
                    // onPermissionsResult, so the listener is not called here.
                    ActivityCompat.requestPermissions(activity, arrayList.toTypedArray(), 101);
                    return;
                }

                // With no launcher and no AppCompatActivity, the request is reported as
                // permanently denied at once.
                listener.onPermissionsDenied(true);
            }
            else {
                permissionLauncher.launch(arrayList.toTypedArray());
            }
        }
    }
}
