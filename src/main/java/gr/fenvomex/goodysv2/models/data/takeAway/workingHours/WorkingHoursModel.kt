/*
 * Holds one day's opening window as start and end text. It can check whether that day is today by
 * shifting its 0-based day index onto Calendar.DAY_OF_WEEK.
 */
package gr.fenvomex.goodysv2.models.data.takeAway.workingHours

import android.os.Parcelable
import gr.fenvomex.core.models.common.Model
import kotlinx.parcelize.Parcelize
import java.util.Calendar

@Parcelize
class WorkingHoursModel(
    val day: Int = 0,
    val start: String = "",
    val end: String = ""
) : Parcelable, Model {

    val workingHours: String
        get() = "$start - $end"

    // Maps day (0 = Monday ... 6 = Sunday) onto Calendar.DAY_OF_WEEK
    fun isCurrentDay() = if (day == 6) {
        // Sunday, 6, becomes 1 (Calendar.SUNDAY); every other day adds 2, so Monday 0 becomes 2
        // and Saturday 5 becomes 7.
        day - 5 == Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
    } else {
        day + 2 == Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
    }
}
