package gr.fenvomex.core.mvp.presenter.base

import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.core.mvp.view.base.MvpView

/**
 * Base presenter interface.
 * The MVP pattern's presenter is the middle-man between the MvpView and the MvpInteractor. The
 * presenter is responsible for the flow of the data between the two actors. Most times it will
 * request data from the interactor, make the proper calls to its MvpView and perform UI operations.
 * A presenter holds a WeakReference to the attached MvpView and NO reference to its Context.
 *
 * @param I the `MvpInteractor` of the presenter
 * @param V the `MvpView` of the presenter
 */
interface MvpPresenter<V : MvpView, I : MvpInteractor> {

    /** Detaches the presenter */
    fun detach()

    /**
     * Nullable because a presenter may drop its interactor on detach, as BasePresenter does.
     */
    val interactor: I?

    /**
     * Returns the current MvpView the Presenter is attached to
     *
     * @return the attached MvpView
     */
    val view: V?

    fun isViewAttached(): Boolean

}
