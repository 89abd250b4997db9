/*
 * Gson model of a version check result, with mutable status, message, count and timestamp fields.
 */
package gr.fenvomex.goodysv2.models.parsers.response.systemVersion

import com.google.gson.annotations.SerializedName

data class VersionCheck(
    @SerializedName("status") var status: Int? = LATEST_VERSION,
    @SerializedName("message") var message: String? = "",
    @SerializedName("numberOfTimes") var numberOfTimes: Int? = null,
    @SerializedName("timeStamp") var timeStamp: String? = null
    ) {
    /**
     * Codes held in status; a VersionCheck built with its defaults carries LATEST_VERSION and an
     * empty message.
     */
    companion object{
        const val LATEST_VERSION = 0
        const val OPTIONAL_UPDATE = 1
        const val FORCE_UPDATE = 2
    }

}
