/*
 * Contract for fetching content pages as a single suspending call whose outcome is wrapped in a
 * DataResult.
 */
package gr.fenvomex.goodysv2.mvp.interactor.menu.content

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.parsers.response.menu.content.ContentResponse

interface ContentInteractor : MvpInteractor {

    suspend fun getContentPages(): DataResult<ContentResponse>
}
