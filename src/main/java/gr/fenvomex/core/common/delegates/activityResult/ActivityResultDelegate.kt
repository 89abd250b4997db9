package gr.fenvomex.core.common.delegates.activityResult

import android.app.Activity
import android.content.Intent

import gr.fenvomex.core.common.delegates.base.BaseDelegate

/**
 * Routes activity results to the callback registered for their request code. Each callback
 * receives one result and is then dropped.
 */
class ActivityResultDelegate(activity: Activity) : BaseDelegate<Activity>(activity) {

    private val callbacks = mutableMapOf<Int, ActivityResultCallback>()

    fun registerActivityForResult(callback: ActivityResultCallback) {
        callbacks[callback.getRequestCode()] = callback
    }

    fun startActivityForResult(intent: Intent, callback: ActivityResultCallback) {
        val activity = reference ?: return
        registerActivityForResult(callback)
        activity.startActivityForResult(intent, callback.getRequestCode())
    }

    /**
     * @return true when a registered callback consumed the result
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val callback = callbacks.remove(requestCode) ?: return false
        callback.onActivityResult(requestCode, resultCode, data)
        return true
    }

    override fun detach() {
        callbacks.clear()
        super.detach()
    }
}
