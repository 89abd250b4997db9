/*
 * Parcelable bundle entry pairing a possibly absent product with its basket origin and cart item
 * id.
 */
package gr.fenvomex.goodysv2.models.data.bundle.product

import android.os.Parcelable
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class BundleProductModel(
        val id: Long = -1,
        val productModel: ProductModel? = null,
        val isFromBasket: Boolean = false,
        val cartItemID: String = "",
) : Parcelable {
        /**
         * Not parcelled, but derived from productModel on each read.
         */
        @IgnoredOnParcel
        val isNeedProduct: Boolean
                get() = productModel == null
}

/**
 * For example, null.toBundleProductModel() gives id -1, productModel null and isNeedProduct true.
 */
fun ProductModel?.toBundleProductModel(isFromBasket: Boolean = false, cartItemID: String = "") = BundleProductModel(
        id = this?.id ?: -1L,
        productModel = this,
        isFromBasket = isFromBasket,
        cartItemID = cartItemID,
)
