/*
 * Drives a contact form: it keeps trimmed field values and a terms flag, prefills name, email and
 * mobile from the interactor's profile for logged-in users, and after each edit tells the view
 * whether the whole form is valid. Submission calls submitContact on a background dispatcher and
 * turns the response into loader, error or success calls on the view.
 */
package gr.fenvomex.goodysv2.mvp.presenter.menu.contact

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.common.extensions.isValidEmail
import gr.fenvomex.goodysv2.common.extensions.isValidMobilePhone
import gr.fenvomex.goodysv2.mvp.interactor.menu.contact.ContactInteractor
import gr.fenvomex.goodysv2.mvp.view.menu.contact.ContactView

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContactPresenterImpl(view: ContactView,
                           interactor: ContactInteractor) : BasePresenter<ContactView, ContactInteractor>(view, interactor), ContactPresenter {

    /**
     * Values start empty and the flag false, so the form stays invalid until every field is filled
     * and the terms are ticked.
     */
    private var isTermsChecked = false

    private var firstName = ""
    private var lastName = ""
    private var email = ""
    private var phone = ""
    private var comments: String = ""

    override fun submitForm() {

        // The request runs off the UI thread, and its result is handled back on the UI scope.
        if (isViewAttached() && hasValidFields()) {

            getView()?.showLoader()

            getUiScope().launch {

                val response = withContext(getBgDispatcher()) {
                    interactor?.submitContact(firstName, lastName, email, phone, comments)
                }

                // The view may have detached while the request ran, so the result is dropped.
                if (!isViewAttached()) return@launch

                val data = response?.data

                // A throwable goes to the base error handling; otherwise a generic error is shown
                // and the loader is hidden here.
                if (data == null) {
                    val throwable = response?.throwable
                    if (throwable != null) {
                        onErrorThrowable(throwable, false)
                    } else {
                        getView()?.showGenericError()
                        getView()?.hideLoader()
                    }
                } else {
                    getView()?.hideLoader()

                    // Data arrived, so the loader is hidden before the flag picks success or a
                    // generic error.
                    if (!data.isSuccess) {
                        getView()?.showGenericError()
                    } else {
                        getView()?.showSuccessResponse()
                    }
                }
            }
        }
    }

    override fun initFirstName() {
        if (interactor?.isUserLoggedIn() == true) {
            // Going through setFirstName trims the value and stores it only while a view is
            // attached.
            interactor?.getProfile()?.firstName?.let {
                setFirstName(it)
            }
        }

        getView()?.initFirstNameField(firstName)
    }

    override fun setFirstName(firstName: String) {
        if (!isViewAttached()) return

        this.firstName = firstName.trim()

        // Passes whole-form validity, so a valid first name still yields false while the terms are
        // unchecked.
        getView()?.showFirstNameError(hasValidFields())
    }

    override fun initLastName() {
        if (interactor?.isUserLoggedIn() == true) {
            interactor?.getProfile()?.lastName?.let {
                setLastName(it)
            }
        }

        getView()?.initLastNameField(lastName)
    }

    override fun setLastName(lastName: String) {
        if (!isViewAttached()) return

        this.lastName = lastName.trim()

        getView()?.showLastNameError(hasValidFields())
    }

    override fun initEmail() {
        if (interactor?.isUserLoggedIn() == true) {
            interactor?.getProfile()?.email?.let {
                setEmail(it)
            }
        }

        getView()?.initEmailField(email)
    }

    override fun setEmail(email: String) {
        if (!isViewAttached()) return

        this.email = email.trim()

        getView()?.showEmailError(hasValidFields())
    }

    override fun initMobile() {
        if (interactor?.isUserLoggedIn() == true) {
            interactor?.getProfile()?.phoneNumber?.let {
                setPhone(it)
            }
        }

        getView()?.initMobileField(phone)
    }

    override fun setPhone(phone: String) {
        if (!isViewAttached()) return

        this.phone = phone.trim()

        getView()?.showPhoneError(hasValidFields())
    }

    override fun setComments(comments: String) {
        if (!isViewAttached()) return

        this.comments = comments.trim()

        getView()?.showCommentsError(hasValidFields())
    }

    override fun setTerms(isTermsChecked: Boolean) {
        if (!isViewAttached()) return

        this.isTermsChecked = isTermsChecked

        getView()?.showTerms(hasValidFields())
    }

    override fun goToTerms() {
        if (!isViewAttached()) return

        // With a null interactor both comparisons fail, so the basic terms are shown.
        if (interactor?.isUserLoggedIn() == false) {
            getView()?.goToGeneralTerms()
        } else if (interactor?.isLoyaltyMember() == true) {
            getView()?.goToLoyaltyTerms()
        } else {
            getView()?.goToBasicTerms()
        }
    }

    private fun hasValidFields(): Boolean {
        // Names and comments are trimmed again, so input of only spaces such as "   " counts as
        // empty.
        return firstName.trim().isNotEmpty() && lastName.trim().isNotEmpty()
                && phone.isValidMobilePhone()
                && email.isValidEmail()
                && comments.trim().isNotEmpty()
                && isTermsChecked
    }

}
