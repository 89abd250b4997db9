/*
 * Extensions for BaseActivity that set up a shared toolbar layout, open a map at coordinates and
 * log Firebase Analytics events. Each analytics helper reads the FirebaseAnalytics instance from
 * the application singleton. It then puts the method or order data in a Bundle and logs one named
 * event.
 */
package gr.fenvomex.goodysv2.common.extensions

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView

import gr.fenvomex.core.ui.activity.base.BaseActivity
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application

import timber.log.Timber

fun BaseActivity.updateToolbar(
    toolbarTitle: String = "",
    showBackButton: Boolean = true,
    showBackgroundImage: Boolean = true,
    isCloseImage: Boolean = false
) {
    val bgView = this.findViewById<View>(R.id.toolbarBgView)
    // GONE rather than INVISIBLE, so hidden toolbar parts take no layout space.
    bgView?.visibility = if (showBackgroundImage) View.VISIBLE else View.GONE
    val backButtonImageBtn = this.findViewById<AppCompatImageButton>(R.id.backButtonImageView)
    backButtonImageBtn?.visibility = if (showBackButton) View.VISIBLE else View.GONE
    val titleTv = this.findViewById<AppCompatTextView>(R.id.toolbarTextView)
    titleTv?.text = toolbarTitle
    // Unlike the lookups above, this one has no safe call, so the layout must contain
    // backButtonImageView or this throws.
    this.findViewById<AppCompatImageButton>(R.id.backButtonImageView).setImageResource(
        if (isCloseImage) {
            R.drawable.ic_close_red
        } else {
            R.drawable.ic_arrow_left_red
        }
    )
}

/**
 * A null coordinate becomes 0.0 in the URL; any exception from startActivity, for example when no
 * app handles the intent, is only logged.
 */
fun BaseActivity.openGoogleMaps(lat: Double?, lng: Double?) {
    try {
        val intent = Intent(
            Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=${lat ?: 0.0},${lng ?: 0.0}")
        )
        startActivity(intent)
    } catch (e: Exception) {
        Timber.d("Cant open googleMaps")
    }
}

fun BaseActivity.sendSignUpAnalyticsEvent(method: String, isLoyaltyMember: Boolean) {
    val firebaseAnalytics = GoodysV2Application.get().firebaseAnalytics
    val bundle = Bundle()
    bundle.putString("method", method)
    // Loyalty members and basic sign-ups log under different event names with the same method
    // parameter.
    val event = if (isLoyaltyMember) "signup_loyalty" else "signup_basic"
    Timber.d("Firebase Analytics -> Sign Up -> event = $event, method = $method")
    firebaseAnalytics.logEvent(event, bundle)
}

fun BaseActivity.sendLoyaltyComboRegistrationAnalyticsEvent(method: String) {
    val firebaseAnalytics = GoodysV2Application.get().firebaseAnalytics
    val bundle = Bundle()
    bundle.putString("method", method)
    Timber.d("Firebase Analytics -> Loyalty Combo Registration -> event = LoyaltyCombo_Registration, method = $method")
    firebaseAnalytics.logEvent("LoyaltyCombo_Registration", bundle)
}

fun BaseActivity.sendLoyaltyComboUpgradeAnalyticsEvent(method: String) {
    val firebaseAnalytics = GoodysV2Application.get().firebaseAnalytics
    val bundle = Bundle()
    bundle.putString("method", method)
    Timber.d("Firebase Analytics -> Loyalty Combo Upgrade -> event = LoyaltyCombo_Upgrade, method = $method")
    firebaseAnalytics.logEvent("LoyaltyCombo_Upgrade", bundle)
}

fun BaseActivity.sendPurchaseAnalyticsEvent(price: Double, orderNumber: String) {
    // An empty order number logs nothing, so every purchase event sent carries a transaction id.
    if (orderNumber.isNotEmpty()) {
        val firebaseAnalytics = GoodysV2Application.get().firebaseAnalytics
        val bundle = Bundle()
        // value, currency and transaction_id are Firebase's standard purchase parameters, and the
        // currency is fixed to EUR.
        bundle.putDouble("value", price)
        bundle.putString("currency", "EUR")
        bundle.putString("transaction_id", orderNumber)
        Timber.d("Firebase Analytics -> Purchase -> price = $price, orderNumber = $orderNumber")
        firebaseAnalytics.logEvent("purchase", bundle)
    }

}
