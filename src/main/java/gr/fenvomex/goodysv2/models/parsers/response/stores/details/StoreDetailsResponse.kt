/*
 * Extends CommonResponse with a single StoresItem from the JSON response key; as a data class, its
 * equality and hashing use only that item.
 */
package gr.fenvomex.goodysv2.models.parsers.response.stores.details

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse
import gr.fenvomex.goodysv2.models.parsers.response.stores.finder.StoresItem

data class StoreDetailsResponse (

    @SerializedName("response")
    val response: StoresItem? = null

) : CommonResponse()
