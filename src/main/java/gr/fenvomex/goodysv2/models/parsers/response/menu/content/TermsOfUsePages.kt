/*
 * Holds the general, basic and premium terms-of-use pages, each parsed into a TermsOfUse and left
 * null when its key is missing.
 */
package gr.fenvomex.goodysv2.models.parsers.response.menu.content

import com.google.gson.annotations.SerializedName

data class TermsOfUsePages (
    @SerializedName("generalTermsOfUse") val generalTermsOfUse: TermsOfUse? = null,
    @SerializedName("basicTermsOfUse") val basicTermsOfUse: TermsOfUse? = null,
    @SerializedName("premiumTermsOfUse") val premiumTermsOfUse: TermsOfUse? = null
)
