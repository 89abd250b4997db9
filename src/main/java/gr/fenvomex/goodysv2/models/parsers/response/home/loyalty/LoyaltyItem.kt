/*
 * Gson model for one loyalty content block, with its text and image references kept as plain
 * strings, plus optional title-and-heading pairs from "multiContent".
 */
package gr.fenvomex.goodysv2.models.parsers.response.home.loyalty

import com.google.gson.annotations.SerializedName

class LoyaltyItem(
    @SerializedName("title")
    var title: String? = null,

    @SerializedName("heading")
    var heading: String? = null,

    @SerializedName("content")
    var content: String? = null,

    @SerializedName("label")
    var label: String? = null,

    @SerializedName("image")
    var image: String? = null,

    @SerializedName("backgroundImage")
    var backgroundImage: String? = null,

    @SerializedName("multiContent")
    var multiContentList: List<MultiContentItem>? = emptyList()
)
