/*
 * Paging block in which "pagedList" is a list of pages, each a list of HistoryPoint, with page
 * size, current and next page, item counts and a more-pages flag.
 */
package gr.fenvomex.goodysv2.models.parsers.response.loyalty.historyPoints

import com.google.gson.annotations.SerializedName

/**
 * The paging fields are non-null with no defaults, so Gson sets a missing one to 0 or false.
 */
data class Items (@SerializedName("pagedList")
                  val historyPointsList: List<List<HistoryPoint>>? = null,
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
                  val totalItemsCount: Int)
