/*
 * Holds one loyalty entry as an immutable, Parcelable value whose type string, taken from the
 * companion constants, tags what kind of entry it is. Every property has a default, so callers can
 * set only the fields they have and the rest keep empty strings, empty lists or default nested
 * models. Equality and hashing are written out by hand over all eleven properties, while toString
 * prints only four of them.
 */
package gr.fenvomex.goodysv2.models.data.home.loyalty

import android.os.Parcelable
import gr.fenvomex.core.models.common.Model
import gr.fenvomex.core.models.image.ImageModel
import gr.fenvomex.goodysv2.models.data.home.loyalty.missions.MissionModel
import gr.fenvomex.goodysv2.models.data.profile.info.ProfileItemModel
import gr.fenvomex.goodysv2.models.data.settings.SettingsItemModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoyaltyItemModel(
        val type: String = "",
        val title: String = "",
        val heading: String = "",
        val content: String = "",
        val label: String = "",
        val image: ImageModel = ImageModel(),
        val backgroundImage: ImageModel = ImageModel(),
        val multiContentList: List<MultiContentItemModel> = emptyList(),
        val profileItemModel: ProfileItemModel = ProfileItemModel(),
        val settingsItemModel: SettingsItemModel = SettingsItemModel(),
        val pendingMissions: ArrayList<MissionModel> = ArrayList()
) : Parcelable, Model {

    /**
     * Two items are equal only when all eleven properties match. Lists, pendingMissions included,
     * compare element by element in order, so the same missions in a different order make two
     * items unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoyaltyItemModel) return false

        if (type != other.type) return false
        if (title != other.title) return false
        if (heading != other.heading) return false
        if (content != other.content) return false
        if (label != other.label) return false
        if (image != other.image) return false
        if (backgroundImage != other.backgroundImage) return false
        if (multiContentList != other.multiContentList) return false
        if (profileItemModel != other.profileItemModel) return false
        if (settingsItemModel != other.settingsItemModel) return false
        if (pendingMissions != other.pendingMissions) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the properties in declaration order as result = 31 * result + next, and Int
        // overflow wraps silently. It reads the same properties as equals, so equal items always
        // hash alike.
        var result = type.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + heading.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + backgroundImage.hashCode()
        result = 31 * result + multiContentList.hashCode()
        result = 31 * result + profileItemModel.hashCode()
        result = 31 * result + settingsItemModel.hashCode()
        result = 31 * result + pendingMissions.hashCode()
        return result
    }

    /**
     * Only type, title, label and content appear, one per line. Heading, the images, the lists and
     * the nested models are left out, so two unequal items can print the same text.
     */
    override fun toString(): String {
        return "Type     : $type\n" +
                "Title   : $title\n" +
                "Label   : $label\n" +
                "Content : $content"
    }

    companion object {

        const val TYPE_MAIN_PROMO = "mainPromo"
        const val TYPE_BENEFITS = "benefits"
        const val TYPE_PROMO = "promo"
        const val TYPE_INFO = "info"
        const val TYPE_MONTHLY_GIFT = "montlyGift"

        const val TYPE_PREMIUM_MAIN = "premium_main"
        const val TYPE_PREMIUM_MISSIONS = "premium_missions"
        const val TYPE_PREMIUM_INFO = "premium_info"
    }
}
