/*
 * One content page read from JSON: title, heading, body text and an external URL, each null when
 * absent.
 */
package gr.fenvomex.goodysv2.models.parsers.response.menu.content

import com.google.gson.annotations.SerializedName

data class TermsOfUse (
    @SerializedName("title") val title: String? = null,
    @SerializedName("heading") val heading: String? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("externalUrl") val externalUrl: String? = null
)
