/*
 * Defines nine constants, each with a type string, and makes them Parcelable. Only the constant's
 * name is written, and CREATOR restores the constant from it with valueOf.
 */
package gr.fenvomex.goodysv2.models.objects.basket

import android.os.Parcel
import android.os.Parcelable

enum class BasketEnum(val type: String) : Parcelable {
    BASKET_ORDER_NOW("ORDER_NOW"),
    BASKET_LOGIN("LOGIN"),
    BASKET_FINISH("FINISH"),
    BASKET_GOOGLE_MAPS("GOOGLE_MAPS"),
    BASKET_EXTERNAL_URL("EXTERNAL_URL"),
    BASKET_UPGRADE_TO_LOYALTY("UPGRADE_TO_LOYALTY"),
    BASKET_VIEW_GIFTS("VIEW_GIFTS"),
    BASKET_BITE_CLUB("BASKET_BITE_CLUB"),
    BASKET_ALL_STAR_CLUB_LOYALTY("BASKET_ALL_STAR_CLUB_LOYALTY");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<BasketEnum> {
        override fun createFromParcel(parcel: Parcel): BasketEnum {
            // Throws if the parcel holds null or a name that matches no constant, for example
            // after a constant is renamed.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BasketEnum?> {
            return arrayOfNulls(size)
        }
    }
}
