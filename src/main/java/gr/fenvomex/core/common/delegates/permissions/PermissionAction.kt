/*
 * Supplies a request code and the permissions to ask for, and receives the grant, rejection or
 * never-ask-again outcome.
 */
package gr.fenvomex.core.common.delegates.permissions

interface PermissionAction {
    fun getPermissionRequestCode(): Int
    fun getRequestedPermissions(): Array<String>

    fun onPermissionRejected()
    fun onPermissionGranted()
    fun onPermissionNeverAskAgainChecked()
}
