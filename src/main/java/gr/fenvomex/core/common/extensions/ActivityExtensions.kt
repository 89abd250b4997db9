package gr.fenvomex.core.common.extensions

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Hides the soft keyboard from the focused view (or the window) of this activity.
 */
fun Activity.closeSoftKeyboard() {
    val view = currentFocus ?: window?.decorView ?: return
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Same as [Activity.closeSoftKeyboard]; does nothing unless [context] is an activity.
 */
fun closeSoftKeyboard(context: Context?) {
    (context as? Activity)?.closeSoftKeyboard()
}
