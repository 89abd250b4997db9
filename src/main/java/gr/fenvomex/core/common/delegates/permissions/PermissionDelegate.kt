/*
 * Holds one pending action per request code between asking for permissions and getting the result.
 * executeActionWithPermission runs the action at once when nothing is missing; otherwise it stores
 * the action and asks only for the missing permissions. onRequestPermissionsResult takes the
 * stored action out and calls exactly one of its three outcomes. detach empties the map, so later
 * results find nothing and are ignored.
 */
package gr.fenvomex.core.common.delegates.permissions

import android.app.Activity
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import gr.fenvomex.core.common.delegates.base.BaseDelegate

/**
 * Runs a [PermissionAction] once its permissions are granted, asking for the missing ones first.
 * The activity forwards onRequestPermissionsResult here.
 */
class PermissionDelegate(activity: Activity) : BaseDelegate<Activity>(activity) {

    /**
     * A second action with the same request code replaces the first before its result arrives.
     */
    private val pendingActions = mutableMapOf<Int, PermissionAction>()

    fun executeActionWithPermission(action: PermissionAction) {
        // Once detached, neither the check nor any callback happens.
        val activity = reference ?: return
        val missing = action.getRequestedPermissions().filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            action.onPermissionGranted()
            return
        }
        pendingActions[action.getPermissionRequestCode()] = action
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), action.getPermissionRequestCode())
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // An unknown code or a repeated result is ignored; the action is removed before the
        // activity check, so a gone activity drops it without any callback.
        val action = pendingActions.remove(requestCode) ?: return
        val activity = reference ?: return
        // An empty result means the request was interrupted, which counts as a rejection.
        val denied = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
        when {
            // getOrNull counts an index missing from grantResults as denied.
            grantResults.isNotEmpty() && denied.isEmpty() -> action.onPermissionGranted()
            // No rationale for a just-denied permission is read as "don't ask again"; one such
            // permission suffices, e.g. CAMERA and LOCATION denied with rationale false only for
            // LOCATION.
            grantResults.isNotEmpty() && denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) } ->
                action.onPermissionNeverAskAgainChecked()
            else -> action.onPermissionRejected()
        }
    }

    override fun detach() {
        pendingActions.clear()
        super.detach()
    }
}
