/*
 * Gson wrapper that maps the JSON "textConstants" array to TextConstant entries.
 */
package gr.fenvomex.goodysv2.models.parsers.response.textConstant

import com.google.gson.annotations.SerializedName

class TextConstantsList(
    @SerializedName("textConstants")
    var textConstantList: List<TextConstant> = arrayListOf()
)
