/*
 * Maps parsed winner responses to models, passing each field through nonNull; a null list gives an
 * empty ArrayList.
 */
package gr.fenvomex.goodysv2.models.data.home.loyalty.allStarClubWinners

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.goodysv2.models.parsers.response.loyalty.allStarClubWinners.AllStarClubWinner

fun List<AllStarClubWinner>?.toModelList() = ArrayList<AllStarClubWinnerModel>(this?.map { it.toModel() }.orEmpty())

fun AllStarClubWinner.toModel() = AllStarClubWinnerModel(
    phoneNumber.nonNull(),
   date.nonNull(),gift.nonNull()

)
