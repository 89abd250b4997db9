/*
 * Maps a payload whose "response" array becomes a list of News, along with the CommonResponse
 * fields.
 */
package gr.fenvomex.goodysv2.models.parsers.response.news

import com.google.gson.annotations.SerializedName
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

class NewsResponse(
    @SerializedName("response")
    var newsList: List<News>? = ArrayList()
) : CommonResponse()
