package gr.fenvomex.goodysv2.mvp.interactor.home.profile.registrationMemberType

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.data.profile.register.benefits.MemberBenefitModel
import gr.fenvomex.goodysv2.models.data.profile.register.benefits.toModel
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import timber.log.Timber

class ProfileRegistrationMemberTypeInteractorImpl
constructor(
    private val networkProvider: NetworkProvider
) : BaseInteractor(),
    ProfileRegistrationMemberTypeInteractor {

    override suspend fun getMemberBenefitsAsync(): DataResult<List<MemberBenefitModel>> {
        // Any Throwable from the request, the await or the mapping is logged and returned as
        // DataResult(error = e), so callers check the result instead of catching.
        return try {
            val member = networkProvider.getMemberBenefitsAsync().await()
            DataResult(data = member.memberBenefits.toModel())
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }

}
