/*
 * Gson model for a favourite-stores reply: the JSON key "response" fills a nullable list of
 * StoresItem, and the class extends CommonResponse.
 */
package gr.fenvomex.goodysv2.models.parsers.response.stores.favorites

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse
import gr.fenvomex.goodysv2.models.parsers.response.stores.finder.StoresItem

data class StoreFavoriteResponse(
    @field:SerializedName("response")
    val favoriteStoresList: List<StoresItem>? = null
) : CommonResponse()
