/*
 * View contract with two callbacks that choose between the login and profile fragments.
 */
package gr.fenvomex.goodysv2.mvp.view.home.profile

import gr.fenvomex.core.mvp.view.base.MvpView

interface ProfileView :
    MvpView {
    fun loginFragment()
    fun profileFragment()
}
