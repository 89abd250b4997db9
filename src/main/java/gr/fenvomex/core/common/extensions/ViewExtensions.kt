/*
 * Adds small View helpers: lambda text-change listeners for two edit text types, showing the soft
 * keyboard, and reading a view's visible rectangle in screen coordinates.
 */
package gr.fenvomex.core.common.extensions

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.AppCompatEditText

import com.google.android.material.textfield.TextInputEditText

import timber.log.Timber

/**
 * Passes the new text on every change; each call adds another watcher, and none is removed here,
 * so repeated calls deliver the text several times.
 */
fun AppCompatEditText.onTextChanged(textChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            textChanged.invoke(text.toString())
        }
    })
}

fun TextInputEditText.onTextChanged(textChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            textChanged.invoke(text.toString())
        }
    })
}

fun View.openSoftKeyboard() {
    // Any failure, such as the service not casting to InputMethodManager, is only logged at debug
    // level.
    try {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    } catch (e: Exception) {
        Timber.d(e)
    }
}

/**
 * A null view yields an empty Rect; otherwise getGlobalVisibleRect fills it and its boolean result
 * is discarded.
 */
fun View?.globalVisibleRect(): Rect {
    val view = this
    val r = Rect()
    view?.getGlobalVisibleRect(r)
    return r
}
