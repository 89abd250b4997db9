/*
 * Presents the user's saved profile cards. Each action runs on uiScope, fetches through the
 * interactor on bgDispatcher, then updates the view with cards, an empty state or errors. Deleting
 * a card always ends by reloading the list, which hides the loader that deletion showed.
 */
package gr.fenvomex.goodysv2.mvp.presenter.profile.cards

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.models.data.profile.cards.ProfileCardModel
import gr.fenvomex.goodysv2.mvp.interactor.profile.cards.ProfileCardsInteractor
import gr.fenvomex.goodysv2.mvp.view.profile.cards.ProfileCardsView
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileCardsPresenterImpl(view: ProfileCardsView,
                                interactor: ProfileCardsInteractor)
    : BasePresenter<ProfileCardsView, ProfileCardsInteractor>(view, interactor), ProfileCardsPresenter {

    override fun getProfileCards() {
        uiScope.launch {
            if (!isViewAttached()) return@launch
            getView()?.showLoader()
            val response = withContext(bgDispatcher) { getInteractor()?.getProfileCards() }
            // Checked again because the view can detach during the background call; once it has,
            // nothing is shown and the loader is left untouched.
            if (!isViewAttached()) return@launch
            // Set only when the last view call of a data branch reached an attached view
            var handled = false
            response?.data?.let {
                if (it.isSuccess) {
                    if (it.cardList.isNotEmpty()) {
                        getView()?.hideEmpty()
                        getView()?.let { view ->
                            view.showCards(it.cardList)
                            handled = true
                        }
                    } else {
                        getView()?.let { view ->
                            view.showEmpty()
                            handled = true
                        }
                    }
                } else {
                    getView()?.showError(it.error)
                    getView()?.let { view ->
                        view.showEmpty()
                        handled = true
                    }
                }
            }

            // Falls back when data is null or no view took the final call. For example, a null
            // response with no throwable shows a generic error and the empty state.
            if (!handled) {
                response?.throwable?.let {
                    onErrorThrowable(it, true)
                } ?: run {
                    getView()?.showGenericError()
                    getView()?.showEmpty()
                }
            }
            // Reached on every path that passes the second attach check, so the loader from the
            // start of this load is always hidden there.
            getView()?.hideLoader()
        }
    }

    override fun deleteCard(card: ProfileCardModel) {
        uiScope.launch {
            if (!isViewAttached()) return@launch
            getView()?.showLoader()
            val response = withContext(bgDispatcher) { getInteractor()?.deleteProfileCard(card) }
            if (!isViewAttached()) return@launch

            // A true result only reports an attached throwable. A false or missing result shows a
            // generic error.
            if (response?.data == true)
                response.throwable?.let { onErrorThrowable(it, false) }
            else
                getView()?.showGenericError()
            // Reloads the list whatever the outcome, so the view shows the current cards.
            getProfileCards()
        }
    }

    override fun getCardsWebviewUrl() {
        getView()?.let {
            // An empty string is passed when the interactor is null or returns null.
            it.getCardsWebviewUrl(getInteractor()?.getCardsWebviewUrl() ?: "")
        }
    }
}
