/*
 * Base for API replies that carry a "success" flag and a list of Error entries. It exposes both
 * through IResponse, so callers can test success and show a single combined message.
 */
package gr.fenvomex.goodysv2.models.parsers.response.common

import android.core.networking.response.common.IResponse

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.error.Error

open class CommonResponse : IResponse {

    /**
     * Defaults to false, so a reply that has no "success" field counts as failed.
     */
    @SerializedName("success")
    private val success: Boolean = false

    @SerializedName("errorMessages")
    val errorMessages: List<Error>? = null

    override fun isSuccess() = success

    /**
     * Joins each error's message with line breaks, so messages A and B give A, a break, then B; a
     * null or empty list gives an empty string.
     */
    override fun getError(): String {
        val errorTextBuilder = StringBuilder()

        errorMessages?.let { safeErrorMessages ->
            safeErrorMessages.indices.forEach { i ->
                if (i > 0) errorTextBuilder.append("\n")

                errorTextBuilder.append(
                    safeErrorMessages[i].message
                )
            }
        }

        return errorTextBuilder.toString()
    }
}
