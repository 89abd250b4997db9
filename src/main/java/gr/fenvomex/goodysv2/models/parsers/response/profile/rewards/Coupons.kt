/*
 * Holds one page of reward coupons mapped by Gson from JSON, plus the counters that describe
 * paging.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.rewards

import com.google.gson.annotations.SerializedName

/**
 * The coupon list comes from the JSON key pagedList and is the only nullable property; the paging
 * counters are declared non-null.
 */
data class Coupons(
    @SerializedName("pagedList")
    val rewardList: List<Reward>? = null,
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
