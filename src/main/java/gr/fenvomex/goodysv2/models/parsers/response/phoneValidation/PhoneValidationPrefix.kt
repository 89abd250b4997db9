/*
 * Groups, for one language code, a phone prefix and its country prefixes. The language defaults to
 * 1 and phonePrefix to empty.
 */
package gr.fenvomex.goodysv2.models.parsers.response.phoneValidation

import com.google.gson.annotations.SerializedName

data class PhoneValidationPrefix (

    @SerializedName("language")
    val language: Int? = 1,
    @SerializedName("countryPrefixes")
    val countryPrefixList: List<CountryPrefix>? = null,
    @SerializedName("phonePrefix")
    val phonePrefix: String? = "",

)
