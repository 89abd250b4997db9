/*
 * Runs the step of registration that is driven by a one-time code. onCreate reads the launch
 * extras first, then creates the presenter, sets the toolbar title and adds
 * ProfileRegistrationOTPFragment, built from those same extras. A back press goes to the fragment
 * manager delegate before the activity finishes. An OK result for request code 23 is passed back
 * to the caller, and the activity closes.
 */
package gr.fenvomex.goodysv2.ui.activity.profile.register

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import gr.fenvomex.core.common.extensions.closeSoftKeyboard
import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.core.ui.activity.base.BaseMvpActivity
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.models.data.profile.externalLogin.SocialMediaModel
import gr.fenvomex.goodysv2.models.data.profile.register.ProfileRegistrationOtpInstanceModel
import gr.fenvomex.goodysv2.mvp.interactor.home.profile.register.ProfileRegisterInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.home.profile.register.ProfileRegisterPresenter
import gr.fenvomex.goodysv2.mvp.presenter.home.profile.register.ProfileRegisterPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.home.profile.register.ProfileRegisterView
import gr.fenvomex.goodysv2.ui.fragment.home.profile.registrationOTP.ProfileRegistrationOTPFragment

class ProfileRegistrationActivity : BaseMvpActivity<ProfileRegisterPresenter>(), ProfileRegisterView {
    private var isLoyaltyCombo: Boolean = false
    /**
     * lateinit, but getPassData always assigns it, using a default SocialMediaModel when the extra
     * is missing, so it is set before initLayout reads it.
     */
    private lateinit var socialMediaModel: SocialMediaModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_registration)
        // Must come before initLayout, which passes socialMediaModel to the fragment; reading it
        // earlier would throw UninitializedPropertyAccessException.
        getPassData()
        presenter = ProfileRegisterPresenterImpl(this, ProfileRegisterInteractorImpl())
        initResources()
        initLayout()
    }

    private fun getPassData() {
        socialMediaModel = intent?.extras?.getParcelable<SocialMediaModel>("registration_social_model") ?: SocialMediaModel()
        // False both when the extras bundle is null and when the key is absent.
        isLoyaltyCombo = intent?.extras?.getBoolean("loyalty_combo") ?: false
    }


    private fun initResources() {
        findViewById<AppCompatTextView>(R.id.toolbarTextView).text = R.string.Mobile_profile_registration_form_create_account.localized()
    }

    private fun initLayout() {
        findViewById<View>(R.id.toolbarBgView).visibility = View.VISIBLE
        findViewById<AppCompatImageButton>(R.id.backButtonImageView).setOnClickListener { onBackPressed() }

        // The registration_username extra fills both of the first two model arguments. Any missing
        // boolean extra becomes false.
        fragmentManagerDelegate?.addFragment(ProfileRegistrationOTPFragment.newInstance(ProfileRegistrationOtpInstanceModel(
                intent?.extras?.getString("registration_username").nonNull(),
                intent?.extras?.getString("registration_username").nonNull(),
                intent?.extras?.getString("registration_password").nonNull(),
                intent?.extras?.getBoolean("registration_social") ?: false,
                intent?.extras?.getBoolean("is_user_migrated") ?: false,
                intent?.extras?.getBoolean("registration_online_customer") ?: false,
                socialMediaModel
        )))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only this request code with RESULT_OK closes the activity and reports OK upward; any
        // other result leaves it open.
        if (requestCode == 23 && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onBackPressed() {
        // The keyboard is closed whether the fragment handles the back press or the activity
        // finishes.
        closeSoftKeyboard(this)

        // If the delegate is null or returns false, the activity finishes.
        if (fragmentManagerDelegate?.onBackPressed() == true) return
        finish()
    }

    fun setToolbarTitle(title: String) {
        // The safe call skips the update when the toolbar text view is not found.
        findViewById<AppCompatTextView>(R.id.toolbarTextView)?.text = title
    }

    /**
     * Returns the loyalty_combo launch flag, false when it was not supplied.
     */
    fun getIsLoyaltyCombo(): Boolean = isLoyaltyCombo
}
