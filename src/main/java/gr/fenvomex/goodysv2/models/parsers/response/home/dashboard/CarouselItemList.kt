/*
 * Gson holder for the carousel entries under "items", null when missing.
 */
package gr.fenvomex.goodysv2.models.parsers.response.home.dashboard

import com.google.gson.annotations.SerializedName

class CarouselItemList(
    @SerializedName("items")
    var carouselItemList: ArrayList<CarouselItem>? = null
)
