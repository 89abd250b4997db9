package gr.fenvomex.goodysv2.models.parsers.response.profile.register.benefits

import com.google.gson.annotations.SerializedName

/**
 * Only groups titled SnippetModel.LOYALTY_MEMBER_BENEFITS are shown.
 */
data class MemberBenefit(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("snippets")
    val snippets: List<Snippet>? = null
)
