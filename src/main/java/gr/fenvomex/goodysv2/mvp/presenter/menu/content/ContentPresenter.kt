package gr.fenvomex.goodysv2.mvp.presenter.menu.content

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.models.objects.content.ContentTypeModel
import gr.fenvomex.goodysv2.mvp.interactor.menu.content.ContentInteractor
import gr.fenvomex.goodysv2.mvp.view.menu.content.ContentView

/**
 * This is the presenter interface for Content View
 */
interface ContentPresenter : MvpPresenter<ContentView, ContentInteractor> {

    /**
     * Init presenter
     */
    fun initContentView(contentTypeModel: ContentTypeModel)

}
