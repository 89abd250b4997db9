/*
 * Holds one loyalty level as parsed by Gson, mapping each JSON key named in the annotations to a
 * nullable field; SettingsItem collects these levels in its loyaltyLevels list.
 */
package gr.fenvomex.goodysv2.models.parsers.response.settings

import com.google.gson.annotations.SerializedName

class LoyaltyLevels(
    @SerializedName("levelName") var levelName: String? = null,
    @SerializedName("level")     var level: Int? = null,
    @SerializedName("from")      var from: Long? = null,
    @SerializedName("to")        var to: Long? = null,
    @SerializedName("loyaltyIcon")     var loyaltyIcon: String? = null,
    @SerializedName("digi")      var digi: String? = null
)
