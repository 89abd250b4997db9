/*
 * Context helpers for showing euro amounts, building a terms-and-privacy sentence with two
 * clickable links, and reading the screen width in pixels. The terms helper joins localized pieces
 * with spaces and finds each link text in the result. It then covers that text with a
 * ClickableSpan that calls the matching callback.
 */
package gr.fenvomex.goodysv2.common.extensions

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import gr.fenvomex.goodysv2.R

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * Parses amount as a Double, which throws on non-numeric text, and formats it with grouping and
 * two decimals in the default locale. For example, "1234.5" gives "1,234.50" in English or
 * "1.234,50" in Greek, followed by the euro symbol string. Zero gives "" unless allowZeroAmount is
 * set.
 */
fun Context.getAmountWithDecimal(amount: String, allowZeroAmount: Boolean = false): String {
    val format: NumberFormat = DecimalFormat.getInstance(Locale.getDefault())
    (format as DecimalFormat).run {
        applyPattern("#,##0.00")
        val formattedAmount = format(amount.toDouble())
        return if (allowZeroAmount || amount.toDouble() != 0.0) "$formattedAmount${getString(R.string.euro_symbol)}" else ""
    }
}

fun Context.setTermsAndPrivacyPolicy(
    totalTermTextView: AppCompatTextView,
    goToTermsContent: () -> Unit,
    goToPrivacyPolicy: () -> Unit,
) {
    val termsText = R.string.Mobile_delivery_terms_title.localized()
    val privacyPolicyText = R.string.Mobile_delivery_terms_privacy_policy.localized()
    val confirmationTextToParts = ArrayList(
        listOf(
            R.string.Mobile_delivery_terms_intro.localized(),
            termsText,
            R.string.Mobile_delivery_terms_and.localized(),
            privacyPolicyText
        )
    )
    val confirmationTextToString = StringBuilder().apply {
        // Pieces are joined with one space between each and none at the end: intro, space, terms,
        // space, "and", space, policy.
        confirmationTextToParts.forEachIndexed { index, part ->
            if (index == confirmationTextToParts.lastIndex) {
                this@apply.append(part)
            } else {
                this@apply.append("$part ")
            }
        }
    }

    val spannableString = SpannableString(confirmationTextToString)

    // indexOf takes the first match, so if a link text also appears in an earlier piece, the span
    // covers that earlier copy.
    val termsContentStartPosition: Int = confirmationTextToString.indexOf(termsText)
    val privacyPolicyStartPosition: Int = confirmationTextToString.indexOf(privacyPolicyText)

    val termsClickableSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            goToTermsContent()
        }

        override fun updateDrawState(ds: TextPaint) {
            // Replaces the default link look, so both links draw white and underlined.
            ds.color = ContextCompat.getColor(this@setTermsAndPrivacyPolicy, R.color.white)
            ds.isUnderlineText = true
        }
    }

    val privacyPolicyClickableSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            goToPrivacyPolicy()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(this@setTermsAndPrivacyPolicy, R.color.white)
            ds.isUnderlineText = true
        }
    }

    // EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at its edges.
    spannableString.setSpan(
        termsClickableSpan, termsContentStartPosition,
        termsContentStartPosition + termsText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannableString.setSpan(
        privacyPolicyClickableSpan, privacyPolicyStartPosition,
        privacyPolicyStartPosition + privacyPolicyText.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    totalTermTextView.run {
        linksClickable = true
        // LinkMovementMethod is what routes taps to ClickableSpans; without it the links render
        // but do nothing.
        movementMethod = LinkMovementMethod.getInstance()
        setText(spannableString, TextView.BufferType.SPANNABLE)
    }
}

/**
 * Reads the default display's metrics through WindowManager; widthPixels is the width in pixels
 * for the current orientation.
 */
fun Context.getDeviceWidth(): Int {
    val displayMetrics = DisplayMetrics()
    (this.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
        displayMetrics
    )
    return displayMetrics.widthPixels
}
