/*
 * Gson model of one benefits snippet; title, content and image stay null when the JSON lacks their
 * keys.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.register.benefits

import com.google.gson.annotations.SerializedName

data class Snippet(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("image")
    val image: String? = null
)
