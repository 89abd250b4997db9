/*
 * Converts parsed card responses into ProfileCardModel objects, putting a fallback value in place
 * of each missing field.
 */
@file:JvmName("ProfileCardModelKt")

package gr.fenvomex.goodysv2.models.data.profile.cards

import gr.fenvomex.goodysv2.common.extensions.toTimestamp
import gr.fenvomex.goodysv2.models.parsers.response.profile.cards.ProfileCard
import gr.fenvomex.goodysv2.models.parsers.response.profile.cards.ProfileCardsResponse

/**
 * A null card list becomes an empty list, and the success flag and error are passed through
 * unchanged.
 */
fun ProfileCardsResponse.toModel(): ProfileCardListModel {
    val cards = this.profileCardList?.map {
        it.toModel()
    } ?: listOf()

    return ProfileCardListModel(cards, this.isSuccess, this.error)
}

/**
 * The type comes from the number, but the image and name come from the response's own type code,
 * or -1 if that is absent. A missing expiration date becomes -1.
 */
fun ProfileCard.toModel(): ProfileCardModel {

    return ProfileCardModel(
            this.cardNumber ?: ProfileCardModel.Companion.INVALID_CARD_NUMBER,
            ProfileCardModel.getCardType(this.cardNumber ?: ""),
            this.expirationDate?.toTimestamp("yyyy-MM-dd") ?: -1L,
            this.hasExpired ?: false,
            this.id ?: -1L,
            this.token ?: "",
            ProfileCardModel.getCardImageRes(this.type ?: -1),
            ProfileCardModel.getCardNameRes(this.type ?: -1)
    )
}
