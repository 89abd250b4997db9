/*
 * Reads values from the menu interactor and passes them to the view, skipping every call while no
 * view is attached.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.menu

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.mvp.interactor.home.menu.MenuInteractor
import gr.fenvomex.goodysv2.mvp.view.home.menu.MenuView

class MenuPresenterImpl(view: MenuView, interactor: MenuInteractor) :
    BasePresenter<MenuView, MenuInteractor>(view, interactor), MenuPresenter {

    override val preferenceLanguageId: Int
        get() = interactor?.preferenceLanguageId ?: 1

    override fun setAllergenUrl() {
        if (!isViewAttached()) return
        // A null URL leaves the view untouched.
        interactor?.getAllergenUrl()?.let { view?.updateAllergenUrl(it) }
    }

    override fun updateNavigationFragmentMenu() {
        if (!isViewAttached()) return
        // An empty list is used when no model is available, so the view always gets a list.
        view?.updateNavigationItems(interactor?.homeNavigationModel ?: ArrayList())
    }

}
