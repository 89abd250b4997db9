/*
 * Supplies the menu screen with the language id, its ordered rows and the allergen document URL.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.menu

import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.data.home.menu.MenuModel

interface MenuInteractor : MvpInteractor {
    val preferenceLanguageId: Int
    val homeNavigationModel: ArrayList<MenuModel>
    fun getAllergenUrl() : String
}
