/*
 * Paging envelope for municipalities: "pagedList" holds the entries of the current page, and the
 * counters show where that page sits in the full result.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.addNewAddress.municipality

import com.google.gson.annotations.SerializedName

/**
 * Only the list is nullable; the counters are non-null with no defaults, so code that builds this
 * class must pass each of them.
 */
data class MunicipalityResponse(
        @SerializedName("pagedList")
        val municipalityList: List<Municipality>? = null,
        @SerializedName("pageSize")
        val pageSize: Int,
        @SerializedName("itemsCount")
        val itemsCount: Int,
        @SerializedName("currentPage")
        val currentPage: Int,
        @SerializedName("nextPage")
        val nextPage: Int,
        @SerializedName("hasNextPage")
        val hasNextPage: Boolean,
        @SerializedName("totalItemsCount")
        val totalItemsCount: Int
)
