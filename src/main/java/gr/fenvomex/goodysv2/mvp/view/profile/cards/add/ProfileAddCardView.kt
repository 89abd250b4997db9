/*
 * Add-card view that is told about success or error and whether saving is allowed. It also gets
 * the token model used to start a redirect.
 */
package gr.fenvomex.goodysv2.mvp.view.profile.cards.add

import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.goodysv2.models.data.profile.cards.viva.ChargeCardTokenModel

interface ProfileAddCardView : MvpView {

    fun showAddCardSuccess()
    fun showAddCardError()
    fun setUserCanSave(canSave: Boolean)
    fun initRedirect(chargeCardTokenModel: ChargeCardTokenModel)
}
