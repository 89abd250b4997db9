/*
 * One error entry with a code and a readable message, as parsed by Gson.
 */
package gr.fenvomex.goodysv2.models.parsers.response.common.error

import com.google.gson.annotations.SerializedName

data class Error(
    @SerializedName("errorCode")
    val errorCode: String,

    @SerializedName("message")
    val message: String
)
