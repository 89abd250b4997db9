/*
 * Parcelable icon model built from a possibly null parsed ProductAttributeIcon, with each text and
 * image field passed through nonNull. deepClone copies the data class but replaces both images
 * with their own deep clones.
 */
package gr.fenvomex.goodysv2.models.data.attributeValue.icon

import android.os.Parcelable
import gr.fenvomex.core.models.common.Model
import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.core.models.image.ImageModel
import gr.fenvomex.core.models.image.deepClone
import gr.fenvomex.goodysv2.models.parsers.response.product.details.ProductAttributeIcon
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class AttributeValueIconModel(
    val title: String = "",
    val description: String = "",
    val subIcon: ImageModel = ImageModel(),
    val url: ImageModel = ImageModel()
) : Parcelable, Model {

    /**
     * Left out of the parcel and recomputed from the fields on each read. subIcon is not checked,
     * so an icon with only a subIcon still counts as invalid.
     */
    @IgnoredOnParcel
    val isInvalid: Boolean
        get() = title == "" && description == "" && url == ImageModel("")
}

fun AttributeValueIconModel.deepClone() = copy(
    subIcon = subIcon.deepClone(),
    url = url.deepClone()
)

/**
 * Works on a null receiver too, since every field reads through a safe call.
 */
fun ProductAttributeIcon?.toModel() = AttributeValueIconModel(
    title = this?.title.nonNull(),
    description = this?.description.nonNull(),
    subIcon = ImageModel(this?.subIcon.nonNull()),
    url = ImageModel(this?.url.nonNull())
)
