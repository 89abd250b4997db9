/*
 * Request body for text constants, sending a language ID and a mobile flag under their Gson field
 * names; mobile defaults to true.
 */
package gr.fenvomex.goodysv2.models.parsers.request.textContsants

import com.google.gson.annotations.SerializedName

class TextConstantsRequest(@SerializedName("languageID") val languageID: Int? = null,

                           @SerializedName("mobile") val mobile: Boolean? = true)
