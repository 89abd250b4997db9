/*
 * Carries an offer identifier and a string flag between Android components as a Parcelable. It
 * writes the two strings and reads them back in the same order.
 */
package gr.fenvomex.goodysv2.models.data.home.basket.offers

import android.os.Parcel
import android.os.Parcelable

import gr.fenvomex.core.models.common.Model

class BasketOfferInstanceModel(
    val offerId: String = "",
    val isExternal: String = ""): Parcelable, Model {

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(offerId)
        out.writeString(isExternal)
    }

    companion object CREATOR : Parcelable.Creator<BasketOfferInstanceModel> {
        override fun createFromParcel(parcel: Parcel): BasketOfferInstanceModel =
            BasketOfferInstanceModel(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<BasketOfferInstanceModel?> = arrayOfNulls(size)
    }
}
