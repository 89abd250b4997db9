/*
 * Gson model whose response key holds the benefit groups as a list, null when absent.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.register.benefits

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

class MemberBenefitsResponse(
    @SerializedName("response")
    val memberBenefits: List<MemberBenefit>? = null
) : CommonResponse()
