/*
 * Carries an optional product model and a selected extra position across Android Parcel
 * boundaries. writeToParcel writes a presence flag, then the product when present, then the
 * position, and CREATOR reads them back in that same order, so the two must change together.
 */
package gr.fenvomex.goodysv2.models.data.bundle.product.extra

import android.os.Parcel
import android.os.Parcelable
import gr.fenvomex.goodysv2.models.data.product.ProductModel

/**
 * The product defaults to a fresh ProductModel, so it is null only when passed explicitly or
 * rebuilt from a zero flag.
 */
class BundleProductExtraModel(val productModel: ProductModel? = ProductModel(),
                              var selectedGroupExtraPosition: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag tells whether a product model follows
        if (productModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            productModel.writeToParcel(parcel, flags)
        }
        parcel.writeInt(selectedGroupExtraPosition)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BundleProductExtraModel> {
        override fun createFromParcel(parcel: Parcel): BundleProductExtraModel {
            // Zero means no product was written; any other flag value reads a full product next.
            val productModel = if (parcel.readInt() == 0) null else ProductModel.CREATOR.createFromParcel(parcel)
            // This readInt takes the position, which sits after the product's bytes.
            return BundleProductExtraModel(productModel, parcel.readInt())
        }

        override fun newArray(size: Int): Array<BundleProductExtraModel?> {
            return arrayOfNulls(size)
        }
    }
}
