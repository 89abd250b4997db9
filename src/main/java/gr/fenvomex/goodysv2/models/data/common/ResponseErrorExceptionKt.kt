/*
 * Turns the error text of a CommonResponse into a throwable ResponseErrorException.
 */
@file:JvmName("ResponseErrorExceptionKt")

package gr.fenvomex.goodysv2.models.data.common

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

fun CommonResponse.toResponseErrorException(): ResponseErrorException = ResponseErrorException(error)
