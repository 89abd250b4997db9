/*
 * A titled group of benefit snippets; defaults are empty title and list.
 */
package gr.fenvomex.goodysv2.models.data.profile.register.benefits

import gr.fenvomex.core.models.common.Model

class MemberBenefitModel(
    val title: String = "",
    val snippets: List<SnippetModel> = arrayListOf()
) : Model
