/*
 * Wraps the Content object carried under the JSON key response, next to CommonResponse's fields.
 */
package gr.fenvomex.goodysv2.models.parsers.response.menu.content

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

data class ContentResponse (
    @SerializedName("response") val contentResponse: Content? = null
) : CommonResponse()
