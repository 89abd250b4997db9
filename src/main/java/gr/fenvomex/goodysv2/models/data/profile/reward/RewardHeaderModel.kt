/*
 * Header row of the reward list: holds the group title and reports the header row type.
 */
package gr.fenvomex.goodysv2.models.data.profile.reward

import android.os.Parcelable
import gr.fenvomex.core.models.common.Model
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RewardHeaderModel(val headerTitle: String = ""): RewardItemModel(), Parcelable, Model {

    override fun getHeaderType(): Int {
        return TYPE_REWARD_HEADER
    }
}
