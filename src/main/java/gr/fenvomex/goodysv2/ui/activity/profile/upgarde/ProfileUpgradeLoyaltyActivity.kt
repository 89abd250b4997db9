/*
 * Lets the user upgrade their profile to a loyalty membership after accepting the terms. onCreate
 * reads the intent extras, builds the presenter with the application's network and
 * shared-preferences providers, sets the localized texts and then wires the listeners. The terms
 * checkbox controls whether the upgrade button can be used, and a click passes the basket order
 * number to the presenter's updateProfile. The success callback broadcasts a user-state refresh
 * and closes the screen once the dialog is dismissed.
 */
package gr.fenvomex.goodysv2.ui.activity.profile.upgarde

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.button.MaterialButton

import gr.fenvomex.core.ui.activity.base.BaseMvpActivity
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.sendLoyaltyComboUpgradeAnalyticsEvent
import gr.fenvomex.goodysv2.common.extensions.putEnum
import gr.fenvomex.goodysv2.common.extensions.setTermsAndPrivacyPolicy
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.models.events.UpdateUserState
import gr.fenvomex.goodysv2.models.objects.content.ContentTypeModel
import gr.fenvomex.goodysv2.mvp.interactor.profile.upgrade.ProfileUpgradeLoyaltyInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.profile.upgrade.ProfileUpgradeLoyaltyPresenter
import gr.fenvomex.goodysv2.mvp.presenter.profile.upgrade.ProfileUpgradeLoyaltyPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.profile.upgrade.ProfileUpgradeLoyaltyView
import gr.fenvomex.goodysv2.ui.activity.menu.content.ContentActivity

import org.greenrobot.eventbus.EventBus

class ProfileUpgradeLoyaltyActivity : BaseMvpActivity<ProfileUpgradeLoyaltyPresenter>(), ProfileUpgradeLoyaltyView {

    private var allowSms: Boolean? = null
    private var allowEmail: Boolean? = null
    /**
     * Taken from the "basketParam" extra; it stays null when the screen is opened without it, and
     * is passed to updateProfile as it is.
     */
    private var orderNumber: String? = null
    /**
     * Set from the "loyalty_combo" extra; it decides whether the analytics callback sends
     * anything.
     */
    private var isLoyaltyCombo = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upgrade_loyalty)
        // Runs before the presenter is created, so the fields are already filled when the
        // listeners can first fire.
        getPassData()
        presenter = ProfileUpgradeLoyaltyPresenterImpl(this, ProfileUpgradeLoyaltyInteractorImpl(GoodysV2Application.get().networkProvider,GoodysV2Application.get().sharedPreferencesProvider))
        initResources()
        initLayout()
    }

    private fun initLayout() {
        // The button starts disabled and is enabled only through the checkbox listener below, so
        // the user must tick the terms first.
        findViewById<MaterialButton>(R.id.upgradeButton).isEnabled = false
        findViewById<AppCompatImageButton>(R.id.backButtonImageView)?.setOnClickListener {
            finish()
        }
        // The first lambda opens the general terms of use and the second the privacy policy, both
        // in ContentActivity with the type under "content_type".
        setTermsAndPrivacyPolicy(findViewById<AppCompatTextView>(R.id.totalTermTextView), {
            val intent = Intent(this, ContentActivity::class.java)
            val bundle = Bundle()
            bundle.putEnum("content_type", ContentTypeModel.CONTENT_TYPE_GENERAL_TERMS_OF_USE)
            intent.putExtras(bundle)
            startActivityWithTransitionFromHome(intent)
        }, {
            val intent = Intent(this, ContentActivity::class.java)
            val bundle = Bundle()
            bundle.putEnum("content_type", ContentTypeModel.PRIVACY_POLICY)
            intent.putExtras(bundle)
            startActivityWithTransitionFromHome(intent)
        })
        findViewById<MaterialButton>(R.id.upgradeButton)?.setOnClickListener {
            // Checks the checkbox again on click, so nothing is sent when the terms are unticked.
            if (findViewById<AppCompatCheckBox>(R.id.termsCheckBox).isChecked) {
                presenter?.updateProfile(orderNumber)
            }
        }
        findViewById<AppCompatCheckBox>(R.id.termsCheckBox).setOnCheckedChangeListener { _, isChecked ->
            findViewById<MaterialButton>(R.id.upgradeButton).isEnabled = isChecked
        }
    }

    private fun initResources() {
        findViewById<AppCompatTextView>(R.id.toolbarTextView)?.text = R.string.Mobile_loyalty_main_promo_button_loyalty.localized()
        findViewById<AppCompatTextView>(R.id.upgradeInfoTextView)?.text = R.string.Mobile_profile_upgrade_loyalty_info.localized()
        findViewById<MaterialButton>(R.id.upgradeButton)?.text = R.string.Mobile_loyalty_become_member.localized()
    }

    override fun upgradeUserSuccess() {
        // Posts to the default EventBus before the dialog, so subscribers refresh the user even if
        // the dialog is never confirmed.
        EventBus.getDefault().post(UpdateUserState())
        showDialog(null, R.string.Mobile_profile_upgrade_loyalty_message.localized(), null, R.string.Mobile_dialog_error_ok.localized(), null) {
            finish()
        }
    }

    override fun checkSendLoyaltyComboUpgradeAnalyticsEvent() {
        // When the flag is false this callback does nothing.
        if (isLoyaltyCombo) {
            sendLoyaltyComboUpgradeAnalyticsEvent("phone")
        }
    }

    private fun getPassData() {
        orderNumber = intent?.extras?.getString("basketParam")
        // An empty string is treated the same as a missing extra.
        if (orderNumber.isNullOrEmpty()) {
            allowSms = true
            allowEmail = true
        }
        // getBoolean returns false for a missing key; the elvis covers a null intent or null
        // extras.
        isLoyaltyCombo = intent?.extras?.getBoolean("loyalty_combo") ?: false
    }
}
