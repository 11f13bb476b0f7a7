/*
 * Passes an activity result, cast to a map from permission to granted flag, to
 * PermissionRequester.onPermissionsResult. Both id branches make the same call, and a result of
 * any other type fails the cast.
 */
package app.config

import androidx.activity.result.ActivityResultCallback

class PermissionResultCallback(requester: PermissionRequester, id: Int) : ActivityResultCallback<Any?> {
    private final var id: Int
    private final var requester: PermissionRequester

    init {
        this.requester = requester;
        this.id = id;
    }

    override fun onActivityResult(obj: Any?) {
        val permissions = obj as Map<String, Boolean>
        when (this.id) {
            0 -> this.requester.onPermissionsResult(permissions);
            else -> this.requester.onPermissionsResult(permissions);
        }
    }
}
