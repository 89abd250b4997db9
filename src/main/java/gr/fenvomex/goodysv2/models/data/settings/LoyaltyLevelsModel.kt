/*
 * Parcelable loyalty tier whose points span from..to, plus two images; a tier built entirely from
 * defaults has level -1 and the range -1..-1.
 */
package gr.fenvomex.goodysv2.models.data.settings

import android.os.Parcelable
import gr.fenvomex.core.models.common.Model
import gr.fenvomex.core.models.image.ImageModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoyaltyLevelsModel(
    val levelName: String = "",
    val level: Int = -1,
    val from: Long = -1,
    val to: Long = -1,
    val loyaltyIcon: ImageModel = ImageModel(),
    val digi: ImageModel = ImageModel()
) : Model, Parcelable
