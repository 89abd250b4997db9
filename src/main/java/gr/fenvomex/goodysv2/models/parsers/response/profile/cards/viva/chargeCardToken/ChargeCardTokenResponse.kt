/*
 * Gson model for a charge-token reply: the chargeToken string and a redirectToACSForm string, each
 * left null when its key is missing, on top of CommonVivaResponse.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.cards.viva.chargeCardToken

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.viva.CommonVivaResponse

class ChargeCardTokenResponse(

    @SerializedName("chargeToken")
    val chargeToken: String? = null,
    @SerializedName("redirectToACSForm")
    val redirectToACSForm: String? = null

) : CommonVivaResponse()
