/*
 * Declares the contract for fetching member benefits as a suspend call whose list or error comes
 * back inside one DataResult.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.profile.registrationMemberType

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.data.profile.register.benefits.MemberBenefitModel

interface ProfileRegistrationMemberTypeInteractor : MvpInteractor {

    suspend fun getMemberBenefitsAsync(): DataResult<List<MemberBenefitModel>>

}
