/*
 * Base for replies that carry a numeric status with optional message and error texts. It maps them
 * onto IResponse's success check and its single error string.
 */
package gr.fenvomex.goodysv2.models.parsers.response.common.viva

import android.core.networking.response.common.IResponse

import com.google.gson.annotations.SerializedName

open class CommonVivaResponse : IResponse {

    companion object {

        private const val STATUS_OK = 200
    }

    @SerializedName("message")
    private var message: String? = null

    @SerializedName("error")
    private var error: String? = null

    @SerializedName("status")
    private val status: Int? = STATUS_OK

    @SerializedName("eventId")
    private var eventId: Long? = null

    /**
     * Success when status is 200 or null; any other value, such as 400, counts as failure.
     */
    override fun isSuccess(): Boolean {
        return status == null || status == STATUS_OK
    }

    /**
     * Returns message unless it is null or blank, then error, and an empty string if both are
     * missing.
     */
    override fun getError(): String {
        if (!message.isNullOrBlank()) {
            return message!!
        }

        return error ?: ""
    }
}
