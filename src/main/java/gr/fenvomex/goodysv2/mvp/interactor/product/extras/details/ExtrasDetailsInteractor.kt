/*
 * Contract for handing the extra values shown in the extras details view to its caller.
 */
package gr.fenvomex.goodysv2.mvp.interactor.product.extras.details

import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.data.extraValue.ExtraValueModel

interface ExtrasDetailsInteractor : MvpInteractor {
    fun getExtrasValueModelList(): ArrayList<ExtraValueModel>
}
