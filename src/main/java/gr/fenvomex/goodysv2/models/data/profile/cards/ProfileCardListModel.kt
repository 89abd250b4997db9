/*
 * Carries a card list together with a success flag and an error text, parcelled by hand. The cards
 * are written as a count followed by each card's own parcel data.
 */
package gr.fenvomex.goodysv2.models.data.profile.cards

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ProfileCardListModel(

    val cardList: List<ProfileCardModel> = listOf(),
    val isSuccess: Boolean = false,
    val error: String = ""

) : Parcelable {
    /**
     * Reads the count first, then builds that many cards with ProfileCardModel's parcelize
     * creator. With two cards, the parcel holds 2, card one, card two, the flag and the error, in
     * that order.
     */
    constructor(parcel: Parcel) : this(
        cardList = List(parcel.readInt()) { parcelableCreator<ProfileCardModel>().createFromParcel(parcel) },
        isSuccess = parcel.readInt() != 0,
        error = parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cardList.size)
        for (card in cardList) {
            // Each card is written directly, with no null marker. This matches the reader, which
            // calls createFromParcel straight away for each card.
            card.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isSuccess) 1 else 0)
        parcel.writeString(error)
    }

    companion object CREATOR : Parcelable.Creator<ProfileCardListModel> {
        override fun createFromParcel(parcel: Parcel): ProfileCardListModel {
            return ProfileCardListModel(parcel)
        }

        override fun newArray(size: Int): Array<ProfileCardListModel?> {
            return arrayOfNulls(size)
        }
    }
}
