/*
 * Profile addresses reply: the "response" object is parsed as ProfileAddressesParser, whose list
 * holds the addresses, alongside the CommonResponse fields.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.addresses

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

class ProfileAddressesResponse(

        @SerializedName("response")
        val profileAddressesParser: ProfileAddressesParser? = null
) : CommonResponse()
