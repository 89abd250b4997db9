/*
 * Parcelable loyalty member profile whose parcel code @Parcelize generates; numeric fields default
 * to -1, strings to empty.
 */
package gr.fenvomex.goodysv2.models.data.profile.register.loyaltyMember

import android.os.Parcelable

import gr.fenvomex.core.models.common.Model
import kotlinx.parcelize.Parcelize

@Parcelize
class LoyaltyMemberModel(
    val email: String = "",
    val phoneNumber: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val sex: Int = -1,
    val points: Long = -1,
    val monthlyStars: Long = -1,
    val remainder: Long = -1,
    val rewardsCount: Long = -1
) : Parcelable, Model
