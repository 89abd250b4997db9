/*
 * Formats a duration in seconds as a days, hours and minutes string using caller-supplied unit
 * labels.
 */
package gr.fenvomex.goodysv2.common.extensions

import java.util.concurrent.TimeUnit

fun Long.convertSecondsToTime(dayString: String, hoursString: String, minutesString: String): String {
    val day = TimeUnit.SECONDS.toDays(this)
    val hours = TimeUnit.SECONDS.toHours(this) - day * 24
    // Total minutes minus whole hours gives leftover minutes; 90061 seconds gives 1 day, 1 hour
    // and 1 minute, so the result is "1 d 1 h 1 m ".
    val minutes = TimeUnit.SECONDS.toMinutes(this) - TimeUnit.SECONDS.toHours(this) * 60

    var totalTime = ""

    if (day > 0) {
        totalTime += (day.toString() + " " + dayString + " ")
    }

    if (hours > 0) {
        totalTime += (hours.toString() + " " + hoursString + " ")
    }

    if (minutes > 0) {
        totalTime += (minutes.toString() + " " + minutesString + " ")
    }

    // Zero parts are skipped, leftover seconds are dropped and the text keeps a trailing space;
    // under 60 seconds returns an empty string.
    return totalTime
}
