/*
 * Gson target for the combo-details reply: the JSON "response" object becomes ComboProductDetails,
 * on top of the CommonResponse base.
 */
package gr.fenvomex.goodysv2.models.parsers.response.product.combo.combo

import com.google.gson.annotations.SerializedName
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

data class ComboProductDetailsResponse(
        @SerializedName("response")
        val comboProductDetails: ComboProductDetails? = null
) : CommonResponse()
