/*
 * Parcelable quick-order row holding a description, an order number and a selection flag, all
 * defaulting to empty or false.
 */
package gr.fenvomex.goodysv2.models.data.quickOrder

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class QuickOrderBriefItemModel(
    val description: String = "",

    val orderNumber: String = "",

    val isSelected: Boolean = false
) : Parcelable
