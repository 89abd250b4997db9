/*
 * View contract that receives the navigation menu items as an ArrayList, plus an allergen URL
 * string.
 */
package gr.fenvomex.goodysv2.mvp.view.home.menu

import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.goodysv2.models.data.home.menu.MenuModel

interface MenuView : MvpView {

    fun updateNavigationItems(menuModelList: ArrayList<MenuModel>)
    fun updateAllergenUrl(allergensUrl: String)
}
