/*
 * Request body for registration, serialized by Gson under the JSON names given in each
 * SerializedName annotation. Every field is nullable and defaults to null, so callers pass only
 * the named arguments a given sign-up flow needs.
 */
package gr.fenvomex.goodysv2.models.parsers.request.profile.register

import com.google.gson.annotations.SerializedName

/**
 * With Gson's default settings, null fields are left out of the JSON, so any argument not passed
 * is absent from the body rather than sent as null.
 */
data class RegisterRequest(
    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("firstName")
    val firstName: String? = null,

    @SerializedName("lastName")
    val lastName: String? = null,

    @SerializedName("acceptedOnlineTerms")
    val acceptedOnlineTerms: Boolean? = null,

    @SerializedName("acceptedLoyaltyTerms")
    val acceptedLoyaltyTerms: Boolean? = null,

    @SerializedName("password")
    val password: String? = null,

    @SerializedName("allowEmail")
    val allowEmail: Boolean? = null,

    @SerializedName("allowSms")
    val allowSms: Boolean? = null,

    @SerializedName("allowViber")
    val allowViber: Boolean? = null,

    @SerializedName("allowPushNotifications")
    val allowPushNotifications: Boolean? = null,

    @SerializedName("isMigratedCustomer")
    val isMigratedCustomer: Boolean? = null,

    @SerializedName("providerID")
    val providerID: String? = null,

    @SerializedName("providerType")
    val providerType: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("phoneCode")
    val phoneCode: String? = null
)
