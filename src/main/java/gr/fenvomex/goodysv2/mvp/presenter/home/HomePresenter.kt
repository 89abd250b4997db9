/*
 * Extends MvpPresenter for HomeView and HomeInteractor with twelve operations. Only
 * getPreferenceLanguageId returns a value; the rest return Unit.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.mvp.interactor.home.HomeInteractor
import gr.fenvomex.goodysv2.mvp.view.home.HomeView

interface HomePresenter : MvpPresenter<HomeView, HomeInteractor> {
    fun autoClosePopUp()
    fun checkStoreDetails()
    fun getCartItems()
    /**
     * Returns the language id as an Int, the same kind of id that setPreferenceLanguage takes.
     */
    fun getPreferenceLanguageId(): Int
    fun setPreferenceLanguage(languageId: Int)
    fun sendOneSignalTags()
    fun resetActiveOrderState()
    fun updateActiveOrderState()
    fun getTextConstantsAsync(languageID: Int)
    fun profileForceLogout()
    fun startTrackOrderPollingIfNeeded()
    fun ensureDownloadAppAcquired()
}
