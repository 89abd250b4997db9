package gr.fenvomex.core.mvp.interactor.base

/**
 * Base interactor interface.
 * The MVP interactor's are responsible for the cleansing process of data (transformation/validation)
 * before in reaches the MvpPresenters that will eventually pass it to the MvpView.
 * An interactor holds NO reference to the mView.
 */
interface MvpInteractor {

    /** Detaches the interactor */
    fun detach()

}
