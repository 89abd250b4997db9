/*
 * Base activity that ties an MVP presenter to the activity and implements the view's loading,
 * empty and error states. The loading and empty states work by switching the visibility of
 * optional views found by id, so a layout without them turns those calls into no-ops. Error
 * methods build title, message and button text from string resources and hand them to
 * showErrorDialog.
 */
package gr.fenvomex.core.ui.activity.base

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import gr.fenvomex.core.R
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.core.mvp.view.base.MvpView

open class BaseMvpActivity<T : MvpPresenter<out MvpView, out MvpInteractor>> :
        BaseActivity(),
        MvpView {

    /**
     * Subclasses assign the presenter; it is detached in onDestroy.
     */
    var presenter: T? = null
        protected set

    /**
     * Turns false once finish() has been called, so callers such as the map helpers skip work for
     * a closing screen.
     */
    override fun isAttached(): Boolean = !isFinishing

    override fun onDestroy() {
        super.onDestroy()
        presenter?.detach()
    }

    /**
     * Blocks touches and hides the empty view so the loader is not shown over it.
     */
    override fun showLoader() {
        disableUserInteraction()
        hideEmpty()
        getLoadingView()?.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        enableUserInteraction()
        getLoadingView()?.visibility = View.GONE
    }

    override fun hideEmpty() {
        getEmptyView()?.visibility = View.GONE
    }

    /**
     * Calls hideLoader first, which also turns user interaction back on before the empty view is
     * shown.
     */
    override fun showEmpty() {
        hideLoader()
        getEmptyView()?.visibility = View.VISIBLE
    }

    override fun showGenericError() {
        val title = getString(R.string.Mobile_dialog_error_title)
        val message = getString(R.string.Mobile_generic_error)
        val button = getString(R.string.Mobile_dialog_error_button)

        showErrorDialog(title, message, button)
    }

    override fun showNoInternetError() {
        val title = getString(R.string.Mobile_dialog_error_title)
        val message = getString(R.string.Mobile_no_internet)
        val button = getString(R.string.Mobile_dialog_error_button)
        showErrorDialog(title, message, button)
    }

    override fun showError(error: String) {
        val title = getString(R.string.Mobile_dialog_error_title)
        val button = getString(R.string.Mobile_dialog_error_button)

        showErrorDialog(title, error, button)
    }

    /**
     * Returns null if the layout has no loadingView, but throws ClassCastException if that id
     * belongs to a view that is not a FrameLayout.
     */
    protected fun getLoadingView(): View? {
        return findViewById(R.id.loadingView) as FrameLayout?
    }


    /**
     * Same rule as getLoadingView, with ConstraintLayout as the required type.
     */
    protected fun getEmptyView(): View? {
        return findViewById(R.id.emptyView) as ConstraintLayout?
    }
}
