/*
 * Groups the menu content pages parsed from JSON: the terms-of-use set, plus privacy policy,
 * allergens and company, each read into the TermsOfUse shape; a missing key leaves null.
 */
package gr.fenvomex.goodysv2.models.parsers.response.menu.content

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("termsOfUsePages") val termsOfUsePages: TermsOfUsePages? = null,
    @SerializedName("privacyPolicy") val privacyPolicy: gr.fenvomex.goodysv2.models.parsers.response.menu.content.TermsOfUse? = null,
    @SerializedName("allergens") val allergens: gr.fenvomex.goodysv2.models.parsers.response.menu.content.TermsOfUse? = null,
    @SerializedName("company") val company : TermsOfUse? = null
)
