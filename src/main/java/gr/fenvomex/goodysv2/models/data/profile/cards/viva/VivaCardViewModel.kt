/*
 * Extension mappers convert parsed responses into the Parcelable models, replacing each null field
 * with an empty string. Since the models treat a blank key field as failure, a missing token or
 * transaction id shows up as isSuccess() returning false instead of a null.
 */
package gr.fenvomex.goodysv2.models.data.profile.cards.viva

import gr.fenvomex.goodysv2.models.parsers.response.profile.cards.viva.cardToken.CardTokenResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.cards.viva.chargeCardToken.ChargeCardTokenResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.cards.viva.createTransaction.CreateTransactionResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.cards.viva.deleteTransaction.DeleteTransactionResponse

/**
 * Each field maps on its own, so a null redirect value only turns off shouldRedirect.
 */
fun ChargeCardTokenResponse.toModel(): ChargeCardTokenModel {
    return ChargeCardTokenModel(
        chargeToken = chargeToken ?: "",
        redirectToACSForm = redirectToACSForm ?: "",
    )
}

fun CardTokenResponse.toModel(): CardTokenModel {
    return CardTokenModel(
        token = token ?: ""
    )
}

fun CreateTransactionResponse.toModel(): CreateTransactionModel {
    return CreateTransactionModel(
        transactionId = transactionId ?: "",
        redirectUrl = redirectUrl ?: "",
    )
}

fun DeleteTransactionResponse.toModel(): DeleteTransactionModel {
    return DeleteTransactionModel(
        transactionId = transactionId ?: "",
    )
}
