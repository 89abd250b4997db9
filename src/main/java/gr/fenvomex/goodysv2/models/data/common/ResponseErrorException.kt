/*
 * Carries an error message as an exception, defaulting to an empty message.
 */
package gr.fenvomex.goodysv2.models.data.common

data class ResponseErrorException(val errorMessage: String = "") :
    Exception(errorMessage)
