package gr.fenvomex.core.common.delegates.permissions

/**
 * One permission request: its code, the permissions asked, and outcome callbacks.
 */
interface PermissionAction {
    val permissionRequestCode: Int
    val requestedPermissions: Array<String>

    fun onPermissionRejected()
    fun onPermissionGranted()
    fun onPermissionNeverAskAgainChecked()
}
