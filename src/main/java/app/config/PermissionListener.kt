package app.config

/**
 * Hears how a permission request ended. Callers give one function of allGranted; the requester's
 * granted and denied reports both arrive there.
 */
fun interface PermissionListener {
    fun onPermissionsResult(allGranted: Boolean)

    fun onPermissionsGranted() = onPermissionsResult(true)

    fun onPermissionsDenied(permanentlyDenied: Boolean) = onPermissionsResult(false)
}
