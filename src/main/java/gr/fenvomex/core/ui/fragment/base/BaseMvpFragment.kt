/*
 * Implements MvpView by toggling the views with ids loadingView and emptyView in the fragment's
 * layout, and by sending errors to the host activity's error dialog with texts from string
 * resources. Loader and empty state exclude each other: showLoader hides empty, and showEmpty
 * hides the loader. The loader also blocks user interaction on the host until hideLoader
 * re-enables it. Each lookup is null-checked, so calls without a view or host change nothing.
 */
package gr.fenvomex.core.ui.fragment.base

import android.view.View

import gr.fenvomex.core.R
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.core.ui.activity.base.BaseMvpActivity

/**
 * Base MVP fragment: holds the presenter (detached on destroy) and implements MvpView on the
 * fragment's own loading/empty views and the activity's dialogs.
 */
open class BaseMvpFragment<T : MvpPresenter<out MvpView, out MvpInteractor>> : BaseFragment(), MvpView {

    var presenter: T? = null

    /**
     * JvmName avoids a JVM signature clash with the property's own getPresenter.
     */
    @JvmName("presenterOrNull") fun getPresenter(): T? = presenter

    @JvmName("assignPresenter") fun setPresenter(presenter: T?) {
        this.presenter = presenter
    }

    val baseMvpActivity: BaseMvpActivity<*>? @JvmName("baseMvpActivity") get() = activity as? BaseMvpActivity<*>

    @JvmName("baseMvpActivityOrNull") fun getBaseMvpActivity(): BaseMvpActivity<*>? = baseMvpActivity

    override fun onDestroy() {
        super.onDestroy()
        presenter?.detach()
    }

    /**
     * False between onDestroyView and onDestroy, when the fragment is still added but has no view.
     */
    override fun isAttached(): Boolean = isAdded && view != null

    override fun showLoader() {
        baseActivity?.disableUserInteraction()
        hideEmpty()
        view?.findViewById<View>(R.id.loadingView)?.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        baseActivity?.enableUserInteraction()
        view?.findViewById<View>(R.id.loadingView)?.visibility = View.GONE
    }

    override fun showEmpty() {
        // Going through hideLoader also gives interaction back to the activity.
        hideLoader()
        view?.findViewById<View>(R.id.emptyView)?.visibility = View.VISIBLE
    }

    override fun hideEmpty() {
        view?.findViewById<View>(R.id.emptyView)?.visibility = View.GONE
    }

    override fun showGenericError() = showErrorDialog(getString(R.string.Mobile_generic_error))

    override fun showNoInternetError() = showErrorDialog(getString(R.string.Mobile_no_internet))

    override fun showError(error: String) = showErrorDialog(error)

    /**
     * Only the message varies; title and button come from resources.
     */
    private fun showErrorDialog(message: String) {
        baseActivity?.showErrorDialog(getString(R.string.Mobile_dialog_error_title), message,
            getString(R.string.Mobile_dialog_error_button))
    }
}
