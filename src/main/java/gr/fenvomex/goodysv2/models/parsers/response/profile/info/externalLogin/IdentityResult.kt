/*
 * Outcome of an identity operation: a succeeded flag and an optional list of ErrorsItem, both left
 * null when the JSON omits them.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.info.externalLogin

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.profile.register.errors.ErrorsItem

data class IdentityResult(

        @SerializedName("errors")
        val errors: List<ErrorsItem>? = null,

        @SerializedName("succeeded")
        val succeeded: Boolean? = null
)
