/*
 * Gson model of one profile-edit error entry: a title, an integer status and per-field messages
 * grouped in ProfileEditErrors, all nullable.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.edit

import com.google.gson.annotations.SerializedName

data class ProfileEditErrorItem(


    @SerializedName("errors")
    val editErrors: ProfileEditErrors? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("status")
    val status: Int? = null




)
