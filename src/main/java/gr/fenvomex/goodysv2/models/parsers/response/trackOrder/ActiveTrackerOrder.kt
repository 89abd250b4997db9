/*
 * Gson model of one order's tracking state. It holds completion and failure flags, the order
 * number and timestamps kept as raw strings. It also holds integer codes for method, serving time
 * and status, plus a readable status text. As a data class, two instances are equal when all their
 * fields match.
 */
package gr.fenvomex.goodysv2.models.parsers.response.trackOrder

import com.google.gson.annotations.SerializedName

data class ActiveTrackerOrder(
    @SerializedName("isCompleted")
    val isCompleted: Boolean? = false,
    @SerializedName("orderNumber")
    val orderNumber: String? = null,
    @SerializedName("isFailed")
    val isFailed: Boolean? = false,
    @SerializedName("createdDate")
    val createdDate: String? = null,
    @SerializedName("modificationDate")
    val modificationDate: String? = null,
    @SerializedName("method")
    val method: Int? = null,
    @SerializedName("servingTime")
    val servingTime: Int? = null,
    @SerializedName("orderStatus")
    val orderStatus: Int? = null,
    @SerializedName("orderStatusStr")
    val orderStatusStr: String? = null,
    @SerializedName("orderTracker")
    val orderTracker: Boolean? = false,
)
