/*
 * Carries one page of neighborhoods plus the paging counters the server sends, such as
 * currentPage, nextPage and hasNextPage.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.addNewAddress.neighborhood

import com.google.gson.annotations.SerializedName

/**
 * The list is read from the JSON key pagedList and may be null, while every counter is declared
 * non-null.
 */
data class NeighborhoodResponse (

    @SerializedName("pagedList")
    val neighborhoodList: List<Neighborhood>? = null,

    @SerializedName("pageSize")
    val pageSize : Int,

    @SerializedName("itemsCount")
    val itemsCount : Int,

    @SerializedName("currentPage")
    val currentPage : Int,

    @SerializedName("nextPage")
    val nextPage : Int,

    @SerializedName("hasNextPage")
    val hasNextPage : Boolean,

    @SerializedName("totalItemsCount")
    val totalItemsCount : Int

    )
