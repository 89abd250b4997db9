/*
 * Serves the extra value list given at construction, returning the same list reference on every
 * call, so a caller's changes show up in later calls.
 */
package gr.fenvomex.goodysv2.mvp.interactor.product.extras.details

import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.data.extraValue.ExtraValueModel

class ExtrasDetailsInteractorImpl(private val extraValueModelList: ArrayList<ExtraValueModel>) : BaseInteractor(), ExtrasDetailsInteractor {

    override fun getExtrasValueModelList(): ArrayList<ExtraValueModel> {
        return extraValueModelList
    }
}
