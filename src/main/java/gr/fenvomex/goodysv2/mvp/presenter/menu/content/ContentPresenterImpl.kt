/*
 * Fetches the content pages off the main thread and shows the one section that matches the
 * requested content type. initContentView shows the loader and calls the interactor on
 * bgDispatcher. It then resumes in uiScope, picks that section's content and title, and hides the
 * loader. A null or blank section body is replaced by a localized string resource, while a missing
 * title becomes an empty string.
 */
package gr.fenvomex.goodysv2.mvp.presenter.menu.content

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.models.objects.content.ContentTypeModel
import gr.fenvomex.goodysv2.models.parsers.response.menu.content.ContentResponse
import gr.fenvomex.goodysv2.mvp.interactor.menu.content.ContentInteractor
import gr.fenvomex.goodysv2.mvp.view.menu.content.ContentView
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * This is the presenter implementation class for Content View
 */
class ContentPresenterImpl(view: ContentView, interactor: ContentInteractor) :
    BasePresenter<ContentView, ContentInteractor>(view, interactor),
    ContentPresenter {

    override fun initContentView(contentTypeModel: ContentTypeModel) {
        // Returns before the loader is shown, so a detached view triggers no fetch at all.
        if (!isViewAttached()) return
        view?.showLoader()
        uiScope.launch {
            // The result is null when interactor is null, and that case is handled like a failed
            // response.
            val responseDataResult: DataResult<ContentResponse>? = withContext(bgDispatcher) {
                interactor?.getContentPages()
            }

            // The view may have detached while the fetch ran; returning here also skips
            // hideLoader.
            if (!isViewAttached()) return@launch
            // A null result, null data or a failed response all skip the content update, so the
            // view only gets hideLoader.
            if (responseDataResult?.data?.isSuccess() == true) {
                when (contentTypeModel) {
                    ContentTypeModel.CONTENT_TYPE_COMPANY -> {
                        // For example, a company body of "  " is blank, so the
                        // Mobile_profile_company text is shown instead.
                        if (responseDataResult.data?.contentResponse?.company?.content.isNullOrBlank()) view?.showContent(R.string.Mobile_profile_company.localized())
                        else view?.showContent(responseDataResult.data?.contentResponse?.company?.content.orEmpty())

                        // The title is set even when the body fell back to the resource string, so
                        // it can be empty.
                        view?.setTitle(responseDataResult.data?.contentResponse?.company?.title.orEmpty())
                    }
                    // Each terms-of-use branch reads its own page from termsOfUsePages with the
                    // same fallback rule as the company branch.
                    ContentTypeModel.CONTENT_TYPE_GENERAL_TERMS_OF_USE -> {
                        if (responseDataResult.data?.contentResponse?.termsOfUsePages?.generalTermsOfUse?.content.isNullOrBlank()) view?.showContent(R.string.Mobile_profile_general_terms.localized())
                        else view?.showContent(responseDataResult.data?.contentResponse?.termsOfUsePages?.generalTermsOfUse?.content.orEmpty())

                        view?.setTitle(responseDataResult.data?.contentResponse?.termsOfUsePages?.generalTermsOfUse?.title.orEmpty())
                    }
                    ContentTypeModel.CONTENT_TYPE_BASIC_TERMS_OF_USE -> {
                        if (responseDataResult.data?.contentResponse?.termsOfUsePages?.basicTermsOfUse?.content.isNullOrBlank()) view?.showContent(R.string.Mobile_profile_basic_terms.localized())
                        else view?.showContent(responseDataResult.data?.contentResponse?.termsOfUsePages?.basicTermsOfUse?.content.orEmpty())

                        view?.setTitle(responseDataResult.data?.contentResponse?.termsOfUsePages?.basicTermsOfUse?.title.orEmpty())
                    }
                    ContentTypeModel.CONTENT_TYPE_PREMIUM_TERMS_OF_USE -> {
                        if (responseDataResult.data?.contentResponse?.termsOfUsePages?.premiumTermsOfUse?.content.isNullOrBlank()) view?.showContent(R.string.Mobile_profile_premium_terms.localized())
                        else view?.showContent(responseDataResult.data?.contentResponse?.termsOfUsePages?.premiumTermsOfUse?.content.orEmpty())

                        view?.setTitle(responseDataResult.data?.contentResponse?.termsOfUsePages?.premiumTermsOfUse?.title.orEmpty())
                    }
                    ContentTypeModel.PRIVACY_POLICY -> {
                        if (responseDataResult.data?.contentResponse?.privacyPolicy?.content.isNullOrBlank()) view?.showContent(R.string.Mobile_profile_privacy_policy.localized())
                        else view?.showContent(responseDataResult.data?.contentResponse?.privacyPolicy?.content.orEmpty())

                        view?.setTitle(responseDataResult.data?.contentResponse?.privacyPolicy?.title.orEmpty())
                    }
                    else -> {
                        // Any other content type shows the empty state, and only after a
                        // successful response.
                        view?.showEmpty()
                    }
                }
            }
            // Runs for both success and failure, but not after the detached-view return above.
            view?.hideLoader()
        }
    }
}
