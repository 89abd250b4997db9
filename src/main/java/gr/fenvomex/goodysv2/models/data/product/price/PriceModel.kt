/*
 * Holds a product price as three whole-cent amounts and carries it through Android Parcels,
 * writing and reading the three ints in the same fixed order. Field defaults are -1, unlike
 * emptyPrice, which uses zeros. getPoints turns the final price into points using a rate from the
 * settings.
 */
package gr.fenvomex.goodysv2.models.data.product.price

import android.os.Parcel
import android.os.Parcelable

import gr.fenvomex.core.models.common.Model
import gr.fenvomex.goodysv2.models.data.settings.SettingsItemModel

data class PriceModel(
    val originalPriceCents: Int = -1,
    val discountPriceCents: Int = -1,
    val finalPriceCents: Int = -1
) : Parcelable, Model {
    fun getPoints(settingsItemModel: SettingsItemModel): Int {
        // Integer division drops the cents, so 1299 cents gives 12, and a rate of 10 then yields
        // 120 points.
        val priceRate = finalPriceCents / 100
        val pointsRate: Int = settingsItemModel.pointsPriceRate
        return priceRate * pointsRate
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PriceModel> {
            override fun createFromParcel(parcel: Parcel): PriceModel {
                return PriceModel(parcel)
            }

            override fun newArray(size: Int): Array<PriceModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads must follow writeToParcel's order: original, then discount, then final.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(originalPriceCents)
        parcel.writeInt(discountPriceCents)
        parcel.writeInt(finalPriceCents)
    }

}
