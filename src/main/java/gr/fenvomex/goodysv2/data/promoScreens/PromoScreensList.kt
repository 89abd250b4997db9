/*
 * Gson wrapper for the promo screens listed under the JSON "items" key.
 */
package gr.fenvomex.goodysv2.data.promoScreens

import com.google.gson.annotations.SerializedName

data class PromoScreensList(

    @SerializedName("items")
    val items: List<PromoScreensItem>

)
