/*
 * Holds one prefix string read from the JSON key "prefix", which is null by default.
 */
package gr.fenvomex.goodysv2.models.parsers.response.phoneValidation

import com.google.gson.annotations.SerializedName

data class CountryPrefix (
    @SerializedName("prefix")
    val prefix: String? = null
)
