/*
 * Names an external provider by id and type; the property type is written to JSON as providerType.
 */
package gr.fenvomex.goodysv2.models.parsers.request.profile.external

import com.google.gson.annotations.SerializedName

data class RemoveExternalRequest(
    @SerializedName("providerId")
    val providerId:String? = null,
    @SerializedName("providerType")
    val type:String? = null
)
