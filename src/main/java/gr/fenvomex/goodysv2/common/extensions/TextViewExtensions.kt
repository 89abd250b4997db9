/*
 * Builds span-styled text for TextViews: it bolds one substring, joins two sized and colored parts
 * with the first in bold, and underlines the current text. Each result replaces the view's text.
 */
package gr.fenvomex.goodysv2.common.extensions

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.widget.TextView

import androidx.core.content.ContextCompat

import gr.fenvomex.core.common.extensions.dpTpSp

fun TextView?.setBoldText(insertText: String, boldText: String = "") {
    val boldStartPosition = insertText.indexOf(boldText)
    val spannableString: SpannableString = SpannableString(insertText)
    val stylePotition = if(boldStartPosition<0) 0 else boldStartPosition
    // If boldText is not found, the span runs from 0 to 0 and nothing is bold. With the default
    // empty boldText, indexOf returns 0, so the span is also empty. Example: "Total 5 items" with
    // "5" bolds index 6 to 7.
    spannableString.setSpan(StyleSpan(Typeface.BOLD), stylePotition, if (boldStartPosition >= 0) stylePotition + boldText.length else 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    val spannableBuilder = SpannableStringBuilder()
    spannableBuilder.append(spannableString)
    this?.setText(spannableBuilder, TextView.BufferType.SPANNABLE)
}

fun TextView.setFirstStringBold(firstString: String, firstStringSize: Float, firstStringColor: Int, secondString: String, secondStringSize: Float, secondStringColor: Int) {
    val spannableBuilder = SpannableStringBuilder()
    val firstStringSpannable = SpannableString(firstString)
    // Size and color spans cover the whole first part. Passing true makes AbsoluteSizeSpan read
    // the size as dip.
    firstStringSpannable.setSpan(AbsoluteSizeSpan(firstStringSize.dpTpSp(this.context), true), 0, firstStringSpannable.length, 0)
    firstStringSpannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(this.context, firstStringColor)), 0, firstStringSpannable.length, 0)
    spannableBuilder.append(firstStringSpannable)

    val secondStringSpannable = SpannableString(secondString)
    secondStringSpannable.setSpan(AbsoluteSizeSpan(secondStringSize.dpTpSp(this.context), true), 0, secondStringSpannable.length, 0)
    secondStringSpannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(this.context, secondStringColor)), 0, secondStringSpannable.length, 0)
    // Two spaces separate the parts and carry no size or color spans of their own.
    spannableBuilder.append("  ", secondStringSpannable)

    // Bold covers only the first part, from 0 to firstString.length.
    spannableBuilder.setSpan(StyleSpan(Typeface.BOLD), 0, firstString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

    this.setText(spannableBuilder, TextView.BufferType.SPANNABLE)
}

fun TextView.underline() {
    // toString drops any spans already on the text, so earlier styling is lost once the text is
    // underlined.
    val textToSpan = text.toString()
    val underlinedSpannable = SpannableString(textToSpan).apply {
        setSpan(UnderlineSpan(), 0, textToSpan.length, 0)
    }
    text = underlinedSpannable
}
