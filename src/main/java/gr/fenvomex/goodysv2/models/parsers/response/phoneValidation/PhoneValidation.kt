/*
 * Carries phone rules from JSON: the length expected after a prefix and the per-language prefix
 * groups. Both may be null.
 */
package gr.fenvomex.goodysv2.models.parsers.response.phoneValidation

import com.google.gson.annotations.SerializedName
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

data class PhoneValidation(
    @SerializedName("afterPrefixLength")
    var afterPrefixLength: Long? = null,
    @SerializedName("prefixes")
    val prefixes: List<PhoneValidationPrefix>? = null,
) : CommonResponse()
