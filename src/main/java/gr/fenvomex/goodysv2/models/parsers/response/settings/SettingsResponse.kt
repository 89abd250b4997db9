/*
 * Wraps the settings under the JSON response key; as a data class, its equals and hashCode compare
 * only settingsItem.
 */
package gr.fenvomex.goodysv2.models.parsers.response.settings

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

data class SettingsResponse(
    @SerializedName("response")
    var settingsItem: SettingsItem? = null
): CommonResponse()
