/*
 * Pairs an attribute group id with its attribute values as a parcelable model; the id defaults to
 * -1L and the list starts empty.
 */
package gr.fenvomex.goodysv2.models.data.product.attributeGroup

import android.os.Parcelable
import gr.fenvomex.core.models.common.Model
import gr.fenvomex.goodysv2.models.data.attributeValue.AttributeValueModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class AttributeGroupModel(val id: Long = -1L, val valueModelList: ArrayList<AttributeValueModel> = arrayListOf()) : Parcelable, Model
