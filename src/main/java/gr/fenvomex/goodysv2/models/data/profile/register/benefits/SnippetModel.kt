/*
 * Single benefit entry with title, content and image; the image defaults to the launcher icon
 * resource.
 */
package gr.fenvomex.goodysv2.models.data.profile.register.benefits

import gr.fenvomex.core.models.common.Model
import gr.fenvomex.core.models.image.ImageModel
import gr.fenvomex.goodysv2.R

class SnippetModel(
    val title: String = "",
    val content: String = "",
    val image: ImageModel = ImageModel(resource = R.mipmap.ic_launcher)
) : Model {
    companion object {
        /**
         * Title a MemberBenefitModel must have for toSnippetModel to collect its snippets.
         */
        const val LOYALTY_MEMBER_BENEFITS = "LoyaltyBenefits"
    }
}
