package gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.addNewAddress.prefecture

import com.google.gson.annotations.SerializedName

/* The class used to store a prefectureByPage from API response. */
data class PrefectureResponse(

    @SerializedName("pagedList")
    val prefectureList: List<Prefecture>? = null,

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
