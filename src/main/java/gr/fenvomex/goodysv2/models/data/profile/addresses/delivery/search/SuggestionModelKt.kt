/*
 * Maps parsed SuggestionsItem responses into SuggestionModel, either one at a time or as a list.
 */
package gr.fenvomex.goodysv2.models.data.profile.addresses.delivery.search

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.suggestions.SuggestionsItem

/**
 * The strings go through nonNull(). A null isCollection becomes false.
 */
fun SuggestionsItem.toModel() = SuggestionModel(
    magicKey = magicKey.nonNull(),
    isCollection = isCollection ?: false,
    text = text.nonNull()
)

fun List<SuggestionsItem>.toModelList() = map { it.toModel() }
