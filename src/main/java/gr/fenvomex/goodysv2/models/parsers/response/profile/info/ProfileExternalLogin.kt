/*
 * Maps one external login record of a profile, with every field optional, and turns its numeric
 * type into a provider label.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.info

import com.google.gson.annotations.SerializedName

class ProfileExternalLogin (
    @SerializedName("_relationshipManager") val relationshipManager : Any? = null,
    @SerializedName("ID") val ID : Long? = null,
    @SerializedName("FrontendUserID") val frontendUserID : Long? = null,
    @SerializedName("ProviderId") val providerId: String? = null,
    @SerializedName("Type") val type : Int? = null,
    @SerializedName("Title") val title : String?=""
) {
    fun getExternalType():String{
        // Type 0 gives Facebook and 1 gives Google; null or any other value gives an empty string.
        return when (type){
            0 -> "Facebook"
            1 -> "Google"
            else ->""
        }
    }
}
