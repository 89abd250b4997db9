/*
 * ProductCategoryListModel wraps a list of categories for Parcel transport. It writes a count and
 * then each category inline, and reads them back through ProductCategoryModel.createFromParcel.
 */
package gr.fenvomex.goodysv2.models.data.product

import android.os.Parcel
import android.os.Parcelable

import gr.fenvomex.core.models.common.Model

data class ProductCategoryListModel(
        val categoryList: List<ProductCategoryModel> = emptyList()
) : Parcelable, Model {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The categories are written with their own writeToParcel and not with
            // writeParcelable. Each one is therefore read directly, with no class-name header.
            writeInt(categoryList.size)
            categoryList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductCategoryListModel> {
        override fun createFromParcel(parcel: Parcel): ProductCategoryListModel {
            return ProductCategoryListModel(
                    arrayListOf<ProductCategoryModel>().apply {
                        // (0 until n).count() is n for n ≥ 0, so a count of 3 reads 3 categories.
                        // A negative count gives 0 reads.
                        repeat((0 until parcel.readInt()).count()) {
                            add(ProductCategoryModel.createFromParcel(parcel))
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<ProductCategoryListModel?> {
            return arrayOfNulls(size)
        }
    }
}
