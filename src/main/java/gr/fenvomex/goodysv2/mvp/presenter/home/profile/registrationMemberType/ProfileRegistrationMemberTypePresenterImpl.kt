/*
 * Loads member benefits for the member-type screen. The UI scope shows a loader and fetches the
 * benefits from the interactor on the background dispatcher. It then converts them with
 * toSnippetModel and hands them to the view.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.profile.registrationMemberType

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.models.data.profile.register.benefits.toSnippetModel
import gr.fenvomex.goodysv2.mvp.interactor.home.profile.registrationMemberType.ProfileRegistrationMemberTypeInteractor
import gr.fenvomex.goodysv2.mvp.view.home.profile.registrationMemberType.ProfileRegistrationMemberTypeView
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileRegistrationMemberTypePresenterImpl(
    view: ProfileRegistrationMemberTypeView,
    interactor: ProfileRegistrationMemberTypeInteractor
) : ProfileRegistrationMemberTypePresenter,
    BasePresenter<ProfileRegistrationMemberTypeView, ProfileRegistrationMemberTypeInteractor>(
        view,
        interactor
    ) {

    override fun loadMemberBenefits() {
        if (!isViewAttached()) return
        uiScope.launch {
            view?.showLoader()
            val result =
                withContext(bgDispatcher) { interactor?.getMemberBenefitsAsync() }

            // The view may detach while the request runs, so attachment is checked again before
            // the view is used.
            if (!isViewAttached()) return@launch

            // When the result or its data is null, nothing is shown, but the loader is still
            // hidden below.
            result?.data?.let { memberBenefits ->
                view?.showMemberBenefits(memberBenefits.toSnippetModel())
            }
            view?.hideLoader()

        }
    }
}
