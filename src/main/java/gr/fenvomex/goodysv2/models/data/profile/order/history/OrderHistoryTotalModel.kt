/*
 * Holds one total line of an order's history (a label, a price and a flag) as a Parcelable, and
 * turns the parsed OrderHistoryTotal response into it through toModel.
 */
package gr.fenvomex.goodysv2.models.data.profile.order.history

import android.os.Parcel
import android.os.Parcelable
import gr.fenvomex.core.models.common.Model
import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.goodysv2.models.parsers.response.profile.orders.details.OrderHistoryTotal

data class OrderHistoryTotalModel(
    val text: String = "",
    val price: Double = 0.0,
    val isTextConstant: Boolean
) : Parcelable, Model {

    /**
     * The field order here must match createFromParcel exactly; the flag is stored as 1 or 0 and
     * read back as true for any non-zero value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(text)
            writeDouble(price)
            writeInt(if (isTextConstant) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OrderHistoryTotalModel> {
        override fun newArray(size: Int): Array<OrderHistoryTotalModel?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): OrderHistoryTotalModel {
            return OrderHistoryTotalModel(
                source.readString()!!,
                source.readDouble(),
                source.readInt() != 0
            )
        }
    }

    /**
     * Android looks up this static CREATOR field when it rebuilds the object from a parcel.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderHistoryTotalModel> = Creator()
    }
}

/**
 * A null isTextConstant in the response becomes false.
 */
fun OrderHistoryTotal.toModel() = OrderHistoryTotalModel(
    nonNull(text),
    nonNull(price),
    isTextConstant ?: false
)
