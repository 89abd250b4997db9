package gr.fenvomex.goodysv2.common.delegate.externalLogin

import gr.fenvomex.goodysv2.models.data.profile.externalLogin.SocialMediaModel

/**
 * Receives the outcome of a Facebook or Google sign-in started by ExternalLoginDelegate. A user
 * cancellation calls neither method.
 */
interface ExternalLoginCallback {
    /**
     * User is successfully logged into external system.
     * @param socialMediaModel
     */
    fun onExternalLoginSuccess(socialMediaModel: SocialMediaModel)

    /**
     * User is not logged in to the external system.
     * @param errorMessage
     */
    fun onExternalLoginCallbackFail(errorMessage: String)
}
