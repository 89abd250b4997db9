/*
 * Holds an OTP validation status string and a success flag.
 */
package gr.fenvomex.goodysv2.models.data.profile.validateOtp

import gr.fenvomex.core.models.common.Model

class ValidateOtpStatusModel(val status: String = "", val success: Boolean = false) : Model {
    /**
     * The comparison is case-sensitive, so "success" counts as not successful.
     */
    fun isStatusNotSuccess() = status != STATUS_SUCCESS

    companion object {
        const val STATUS_SUCCESS = "Success"
    }
}
