package gr.fenvomex.goodysv2.models.parsers.request.profile.update

import com.google.gson.annotations.SerializedName

/**
 * Null fields are left out of the JSON by Gson's default settings.
 */
data class UpdateProfileInfoRequest(
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("birthday") val dateOfBirth: String? = null,
    @SerializedName("sex") val sex: Int? = null,
    @SerializedName("personnas") val personnas: ArrayList<Int>? = null
)
