/*
 * Extras details view that receives a list of extra values to show.
 */
package gr.fenvomex.goodysv2.mvp.view.product.extras.details

import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.goodysv2.models.data.extraValue.ExtraValueModel

interface ExtrasDetailsView : MvpView {

    fun showExtraValues(extraValueModelList: ArrayList<ExtraValueModel>)
}
