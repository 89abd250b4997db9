/*
 * Builds ValidateOtpStatusModel from a parsed Status and copies a model with a new success flag.
 */
@file:JvmName("ValidateOtpStatusModelKt")

package gr.fenvomex.goodysv2.models.data.profile.validateOtp

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.goodysv2.models.parsers.response.profile.validateOtp.Status

/**
 * success keeps its default of false here; deepClone sets it.
 */
fun Status?.toModel() = ValidateOtpStatusModel(status = this?.status.nonNull())

fun ValidateOtpStatusModel.deepClone(isSuccess: Boolean = this.success) = ValidateOtpStatusModel(status = this.status, success = isSuccess)
