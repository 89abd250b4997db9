/*
 * View contract for login outcomes, covering success, failure with a message, invalid credentials,
 * an unverified user, and an already-existing username.
 */
package gr.fenvomex.goodysv2.mvp.view.home.profile.login

import gr.fenvomex.core.mvp.view.base.MvpView

interface ProfileLoginView :
    MvpView {
    fun onLoginSuccess()
    fun onLoginFail(message: String)
    fun invalidCredentials()
    fun onUserNonVerified(userId: String, isMigrated: Boolean, password: String)
    fun showUserAlreadyExists(username: String)
}
