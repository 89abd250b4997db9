/*
 * Gson model for one working-hours entry; start and end stay raw strings for callers to parse, and
 * every field may be null.
 */
package gr.fenvomex.goodysv2.models.parsers.response.stores.workingHours

import com.google.gson.annotations.SerializedName

data class WorkingHoursItem (
    @SerializedName("reason") val reason: String? = null,
    @SerializedName("start") val start: String? = null,
    @SerializedName("closed") val closed: Boolean? = null,
    @SerializedName("end") val end: String? = null,
    @SerializedName("day") val day: Int? = null)
