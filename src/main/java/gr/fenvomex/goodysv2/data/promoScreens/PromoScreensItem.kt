/*
 * Gson model for one promo screen, with title, description, background images for generic, mobile
 * and tablet layouts, a main image flagged as GIF or not, and a button with its link and target.
 * Each property reads the JSON key of the same name, and Gson can leave a missing key null despite
 * the non-null types.
 */
package gr.fenvomex.goodysv2.data.promoScreens

import com.google.gson.annotations.SerializedName

data class PromoScreensItem(

    @SerializedName("id")
    val id: Int,

    @SerializedName("title")
    val title: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("bgImage")
    val bgImage: String,

    @SerializedName("bgImageMobile")
    val bgImageMobile: String,

    @SerializedName("bgImageTablet")
    val bgImageTablet: String,

    @SerializedName("mainImage")
    val mainImage: String,

    @SerializedName("isGif")
    val isGif: Boolean,

    @SerializedName("btnTitle")
    val btnTitle: String,

    @SerializedName("link")
    val link: String,

    @SerializedName("linkTarget")
    val linkTarget: Int,

    @SerializedName("template")
    val template: String

)
