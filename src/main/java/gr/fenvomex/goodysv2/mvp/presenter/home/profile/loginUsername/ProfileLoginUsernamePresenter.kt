/*
 * Declares the presenter contract that binds ProfileLoginUsernameView to
 * ProfileLoginUsernameInteractor through MvpPresenter, with actions keyed by an email-or-phone
 * string, a nullable SocialMediaModel or nullable external provider values.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.profile.loginUsername

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.models.data.profile.externalLogin.SocialMediaModel
import gr.fenvomex.goodysv2.mvp.interactor.home.profile.loginUsername.ProfileLoginUsernameInteractor
import gr.fenvomex.goodysv2.mvp.view.home.profile.loginUsername.ProfileLoginUsernameView

/**
 *
 * This presenter is responsible for taking care of the use cases performed from [gr.fenvomex.goodysv2.mvp.view.home.profile.loginUsername.ProfileLoginUsernameView].
 *
 */
interface ProfileLoginUsernamePresenter : MvpPresenter<ProfileLoginUsernameView, ProfileLoginUsernameInteractor> {
    fun getUserProfile()
    fun getCustomerStatus(emailOrPhone: String)
    /**
     * Both social status checks accept a null SocialMediaModel, so each implementation must handle
     * its absence.
     */
    fun getCustomerSocialStatus(socialMediaModel: SocialMediaModel?)
    fun getMigratedSocialCustomerStatus(socialMediaModel: SocialMediaModel?)
    fun updateActiveOrderState()
    /**
     * Each provider argument is nullable, including the access token.
     */
    fun externalLogin(externalProviderID: String?, externalProviderType: String?, externalProviderAccessToken: String?)
}
