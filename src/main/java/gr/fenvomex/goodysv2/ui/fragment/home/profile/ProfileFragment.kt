/*
 * Hosts the profile area and switches it between a login screen and an account screen. The
 * presenter is built with an interactor and the application's shared preferences provider, then
 * initialised. The ProfileView callbacks loginFragment and profileFragment add one of the two
 * screens through fragmentManagerDelegate. The public replace methods swap the current screen for
 * the other one, and onBackPressed always returns false.
 */
package gr.fenvomex.goodysv2.ui.fragment.home.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import gr.fenvomex.core.ui.fragment.base.BaseMvpFragment
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.mvp.interactor.home.profile.ProfileInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.home.profile.ProfilePresenter
import gr.fenvomex.goodysv2.mvp.presenter.home.profile.ProfilePresenterImpl
import gr.fenvomex.goodysv2.mvp.view.home.profile.ProfileView
import gr.fenvomex.goodysv2.ui.fragment.home.profile.account.ProfileAccountFragment
import gr.fenvomex.goodysv2.ui.fragment.home.profile.loginUsername.ProfileLoginUsernameFragment

class ProfileFragment :
    BaseMvpFragment<ProfilePresenter>(),
    ProfileView {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_profile, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is created here rather than earlier because the view has to exist before
        // init can lead to screen changes.
        presenter = ProfilePresenterImpl(this, ProfileInteractorImpl(), GoodysV2Application.get().sharedPreferencesProvider)
        presenter?.init()
    }

    //region ProfileView Implementation

    override fun loginFragment() = fragmentManagerDelegate?.addFragment(ProfileLoginUsernameFragment.newInstance()) ?: Unit

    /**
     * The elvis to Unit keeps the return type Unit when fragmentManagerDelegate is null, and in
     * that case no screen is added.
     */
    override fun profileFragment() = fragmentManagerDelegate?.addFragment(ProfileAccountFragment.newInstance()) ?: Unit

    //endregion

    //region Public Methods

    fun replaceProfileScreen() {
        // Returns before any transaction when the fragment is not attached to an activity.
        if (!isAdded) {
            return
        }
        fragmentManagerDelegate?.replaceFragment(
            ProfileAccountFragment.newInstance(),
            null
        )
    }

    fun replaceWithLoginFragment() {
        // Unlike replaceProfileScreen, this runs whether or not the fragment is attached, and does
        // nothing only when fragmentManagerDelegate is null.
        fragmentManagerDelegate?.replaceFragment(
            ProfileLoginUsernameFragment.newInstance(),
            null
        )
    }

    //endregion

    override fun onBackPressed(): Boolean = false

    companion object {

        /**
         * Takes no arguments, so the new fragment has no arguments Bundle.
         */
        @JvmStatic
        fun newInstance(): ProfileFragment = ProfileFragment()
    }
}
