/*
 * Keeps a local list of the user's addresses and renders sorted copies of it on the view. Loading
 * and deleting launch on uiScope, call the interactor on bgDispatcher, then check that the view is
 * still attached before touching it. A successful delete starts a fresh load, so the list is
 * rebuilt from the interactor. Toggling an entry clones the whole list rather than changing models
 * in place.
 */
package gr.fenvomex.goodysv2.mvp.presenter.profile.addresses

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.models.data.profile.addresses.ProfileAddressesModel
import gr.fenvomex.goodysv2.models.data.profile.addresses.deepClone
import gr.fenvomex.goodysv2.mvp.interactor.profile.addresses.ProfileAddressesInteractor
import gr.fenvomex.goodysv2.mvp.view.profile.addresses.ProfileAddressesView
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileAddressesPresenterImpl(view: ProfileAddressesView, interactor: ProfileAddressesInteractor) :
    BasePresenter<ProfileAddressesView, ProfileAddressesInteractor>(view, interactor),
    ProfileAddressesPresenter {

    /**
     * Holds the addresses in the order the interactor returned them; the view only ever gets
     * sorted copies.
     */
    private val profileAddressesList = arrayListOf<ProfileAddressesModel>()

    override fun updateOpenState(profileAddressModel: ProfileAddressesModel) {
        if (!isViewAttached) return

        // Falls back to -2 when there is no interactor.
        val selectedID = interactor?.getSelectedAddressID() ?: -2

        val tempList: ArrayList<ProfileAddressesModel> = arrayListOf()
        // Only the entry whose id matches gets expandedDeleteAddress flipped; every other entry is
        // cloned unchanged.
        profileAddressesList.forEach { profileModel ->
            if (profileModel.id == profileAddressModel.id) {
                tempList.add(profileModel.deepClone(!profileModel.expandedDeleteAddress))
            } else {
                tempList.add(profileModel.deepClone())
            }
        }

        profileAddressesList.clear()
        profileAddressesList.addAll(tempList)
        // Sorting by addressTitle into a new ArrayList leaves the stored list's order as it was.
        view?.updateUserAddresses(ArrayList(profileAddressesList.sortedBy { adr -> adr.addressTitle }), selectedID)
    }

    override fun addAddress() {
        if (!isViewAttached) return

        // Hands over the stored list itself, not a copy.
        view?.startNewAddressFlow(profileAddressesList)
    }

    override fun getUserAddresses() {
        if (!isViewAttached) return

        val selectedID = interactor?.getSelectedAddressID() ?: -2

        uiScope.launch {
            view?.showLoader()
            val response = withContext(bgDispatcher) {
                interactor?.getUserAddresses()
            }
            // The view may have detached while the background call ran.
            if (!isViewAttached) return@launch

            response?.let {
                // Stays true unless data reached an attached view, so an error is reported only
                // when nothing was shown.
                var shouldHide = true
                it.data?.let { addressesList ->
                    profileAddressesList.clear()
                    profileAddressesList.addAll(addressesList)
                    view?.let { v ->
                        shouldHide = false
                        if (profileAddressesList.isEmpty()) {
                            v.showNoAddresses()
                        } else {
                            v.showUserAddresses(ArrayList(profileAddressesList.sortedBy { adr -> adr.addressTitle }),
                                selectedID)
                        }
                    }
                }

                if (shouldHide) {
                    // The second argument tells the error handler whether there are no addresses
                    // to fall back on.
                    it.throwable?.let { onErrorThrowable(it, profileAddressesList.isEmpty()) }
                }
            }
            view?.hideLoader()
        }
    }

    override fun deleteAddress(addressID: Int) {
        if (!isViewAttached) return

        uiScope.launch {
            if (!isViewAttached) return@launch

            view?.showLoader()
            withContext(bgDispatcher) {
                interactor?.deletePersonalAddressAsync(addressID)
            }?.let {
                var shouldHide = true
                it.data?.let { returnModel ->
                    if (returnModel.isSuccess) {
                        shouldHide = false
                        // The reload launches its own coroutine with its own loader and redraws
                        // the list.
                        getUserAddresses()
                    } else {
                        // A failed delete with an attached view shows the returned error instead
                        // of the throwable.
                        view?.let { v ->
                            shouldHide = false
                            v.showError(returnModel.error)
                        }
                    }
                }

                if (shouldHide) {
                    it.throwable?.let { onErrorThrowable(it, profileAddressesList.isEmpty()) }
                }
            }

            view?.hideLoader()
        }
    }
}
