/*
 * Gson model pairing a store ID with its list of working-hours entries; absent JSON fields stay
 * null.
 */
package gr.fenvomex.goodysv2.models.parsers.response.stores.workingHours

import com.google.gson.annotations.SerializedName

data class StoreGeneralInfo (
        @SerializedName("storeID") val storeID: Int? = null,
        @SerializedName("workingHours") val workingHours: List<WorkingHoursItem>? = null)
