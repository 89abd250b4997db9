package gr.fenvomex.goodysv2.models.parsers.response.profile.register.errors

import com.google.gson.annotations.SerializedName

/**
 * One identity error; only its description is shown.
 */
data class ErrorsItem(
    @SerializedName("description")
    val description: String? = null
)
