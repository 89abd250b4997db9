/*
 * Answers whether the user has addresses by asking the current delivery state model held by the
 * MemoryProvider; nothing is cached here.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.dashboard

import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.providers.memory.MemoryProvider

class DashboardInteractorImpl(
    private val memoryProvider: MemoryProvider
) : BaseInteractor(), DashboardInteractor {

    override fun hasUserAddresses() = memoryProvider.provideCurrentDeliveryStateModel().hasUserAddresses()
}
