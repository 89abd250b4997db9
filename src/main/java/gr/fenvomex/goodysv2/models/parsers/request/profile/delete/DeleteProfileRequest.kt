/*
 * Wraps a single password field as the JSON body for profile deletion.
 */
package gr.fenvomex.goodysv2.models.parsers.request.profile.delete

import com.google.gson.annotations.SerializedName

data class DeleteProfileRequest(
    @SerializedName("password")
    val password:String? = null
)
