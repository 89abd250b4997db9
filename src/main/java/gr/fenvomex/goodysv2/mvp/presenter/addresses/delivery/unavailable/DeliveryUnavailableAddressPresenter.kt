/*
 * Declares the presenter contract for the unavailable-delivery-address screen, binding its view
 * and interactor through MvpPresenter.
 */
package gr.fenvomex.goodysv2.mvp.presenter.addresses.delivery.unavailable

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.mvp.interactor.addresses.delivery.unavailable.DeliveryUnavailableAddressInteractor
import gr.fenvomex.goodysv2.mvp.view.addresses.delivery.unavailable.DeliveryUnavailableAddressView

/**
 * DeliveryUnavailableAddressPresenter
 */
interface DeliveryUnavailableAddressPresenter :
    MvpPresenter<DeliveryUnavailableAddressView, DeliveryUnavailableAddressInteractor> {

    /**
     * @return Boolean
     */
    fun isEmailMode(): Boolean

    /**
     * @return Boolean
     */
    fun isLoyaltyMember(): Boolean

    fun initUi()

    /**
     * @param email String
     */
    fun sentEmail(email: String)

    fun goToTerms()

    /**
     * Neither this call nor setTempAddressAsMain takes a parameter, so the temporary address they
     * act on must already be held by the implementation.
     */
    fun clearTemporaryAddress()

    fun setTempAddressAsMain()
}
