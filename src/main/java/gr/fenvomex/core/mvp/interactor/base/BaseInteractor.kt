/*
 * Open MvpInteractor base with an empty detach that subclasses may override.
 */
package gr.fenvomex.core.mvp.interactor.base

open class BaseInteractor : MvpInteractor {

    override fun detach() { /* Stub */ }

}
