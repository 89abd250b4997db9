/*
 * Holds the result of sending an OTP, and the defaults describe an unsent, unlocked, error-free
 * state.
 */
package gr.fenvomex.goodysv2.models.data.profile.sendOtp

import gr.fenvomex.core.models.common.Model

class OtpDataModel(
    val isLocked: Boolean = false,
    val otpSent: Boolean = false,
    val pendingSeconds: Long = 0,
    val errorMessage: String = "",
    val isResponseNull: Boolean = false,
) : Model {
    /**
     * An OTP that was sent still counts as failed when the lock flag is set.
     */
    fun isOtpSentSuccessfully() = otpSent && !isLocked

    fun getError() = errorMessage
}
