/*
 * Declares the loader, error and empty-state callbacks a view exposes, plus an attachment check.
 */
package gr.fenvomex.core.mvp.view.base

interface MvpView {
    fun showLoader()
    fun hideLoader()
    fun showGenericError()
    fun showNoInternetError()
    fun showError(error: String)
    fun showEmpty()
    fun hideEmpty()
    fun isAttached(): Boolean
}
