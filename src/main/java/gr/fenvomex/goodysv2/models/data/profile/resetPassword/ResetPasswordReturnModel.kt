/*
 * Carries a password reset's outcome, with invalid-token failure flagged separately.
 */
package gr.fenvomex.goodysv2.models.data.profile.resetPassword

class ResetPasswordReturnModel(val isSuccess: Boolean = false, val containsInvalidTokenError: Boolean = false)
