/*
 * Declares what the contact screen needs: synchronous reads of login state, loyalty flag and
 * stored profile, and a suspend submit whose parameters all default to empty strings.
 */
package gr.fenvomex.goodysv2.mvp.interactor.menu.contact

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.data.profile.info.ProfileItemModel
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

interface ContactInteractor : MvpInteractor {

    fun isUserLoggedIn(): Boolean

    fun isLoyaltyMember(): Boolean

    fun getProfile(): ProfileItemModel?

    suspend fun submitContact(firstName: String = "", lastName: String = "", email: String = "", phone: String = "", comments: String = ""): DataResult<CommonResponse?>

}
