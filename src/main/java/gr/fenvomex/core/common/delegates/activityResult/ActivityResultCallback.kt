package gr.fenvomex.core.common.delegates.activityResult

import android.content.Intent

/**
 * Receives the activity result delivered under its request code.
 */
interface ActivityResultCallback {
    fun getRequestCode(): Int
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
