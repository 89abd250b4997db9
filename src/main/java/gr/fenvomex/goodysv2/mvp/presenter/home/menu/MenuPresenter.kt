/*
 * Declares the menu presenter contract: a preference language id, plus calls that push an allergen
 * URL and navigation items to its view.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.menu

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.mvp.interactor.home.menu.MenuInteractor
import gr.fenvomex.goodysv2.mvp.view.home.menu.MenuView

interface MenuPresenter : MvpPresenter<MenuView, MenuInteractor> {
    val preferenceLanguageId: Int
    fun setAllergenUrl()
    fun updateNavigationFragmentMenu()
}
