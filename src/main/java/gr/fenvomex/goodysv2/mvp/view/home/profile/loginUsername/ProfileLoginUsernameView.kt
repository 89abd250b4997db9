/*
 * View contract for the username step of login, reporting validity, an existing or new user with
 * customer status, and external login failure.
 */
package gr.fenvomex.goodysv2.mvp.view.home.profile.loginUsername

import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.goodysv2.models.data.customerStatus.CustomerStatusModel
import gr.fenvomex.goodysv2.models.data.profile.externalLogin.SocialMediaModel

interface ProfileLoginUsernameView : MvpView {
    fun onLoginSuccess()
    fun onUserExists(username: String, isMigrated: Boolean)
    fun isValidUsername()

    fun isNotValidUsername()
    fun onExternalLoginFail()
    fun onUserNotExisting(userName: String, customerStatusModel: CustomerStatusModel)

    /**
     * The SocialMediaModel parameter is nullable, so implementations must handle a null social
     * profile.
     */
    fun onExternalLoginRegistrationFlow(socialMediaModel: SocialMediaModel?)
}
