package gr.fenvomex.goodysv2.models.data.option

import android.os.Parcelable
import gr.fenvomex.core.models.common.Model
import gr.fenvomex.core.models.image.ImageModel
import gr.fenvomex.goodysv2.models.data.product.price.PriceModel
import gr.fenvomex.goodysv2.models.data.product.price.emptyPrice
import kotlinx.parcelize.Parcelize

/**
 * Option local data model
 */
@Parcelize
data class OptionModel(
    val title: String = "",
    val displayName: String = "",
    val preselected: Boolean = false,
    val quantity: Long = -1,
    val sku: String = "",
    val isDefault: Boolean = false,
    val stock: Boolean = false,
    val priceModel: PriceModel = emptyPrice(),
    val isSelected: Boolean = false,
    val specialIndicator: String = "",
    val productSKU: String = "",
    val image: ImageModel = ImageModel(),
    val ignore: Boolean = false,
    val isZeroQuantity: Boolean = false
) : Parcelable, Model
