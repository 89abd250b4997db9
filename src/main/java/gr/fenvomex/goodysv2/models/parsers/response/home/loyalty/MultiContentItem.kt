/*
 * One entry of a loyalty block's multiContent list, with an optional title and heading.
 */
package gr.fenvomex.goodysv2.models.parsers.response.home.loyalty

import com.google.gson.annotations.SerializedName

class MultiContentItem(
    @SerializedName("title")
    var title: String? = null,

    @SerializedName("heading")
    var heading: String? = null
)
