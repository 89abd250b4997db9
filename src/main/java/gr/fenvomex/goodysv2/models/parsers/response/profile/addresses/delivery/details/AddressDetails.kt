/*
 * Holds the "candidates" list and "spatialReference" that Gson fills from the API response, and
 * lets the object travel in an Android Parcel. writeToParcel and Creator.createFromParcel mirror
 * each other. Each nullable value is preceded by an int flag, 0 for null and 1 for present. The
 * list also carries its size, and each of its elements has its own flag. The reader must consume
 * the values in exactly the order the writer produced them.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.reverseGeocode.CandidatesItem

/* The class used to store an AddressDetails from API response. */
data class AddressDetails(

        @SerializedName("candidates")
        val candidates: List<CandidatesItem?>? = null,

        @SerializedName("spatialReference")
        val spatialReference: SpatialReference? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (candidates == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size follows the list's flag so the reader knows how many elements to loop over;
            // an empty list writes 1 then 0 and reads back as an empty list, not null.
            out.writeInt(candidates.size)
            for (candidate in candidates) {
                // Elements are nullable as well, so [a, null] is written as 1, 2, 1, a's data, 0.
                if (candidate == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    candidate.writeToParcel(out, flags)
                }
            }
        }
        if (spatialReference == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            spatialReference.writeToParcel(out, flags)
        }
    }

   class Creator : Parcelable.Creator<AddressDetails> {
       override fun createFromParcel(parcel: Parcel): AddressDetails {
           return AddressDetails(
                   if (parcel.readInt() == 0) {
                       null
                   } else {
                       val size = parcel.readInt()
                       val list = ArrayList<CandidatesItem?>(size)
                       for (i in 0 until size) {
                           list.add(if (parcel.readInt()==0) {
                               null
                           } else {
                               // The element's creator must consume exactly the bytes its
                               // writeToParcel wrote, or every later flag is read from the wrong
                               // place.
                               CandidatesItem.CREATOR.createFromParcel(parcel)
                           })
                       }
                       list
                   },
                   if (parcel.readInt() == 0) null else SpatialReference.CREATOR.createFromParcel(parcel)
           )
       }

       override fun newArray(size: Int): Array<AddressDetails?> {
           return arrayOfNulls(size)
       }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressDetails> = Creator()
    }

}
