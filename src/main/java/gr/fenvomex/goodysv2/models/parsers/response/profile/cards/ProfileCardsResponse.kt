/*
 * Wraps the profile card list that Gson reads from the JSON "response" key, extending the shared
 * CommonResponse base.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.cards

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

class ProfileCardsResponse(
    @SerializedName("response") val profileCardList: List<ProfileCard>? = null
) : CommonResponse()
