/*
 * Holds the token error codes of a reset-password reply; containsInvalidToken returns false when
 * the list is null or lacks the invalid-token code.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.forgotPassword

import com.google.gson.annotations.SerializedName

class ResetPasswordErrors (
    @SerializedName("token") val tokenList:List<String>? = arrayListOf()
) {
    companion object {
        const val INVALID_TOKEN = "InvalidToken"
    }

    fun containsInvalidToken():Boolean{
        return tokenList?.any { it == INVALID_TOKEN } ?: false
    }
}
