/*
 * Turns integers into display text: cents into euros and day indexes into localized weekday names.
 */
package gr.fenvomex.goodysv2.common.extensions

import gr.fenvomex.goodysv2.R

fun Int.convertCentsIntoEuro(): String {
    // Uses Double.toString, so 150 gives "1.5" and 100 gives "1.0".
    return (this / 100.00).toString()
}

fun Int.getDay(): String {
    // Index 0 is Monday; 6 and any value outside 0..5, including negatives, give Sunday.
    return when (this) {
        0 -> R.string.Mobile_store_takeaway_monday.localized()
        1 -> R.string.Mobile_store_takeaway_tuesday.localized()
        2 -> R.string.Mobile_store_takeaway_wendesday.localized()
        3 -> R.string.Mobile_store_takeaway_thursday.localized()
        4 -> R.string.Mobile_store_takeaway_friday.localized()
        5 -> R.string.Mobile_store_takeaway_saturday.localized()
        else -> R.string.Mobile_store_takeaway_sunday.localized()
    }
}
