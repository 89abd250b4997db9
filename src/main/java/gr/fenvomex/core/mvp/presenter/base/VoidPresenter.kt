package gr.fenvomex.core.mvp.presenter.base

/**
 * [MvpPresenter] which does nothing for purpose of satisfying
 * the arguments for an [MvpPresenter] for which no [MvpPresenter]
 * is considered necessary.
 *
 * Use: MvpPresenter<VoidMvpView, VoidMvpInteractor>
 */
class VoidPresenter : MvpPresenter<VoidMvpView, VoidMvpInteractor> {

    /**
     * Each read returns a new instance, so two reads never give the same object.
     */
    override val view: VoidMvpView
        get() = VoidMvpView()

    override val interactor: VoidMvpInteractor
        get() = VoidMvpInteractor()

    override fun detach() { /* Stub */ }

    override fun isViewAttached(): Boolean = true
}
