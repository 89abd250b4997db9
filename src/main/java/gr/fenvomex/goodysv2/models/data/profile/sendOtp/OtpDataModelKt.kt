/*
 * Turns a possibly null parsed OTP response into OtpDataModel, reading missing flags as false, and
 * copies a model with a new error message or null-response flag.
 */
@file:JvmName("OtpDataModelKt")

package gr.fenvomex.goodysv2.models.data.profile.sendOtp

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.goodysv2.models.parsers.response.profile.sendOtp.OtpData

fun OtpData?.toModel(): OtpDataModel {
    val isLocked = this?.isLocked ?: false
    val otpSent = this?.otpSent ?: false
    val pendingSeconds = this?.pendingSeconds.nonNull(0L)
    // Keeps only the first error message.
    val errorMessage = this?.errorMessages?.firstOrNull()?.message.nonNull()
    // isResponseNull is false even when the receiver is null; deepClone can set it.
    return OtpDataModel(
        isLocked = isLocked,
        otpSent = otpSent,
        pendingSeconds = pendingSeconds,
        errorMessage = errorMessage,
        isResponseNull = false,
    )
}

fun OtpDataModel.deepClone(isResponseNull: Boolean = this.isResponseNull, errorMessage: String = this.errorMessage) =
    OtpDataModel(isLocked = isLocked, otpSent = otpSent, pendingSeconds = pendingSeconds, errorMessage = errorMessage, isResponseNull = isResponseNull)
