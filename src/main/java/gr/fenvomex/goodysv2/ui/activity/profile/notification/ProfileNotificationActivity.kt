/*
 * Shows a screen where the user chooses whether to receive offers by email and by SMS. onCreate
 * builds the presenter with an interactor that uses the application's network and
 * shared-preferences providers. It then localizes the texts, attaches the listeners and asks the
 * presenter for the user profile. The presenter answers through updateEmailSwitch with the stored
 * choices and a loyalty flag. For loyalty members at least one channel must stay on: with both
 * off, the update button is disabled and a bubble message appears. The update button sends SMS
 * then email to the presenter, and successNotificationUpdate shows a dialog whose button closes
 * the screen.
 */
package gr.fenvomex.goodysv2.ui.activity.profile.notification

import android.os.Bundle
import android.view.View

import gr.fenvomex.core.ui.activity.base.BaseMvpActivity
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.common.extensions.updateToolbar
import gr.fenvomex.goodysv2.mvp.interactor.profile.notification.ProfileNotificationInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.profile.notification.ProfileNotificationPresenter
import gr.fenvomex.goodysv2.mvp.presenter.profile.notification.ProfileNotificationPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.profile.notification.ProfileNotificationView

import kotlinx.android.synthetic.main.activity_profile_notification.*

import timber.log.Timber

class ProfileNotificationActivity : BaseMvpActivity<ProfileNotificationPresenter>(), ProfileNotificationView {

    /**
     * Stays false until updateEmailSwitch sets it, and while false the switch listeners always
     * enable the update button and hide the bubble.
     */
    private var isLoyalty = false

    // region BaseActivity Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_notification)
        // The presenter is assigned before the profile request below, because that request goes
        // through a safe call and would be skipped while the presenter is null.
        presenter = ProfileNotificationPresenterImpl(
            this,
            ProfileNotificationInteractorImpl(
                GoodysV2Application.get().networkProvider,
                GoodysV2Application.get().sharedPreferencesProvider
            )
        )
        initResources()
        initLayout()

        // Send some request(s)
        presenter?.getUserProfile()
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish, giving no enter animation and sliding this screen out to the
        // right.
        overridePendingTransition(0, R.anim.animation_slide_out_right)
    }

    // endregion

    // region Initializers

    private fun initResources() {
        updateToolbar(R.string.Mobile_profile_notification_title.localized(), true, true)
        updateButton?.text = R.string.Mobile_profile_notification_update_button.localized()

        offersTitleTextView?.text = R.string.Mobile_profile_notification_offers_title.localized()
        emailSwitch?.text = R.string.Mobile_profile_notification_through_email.localized()
        smsSwitch?.text = R.string.Mobile_profile_notification_through_sms.localized()

        bubbleTextView?.text = R.string.Mobile_profile_registration_account_choose_button.localized()
    }

    private fun initLayout() {

        backButtonImageView?.setOnClickListener { finish() }

        updateButton?.setOnClickListener {
            Timber.d("ProfileNotification > user select > sms = ${smsSwitch.isChecked} and email = ${emailSwitch.isChecked}")
            // The SMS value comes first.
            presenter?.updateNotificationDetails(
                smsSwitch.isChecked,
                emailSwitch.isChecked
            )
        }

        emailSwitch.apply {
            setOnCheckedChangeListener { _, isEmailChecked ->
                if (isLoyalty) {
                    // True when at least one switch is on. For example, a loyalty member turning
                    // email off while SMS is already off disables the button, but with SMS on it
                    // stays enabled.
                    updateButton.isEnabled =
                        !(!isEmailChecked && !smsSwitch.isChecked)
                } else {
                    // Users who are not loyalty members may turn both channels off and still save.
                    updateButton.isEnabled = true
                }
                showBubbleMessageIfNeeded()
            }
        }

        smsSwitch.apply {
            setOnCheckedChangeListener { _, isSmsChecked ->
                if (isLoyalty) {
                    updateButton.isEnabled =
                        !(!isSmsChecked && !emailSwitch.isChecked)
                } else {
                    updateButton.isEnabled = true
                }
                showBubbleMessageIfNeeded()
            }
        }

        // The bubble stays hidden only until the next switch change or profile update calls
        // showBubbleMessageIfNeeded again.
        bubbleTextView?.setOnClickListener {
            it.visibility = View.GONE
        }

        // isLoyalty is still false at this point, so the bubble starts hidden until the profile
        // response arrives.
        showBubbleMessageIfNeeded()
    }

    // endregion

    // region ProfileNotificationView Lifecycle

    override fun updateEmailSwitch(isEmailChecked: Boolean, isSmsChecked: Boolean, isLoyaltyMember: Boolean) {
        emailSwitch?.isChecked = isEmailChecked
        smsSwitch?.isChecked = isSmsChecked
        // Setting isChecked above fires the change listeners only when the value changes, and they
        // still see the previous isLoyalty. The button and bubble are rechecked below with the new value.
        isLoyalty = isLoyaltyMember
        updateButton?.isEnabled = !isLoyalty || emailSwitch.isChecked || smsSwitch.isChecked
        showBubbleMessageIfNeeded()
    }

    override fun successNotificationUpdate() {
        showDialog(
            titleText = R.string.Mobile_dialog_info_title.localized(),
            rightButtonText = R.string.Mobile_dialog_error_ok.localized(),
            rightButtonListener = { finish() }
        )
    }

    // endregion

    // region Helpers

    private fun showBubbleMessageIfNeeded() {
        // The bubble is visible only for a loyalty member with both switches off, which matches
        // the case where the update button is disabled.
        if (isLoyalty) {
            bubbleTextView.apply {
                visibility = if (!emailSwitch.isChecked && !smsSwitch.isChecked) View.VISIBLE else View.GONE
            }
        } else {
            bubbleTextView.visibility = View.GONE
        }
    }

    // endregion
}
