/*
 * Describes one splash carousel entry as Gson maps it from JSON, with every field optional.
 */
package gr.fenvomex.goodysv2.data.models

import com.google.gson.annotations.SerializedName

import java.util.UUID

/**
 * Each instance gets a random UUID string as id unless the JSON carries an id key, and since a
 * data class compares all its properties, two items with identical JSON fields still differ by id.
 */
data class SplashCarouselItem(
    val id: String = UUID.randomUUID().toString(),
    @SerializedName("title") var title: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("bgImage") var bgImage: String? = null,
    @SerializedName("bgImageMobile") var bgImageMobile: String? = null,
    @SerializedName("bgImageTablet") var bgImageTablet: String? = null,
    @SerializedName("mainImage") var mainImage: String? = null,
    @SerializedName("isGif") var isGif: Boolean? = false,
    @SerializedName("btnTitle") var btnTitle: String? = null,
    @SerializedName("link") var link: String? = null,
    @SerializedName("linkTarget") var linkTarget: Int? = null,
    @SerializedName("repeatable") var isRepeatable: Boolean? = null,
    @SerializedName("order") var order: Int? = null

)
