/*
 * Holds the country code reply, whose list sits under the JSON key response, on top of
 * CommonResponse.
 */
package gr.fenvomex.goodysv2.data.models.countryCodes

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

class CountryCodeItemResponse(
        @SerializedName("response") var countryCodeResponse: CountryItemList? = null
) : CommonResponse()
