/*
 * Contact form view that is pre-filled one field at a time and can open one of three terms pages
 * or report a successful send.
 */
package gr.fenvomex.goodysv2.mvp.view.menu.contact

import gr.fenvomex.core.mvp.view.base.MvpView

interface ContactView : MvpView {

    fun goToLoyaltyTerms()
    fun goToBasicTerms()
    fun goToGeneralTerms()
    fun initFirstNameField(firstName: String)
    fun initLastNameField(lastName: String)
    fun initEmailField(email: String)
    fun initMobileField(phone: String)
    /**
     * Each show...Error method takes the field's validity flag rather than a message, so one call
     * can show or clear the error.
     */
    fun showFirstNameError(hasValidFields: Boolean)
    fun showLastNameError(hasValidFields: Boolean)
    fun showEmailError(hasValidFields: Boolean)
    fun showPhoneError(hasValidFields: Boolean)
    fun showCommentsError(hasValidFields: Boolean)
    fun showTerms(hasValidFields: Boolean)
    fun showSuccessResponse()
}
