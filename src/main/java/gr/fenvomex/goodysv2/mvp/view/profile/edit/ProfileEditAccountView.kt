/*
 * Edit profile view. It receives the loaded profile, which may be null, name validation errors and
 * update success. It also gets the persona list, and the selected persona ids drive the save
 * button. Google and Facebook external logins each deliver a ProfileExternalLogin, and removal and
 * linking failure are reported separately.
 */
package gr.fenvomex.goodysv2.mvp.view.profile.edit

import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.goodysv2.models.data.profile.info.ProfileItemModel
import gr.fenvomex.goodysv2.models.data.profile.personna.PersonnaItemModel
import gr.fenvomex.goodysv2.models.parsers.response.profile.info.ProfileExternalLogin

interface ProfileEditAccountView : MvpView {

    fun onSuccessGetUserProfile(profileItemModel: ProfileItemModel?)
    fun showInvalidName()
    fun showInvalidSurName()
    fun onSuccessUpdateProfile()
    fun onSuccessGetUserPerssonas(personnasList: ArrayList<PersonnaItemModel>)
    fun updateSaveButtonState(selectedPersonnasList: ArrayList<Int>)
    fun updateSelectedPersonnas(personnas: ArrayList<PersonnaItemModel>)
    fun showPersonnasLayout(show: Boolean)
    fun onGoogleExternalLogin(profileExternalLogin: ProfileExternalLogin)
    fun onFacebookExternalLogin(profileExternalLogin: ProfileExternalLogin)
    fun onSuccessRemoveExternalLogin()
    /**
     * The error is nullable, so the view needs its own fallback text.
     */
    fun onExternalAccountLinkedFail(error : String?)
}
