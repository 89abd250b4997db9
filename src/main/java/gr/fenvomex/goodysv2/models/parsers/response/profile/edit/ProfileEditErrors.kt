/*
 * Maps the JSON "errors" object to message lists for the password, email, newPassword and token
 * fields. A key missing from the JSON leaves its list null, while a key sent as [] gives an empty
 * list.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.edit

import com.google.gson.annotations.SerializedName

data class ProfileEditErrors(


    @SerializedName("password")
    val passwordErrorsList: List<String>? = null,

    @SerializedName("email")
    val emailErrorsList: List<String>? = null,

    @SerializedName("newPassword")
    val newPasswordErrorsList: List<String>? = null,

    @SerializedName("token")
    val tokenErrorsList: List<String>? = null




)
