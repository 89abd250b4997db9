/*
 * Converts between date strings and epoch milliseconds with SimpleDateFormat in the device's
 * default locale and time zone. Each function creates its own parser, logs failures through Timber
 * and returns a fallback instead of throwing.
 */
package gr.fenvomex.goodysv2.common.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

/**
 * Returns epoch millis, or DateValues.INVALID_DATE (-1) when the pattern or text is invalid or
 * parse returns null.
 */
fun String.toTimestamp(dateFormat: String): Long {
    return try {
        val dateParser = SimpleDateFormat(dateFormat, Locale.getDefault())
        dateParser.parse(this)!!.time
    } catch (e: Exception) {
        Timber.d(e, "String.toTimestamp > Exception trying to parse string date: $this using date format $dateFormat")
        DateValues.INVALID_DATE
    }
}

fun Long.toDateString(dateFormat: String): String {
    return try {
        val dateParser = SimpleDateFormat(dateFormat, Locale.getDefault())
        val date = Date()
        date.time = this
        dateParser.format(date)
    } catch (e: Exception) {
        Timber.d(e, "String.toDateString > Exception trying to parse timestamp: $this using date format $dateFormat")
        ""
    }
}

/**
 * Input must start with the "yyyy-MM-dd'T'HH:mm:ss" form and is reformatted with dateFormat, e.g.
 * "1990-05-17T00:00:00" with "dd/MM/yyyy" gives "17/05/1990"; returns an empty string on failure.
 */
fun String.toDateOfBirth(dateFormat: String): String {
    return try {
        val dateParser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val dateObj = dateParser.parse(this)
        val filterDateFormat = SimpleDateFormat(dateFormat, Locale.getDefault())

        return filterDateFormat.format(dateObj!!)
    } catch (e: Exception) {
        Timber.d(e, "String.toDateString > Exception trying to parse timestamp: $this using date format $dateFormat")
        ""
    }
}
