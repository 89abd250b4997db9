/*
 * Holds the state of a delivery-address form. It starts from a reverse-geocoded candidate address
 * and adds the user's edits: number, bell name, floor, phone, comments and address title type.
 * Validation methods read isLoggedIn, selectedAddressTitleType, addressTitleSuggestionText and
 * comments to decide whether the form can be submitted. writeToParcel and Creator.createFromParcel
 * must handle the fields in exactly the same order with the same presence flags, so adding a field
 * means changing both together.
 */
package gr.fenvomex.goodysv2.models.data.profile.addresses.delivery

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

import gr.fenvomex.core.models.common.Model
import gr.fenvomex.goodysv2.common.extensions.format
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.ProfileAddresses
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.reverseGeocode.CandidatesItem
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.submit.OfferRedemption
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.submit.StoreState

/**
 * Every property is a mutable constructor val, so the generated equals, hashCode and copy cover
 * all of them.
 */
data class AddressDeliveryDataModel(
    var addressDetails: CandidatesItem,
    var specialIndicationList: List<String>?,
    var latLng: LatLng? = null,
    var isLoggedIn: Boolean = false,
    var specialIndication : String? = null,
    var editedAddressNumber: String? = null,
    var specialIndicationPosition : Int? = -1,
    var comments : String? = null,
    var selectedAddressTitleType : Int? = TYPE_NONE,
    var addressTitleSuggestionText : String? = null,
    var offerRedemption: OfferRedemption? = null,
    var displayContent : String? = null,
    var takeawayContent : String? = null,
    var storeState: StoreState? = null,
    var addressList: ArrayList<ProfileAddresses>? = null,
    var bellName: String? = null,
    var floor : String? = null,
    var addressPhone: String? = null
) : Parcelable, Model {

    /**
     * An edited number wins. Otherwise the candidate's num is used, with "-1" shown as empty. For
     * example, edited null and num "-1" gives "", num "12" gives "12", and null attributes give ""
     * because the nullable equals returns false and the elvis supplies "".
     */
    fun getAddressNumber() =
        editedAddressNumber ?: if (addressDetails.attributes?.num
                .equals("-1")
        ) {
        ""
        } else {
        addressDetails.attributes?.num ?: ""
            }

    fun isCommentsEnabled(): Boolean {
        // Comments are required only when the candidate has no usable number ("-1" or empty). A
        // null num fails both tests, so comments stay optional.
        return if (addressDetails.attributes?.num.equals("-1") || addressDetails.attributes?.num?.isEmpty() == true) {
            true
        } else {
            false
        }
    }

    /**
     * Repeats the logic of isCommentsValid and hasAddressTypeSelected inline, so a change to
     * either rule has to be made in both places.
     */
    fun isFormFilledCorrectly(): Boolean {
        val commentsValidation = if (isCommentsEnabled()) {
            !comments.isNullOrEmpty()
        } else {
            true
        }
        // Guests skip the title check. A logged-in user must pick a type, and TYPE_OTHER also
        // needs non-empty suggestion text. Only TYPE_NONE is rejected here, so a null type passes.
        val addressValidation =  if (isLoggedIn) {
            if (selectedAddressTitleType == TYPE_OTHER) {
                !addressTitleSuggestionText.isNullOrEmpty()
            } else {
                selectedAddressTitleType != TYPE_NONE
            }
        } else {
          true
        }
        return commentsValidation && addressValidation
    }

    fun isCommentsValid() : Boolean {
        return if (isCommentsEnabled()) {
            !comments.isNullOrEmpty()
        } else {
            true
        }
    }

    fun hasAddressTypeSelected() : Boolean {
        return if (isLoggedIn) {
            if (selectedAddressTitleType == TYPE_OTHER) {
                !addressTitleSuggestionText.isNullOrEmpty()
            } else {
                selectedAddressTitleType != TYPE_NONE
            }
        }
        else {
            true
        }
    }

    /**
     * Uses editedAddressNumber directly rather than getAddressNumber. String templates render null
     * parts as the literal text "null", giving something like "Main,null, City, 12345".
     */
    fun getAddressForGeocode() : String {
        return "${addressDetails.attributes?.street},$editedAddressNumber, ${addressDetails.attributes?.municip}, ${addressDetails.attributes?.zip}"
    }

    /**
     * Rounds both coordinates with format(6). The !! throws NullPointerException when latLng is
     * null, so call this only after a location has been set.
     */
    fun getLocationFormatted() : LatLng {
        val latFormatted: Double = latLng?.latitude?.format(6)!!
        val lngFormatted: Double = latLng?.longitude?.format(6)!!
        return LatLng(latFormatted, lngFormatted)
    }

    /**
     * addressDetails is written first with no presence flag, matching the unconditional read at
     * the start of createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        addressDetails.writeToParcel(parcel, flags)
        parcel.writeStringList(specialIndicationList)
        parcel.writeParcelable(latLng, flags)
        // The boolean is stored as the int 1 or 0, and the reader treats any nonzero value as
        // true.
        parcel.writeInt(if (isLoggedIn) 1 else 0)
        parcel.writeString(specialIndication)
        parcel.writeString(editedAddressNumber)
        // Nullable values are written as a 0/1 presence flag, followed by the value only when the
        // flag is 1. The reader checks the flag before reading more.
        if (specialIndicationPosition == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(specialIndicationPosition!!)
        }
        parcel.writeString(comments)
        if (selectedAddressTitleType == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(selectedAddressTitleType!!)
        }
        parcel.writeString(addressTitleSuggestionText)
        if (offerRedemption == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            offerRedemption!!.writeToParcel(parcel,flags)
        }
        parcel.writeString(displayContent)
        parcel.writeString(takeawayContent)
        if (storeState == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            storeState!!.writeToParcel(parcel,flags)
        }
        // The list is written as a flag, then its size, then each element, so the reader knows how
        // many elements to expect.
        if (addressList == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(addressList!!.size)
            for(elements in addressList!!) {
                elements.writeToParcel(parcel,flags)
            }
        }
        parcel.writeString(bellName)
        parcel.writeString(floor)
        parcel.writeString(addressPhone)
    }

    /**
     * 0 declares that no file descriptors are stored in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AddressDeliveryDataModel> {
        override fun createFromParcel(parcel: Parcel): AddressDeliveryDataModel {
            val addressDetails = CandidatesItem.CREATOR.createFromParcel(parcel)
            val specialIndications = parcel.createStringArrayList()
            val latLng = parcel.readParcelable<LatLng>(AddressDeliveryDataModel::class.java.classLoader)
            val isLogged = parcel.readInt() != 0
            val specialIndication = parcel.readString()
            val editedAddressNumber = parcel.readString()
            // Inside the if-expression, the first readInt consumes the flag and the second readInt
            // runs only when the flag is nonzero.
            val specialIndicationPosition = if (parcel.readInt() == 0) null else parcel.readInt()
            val comments = parcel.readString()
            val selectedAddressTitleType = if (parcel.readInt() == 0) null else parcel.readInt()
            val addressTitleSuggestion = parcel.readString()
            val offerRedemption = if (parcel.readInt() == 0) null else OfferRedemption.CREATOR.createFromParcel(parcel)
            val displayContent = parcel.readString()
            val takeawayContent = parcel.readString()
            val storeStates = if (parcel.readInt() == 0) null else StoreState.CREATOR.createFromParcel(parcel)
            // The ArrayList is created with the written size as its capacity, then filled by
            // reading that many ProfileAddresses in sequence.
            val addressList = if (parcel.readInt() == 0) null else {
                val length = parcel.readInt()
                ArrayList<ProfileAddresses>(length).also {
                    for(char : Int in 0 until length) {
                        it.add(ProfileAddresses.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val bellName = parcel.readString()
            val floor = parcel.readString()
            val addressPhone = parcel.readString()
            return AddressDeliveryDataModel(
                    addressDetails,
                    specialIndications,
                    latLng,
                    isLogged,
                    specialIndication,
                    editedAddressNumber,
                    specialIndicationPosition,
                    comments,
                    selectedAddressTitleType,
                    addressTitleSuggestion,
                    offerRedemption,
                    displayContent,
                    takeawayContent,
                    storeStates,
                    addressList,
                    bellName,
                    floor,
                    addressPhone
            )
        }

        override fun newArray(size: Int): Array<AddressDeliveryDataModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * These are the values stored in selectedAddressTitleType. TYPE_NONE means no type is
         * chosen, and TYPE_OTHER additionally requires addressTitleSuggestionText.
         */
        const val TYPE_NONE = 0
        const val TYPE_HOME = 1
        const val TYPE_WORK = 2
        const val TYPE_OTHER = 3

        @JvmField
        val CREATOR: Parcelable.Creator<AddressDeliveryDataModel> = Creator()
    }
}
