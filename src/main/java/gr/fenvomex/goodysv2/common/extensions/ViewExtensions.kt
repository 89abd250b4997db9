/*
 * Helpers for debounced text listeners, Picasso image loading, TextInputLayout error states and a
 * fade-in. The debounce listeners report typing at once on each change. They pass the text on only
 * after it has stayed the same for the delay, using a coroutine on the main thread.
 */
package gr.fenvomex.goodysv2.common.extensions

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.squareup.picasso.Picasso

import gr.fenvomex.goodysv2.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun TextInputEditText.afterTextChangedDebounce(delayMillis: Long, input: (String) -> Unit, isTyping: (Boolean) -> Unit) {
    var lastInput = ""
    var debounceJob: Job? = null
    // Each call makes its own scope on the main dispatcher, so the callbacks run on the UI thread.
    // SupervisorJob keeps one job's failure from cancelling later ones.
    val uiScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            s?.let {
                val inputString = s.toString()
                // Called on every change, before any debounce, with true whenever the text is
                // non-empty.
                isTyping(inputString.isNotEmpty())
                // lastInput starts empty, so an empty field fires nothing, and repeating the same
                // text starts no new job.
                if (lastInput != inputString) {
                    // Cancelling the pending job means that typing "a" then "ab" within the delay
                    // passes only "ab", delayMillis after the last change.
                    debounceJob?.cancel()
                    lastInput = inputString
                    debounceJob = uiScope.launch {
                        delay(delayMillis)
                        if (lastInput == inputString) {
                            input(lastInput)
                        }
                    }
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

/**
 * Same debounce as the TextInputEditText version, for AppCompatEditText.
 */
fun AppCompatEditText.afterTextChangedDebounce(delayMillis: Long, input: (String) -> Unit, isTyping: (Boolean) -> Unit) {
    var lastInput = ""
    var debounceJob: Job? = null
    val uiScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            s?.let {
                val inputString = s.toString()
                isTyping(inputString.isNotEmpty())
                if (lastInput != inputString) {
                    debounceJob?.cancel()
                    lastInput = inputString
                    debounceJob = uiScope.launch {
                        delay(delayMillis)
                        if (lastInput == inputString) {
                            input(lastInput)
                        }
                    }
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

fun AppCompatImageView.loadUrl(url: String?, placeHolder: Int? = null, errorImageRes: Int = R.mipmap.ic_launcher) {
    if (url.isNullOrEmpty()) {
        // resize(0, 400) scales to 400 px high; the 0 width lets Picasso keep the aspect ratio.
        Picasso.get().load(errorImageRes).resize(0, 400).into(this)
    } else {
        placeHolder?.let {
            Picasso.get().load(url).placeholder(placeHolder).resize(0, 400).into(this)
        } ?: kotlin.run {
            // Without a placeholder the target height is 600 instead of 400.
            Picasso.get().load(url).resize(0, 600).into(this)
        }
    }
}

fun TextInputLayout?.setUpErrorEmptyField(appCompatEditText: AppCompatEditText? = null) {
    // A null field or null text counts as empty and shows the error.
    if (TextUtils.isEmpty(appCompatEditText?.text?.toString())) {
        this?.isErrorEnabled = true
        this?.error = localized(R.string.Mobile_profile_empty_text)
    } else {
        this?.isErrorEnabled = false
        this?.error = null
    }
}

fun TextInputLayout?.setUpErrorEmptyField(isFieldValid: Boolean? = false, errorText: String) {
    // Only an explicit false shows the error. Null counts as valid, while the default false shows
    // it.
    if (isFieldValid == false) {
        this?.isErrorEnabled = true
        this?.error = errorText
    } else {
        this?.isErrorEnabled = false
        this?.error = null
    }
}

fun TextInputLayout?.invalidErrors() {
    this?.isErrorEnabled = false
    this?.error = null
}

fun TextInputLayout.showTextError(scrollView: ScrollView, errorText: String) {
    scrollView.scrollTo(0, this.bottom)
    // The error is set before the lookup because the layout creates its textinput_error view when
    // an error is enabled. The top padding of 20 is in pixels.
    this.error = errorText
    val errorTextView: TextView = this.findViewById(R.id.textinput_error)
    errorTextView.setPadding(errorTextView.paddingLeft, 20, errorTextView.paddingRight, errorTextView.paddingBottom)
}

fun View.fadeIn(durationMillis: Long = 4000) {
    val animate = AlphaAnimation(0f, 1f)
    animate.duration = durationMillis
    // fillAfter keeps the view fully opaque after the fade.
    animate.fillAfter = true
    this.startAnimation(animate)
}
