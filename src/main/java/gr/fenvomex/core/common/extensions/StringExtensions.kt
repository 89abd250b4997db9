/*
 * Parses strings as HTML into Spanned text, picking the Html.fromHtml overload that the running
 * API level offers, and tests a string against a regular expression.
 */
package gr.fenvomex.core.common.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Spanned

import java.util.regex.Pattern

@Suppress("DEPRECATION")
fun String.toHTML(): Spanned {
    // From API 24 the flag-taking overload is used; FROM_HTML_MODE_LEGACY matches the output of
    // the older call.
    return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    }
}

fun String.toHtmlWithImageGetter(context: Context): Spanned {
    // Each img source is treated as a drawable resource name in this app's package; a name that
    // resolves to id 0 returns null instead of a drawable.
    val imageGetter = Html.ImageGetter { source ->
        if (context.resources.getIdentifier(source, "drawable", context.packageName) == 0) null
        else loadDrawable(context, source)
    }
    return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY, imageGetter, null)
    } else {
        Html.fromHtml(this, imageGetter, null)
    }
}

@Suppress("DEPRECATION")
private fun loadDrawable(context: Context, source: String): Drawable {
    val resId = context.resources.getIdentifier(source, "drawable", context.packageName)
    val drawable = context.resources.getDrawable(resId)
    // A drawable with empty bounds has no size in the text, so it is sized to its intrinsic width
    // and height.
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    return drawable
}

/**
 * matches() requires the whole string to match the pattern, which is compiled again on every call.
 */
fun String.matchesRegex(regex: String) = Pattern.compile(regex).matcher(this).matches()
