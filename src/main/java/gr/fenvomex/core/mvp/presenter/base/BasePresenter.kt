package gr.fenvomex.core.mvp.presenter.base

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.core.mvp.view.base.MvpView

import java.lang.ref.WeakReference
import java.net.UnknownHostException

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

/**
 * Base implementation of an Mvp Presenter
 *
 * @param interactor  of type I, the interactor
 * @param view        of type V, the view
 * @param I interactor the `MvpInteractor` of the presenter
 * @param V view the `MvpView` of the presenter
 */
open class BasePresenter<V : MvpView, I : MvpInteractor> (view: V, interactor: I): MvpPresenter<V, I> {
    override var interactor: I? = interactor
    protected var uiDispatcher: CoroutineDispatcher = Dispatchers.Main
    protected var bgDispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * With a SupervisorJob, one failing child coroutine does not cancel its siblings or the scope.
     */
    protected var job: CompletableJob = SupervisorJob()
    protected var uiScope = CoroutineScope(Dispatchers.Main + job)

    /** Weak reference to the MvpView */
    private val viewRef: WeakReference<V> = WeakReference(view)

    /** @return the attached MvpView */
    override val view: V?
        get() = viewRef.get()

    /** @return true if MvpView is attached to presenter, false otherwise */
    override fun isViewAttached(): Boolean {
        val mView = viewRef.get()
        return mView != null && mView.isAttached()
    }

    val isViewAttached: Boolean @JvmName("isViewAttachedValue") get() = isViewAttached()

    @JvmName("viewOrNull") fun getView(): V? = view

    @JvmName("interactorOrNull") fun getInteractor(): I? = interactor

    @JvmName("uiScopeOf") fun getUiScope() = uiScope

    @JvmName("bgDispatcherOf") fun getBgDispatcher() = bgDispatcher

    /** Detaches the presenter and frees the references */
    override fun detach() {
        // This cancels running coroutines but keeps the job active, so uiScope can still launch
        // after detach.
        uiScope.coroutineContext.cancelChildren()
        viewRef.clear()
        // The interactor is detached first and then dropped; from here on, interactor is null.
        interactor?.detach()
        interactor = null
    }

    /**
     * Swaps the dispatchers and scope, for example for test dispatchers; coroutines already
     * launched stay in the old scope.
     */
    fun updateDispatchersForTests(uiDispatcher: CoroutineDispatcher,
                                  bgDispatcher: CoroutineDispatcher,
                                  uiScope: CoroutineScope) {
        this.uiDispatcher = uiDispatcher
        this.bgDispatcher = bgDispatcher
        this.uiScope = uiScope
    }

    /**
     * Does nothing when the view is gone or detached; otherwise shows the throwable's message, or
     * the generic error if there is none.
     */
    fun showError(dataResult: DataResult<*>?) {
        if (!isViewAttached())
            return

        if (dataResult?.throwable?.message != null)
            view?.showError(dataResult.throwable!!.message!!)
        else
            view?.showGenericError()
    }

    /**
     * This has no isViewAttached check; once the view is collected, each view call is a no-op.
     */
    fun onErrorThrowable(throwable: Throwable, isShowEmptyView: Boolean = false) {
        view?.hideLoader()
        if (isNetworkError(throwable))
            view?.showNoInternetError()
        else
            view?.showGenericError()

        if (isShowEmptyView)
            view?.showEmpty()
    }

    /**
     * Only UnknownHostException counts as no internet; every other failure shows the generic
     * error.
     */
    private fun isNetworkError(throwable: Throwable): Boolean = throwable is UnknownHostException

}
