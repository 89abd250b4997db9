/*
 * Declares what a contact-form presenter offers its view: init calls that prefill fields, a setter
 * for each user edit and for the terms checkbox, navigation to the terms, and form submission.
 */
package gr.fenvomex.goodysv2.mvp.presenter.menu.contact

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.mvp.interactor.menu.contact.ContactInteractor
import gr.fenvomex.goodysv2.mvp.view.menu.contact.ContactView

interface ContactPresenter : MvpPresenter<ContactView, ContactInteractor> {

    fun initFirstName()
    fun initLastName()
    fun initEmail()
    fun initMobile()

    fun setFirstName(firstName: String)
    fun setLastName(lastName: String)
    fun setEmail(email: String)
    fun setPhone(phone: String)
    fun setComments(comments: String)
    fun setTerms(isTermsChecked: Boolean)

    fun goToTerms()

    fun submitForm()
}
