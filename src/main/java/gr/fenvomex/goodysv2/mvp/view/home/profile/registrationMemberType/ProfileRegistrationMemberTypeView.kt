/*
 * Member type choice view that receives a list of benefit snippets to display.
 */
package gr.fenvomex.goodysv2.mvp.view.home.profile.registrationMemberType

import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.goodysv2.models.data.profile.register.benefits.SnippetModel

interface ProfileRegistrationMemberTypeView : MvpView {

    fun showMemberBenefits(snippetModelList: List<SnippetModel>)
}
