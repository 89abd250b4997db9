/*
 * Gson model for one key and value text entry, where the value may be missing.
 */
package gr.fenvomex.goodysv2.models.parsers.response.textConstant

import com.google.gson.annotations.SerializedName

class TextConstant(
    @SerializedName("key")
    var key: String,
    @SerializedName("value")
    var value: String? = null
)
