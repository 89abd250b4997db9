/*
 * Builds SnippetModel from parsed Snippet data, copies it, and gathers the snippets of loyalty
 * benefit groups into one flat list.
 */
package gr.fenvomex.goodysv2.models.data.profile.register.benefits

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.core.models.image.ImageModel
import gr.fenvomex.goodysv2.models.parsers.response.profile.register.benefits.Snippet

fun Snippet.toModel() = SnippetModel(
    title = title.nonNull(),
    content = content.nonNull(),
    image = ImageModel(image.nonNull())
)

fun List<Snippet>?.toModel(): List<SnippetModel> = this?.map { it.toModel() } ?: emptyList()

/**
 * The copy shares the same ImageModel instance with the source.
 */
fun SnippetModel.deepClone() = SnippetModel(
    title = title,
    content = content,
    image = image
)

fun List<MemberBenefitModel>.toSnippetModel(): List<SnippetModel> {
    val list = mutableListOf<SnippetModel>()
    // Only groups titled LOYALTY_MEMBER_BENEFITS count; two such groups with 2 and 3 snippets give
    // 5 in order.
    this.filter { it.title == SnippetModel.LOYALTY_MEMBER_BENEFITS }.forEach { memberBenefitModel ->
        memberBenefitModel.snippets.forEach {
            list.add(it)
        }
    }
    return list
}
