/*
 * Exposes the single news item that the details screen displays.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.menu.news.details

import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.data.news.NewsModel

interface ProfileNewsDetailsInteractor : MvpInteractor {
    fun getNewsModel() : NewsModel
}
