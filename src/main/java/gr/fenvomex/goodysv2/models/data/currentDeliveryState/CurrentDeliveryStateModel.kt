/*
 * Describes the user's current delivery choice as a delivery method code plus an address or a
 * store, and whether the service is offline. The method code picks which source feeds the checks
 * and display values: 1 reads the address, 2 and 4 read the store, and any other code yields
 * fallbacks. The model goes into a Parcel as the nested address, the method, the nested store and
 * the offline flag, in that order.
 */
package gr.fenvomex.goodysv2.models.data.currentDeliveryState

import android.os.Parcel
import android.os.Parcelable

import gr.fenvomex.core.models.common.Model
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.models.data.profile.addresses.ProfileAddressesModel

class CurrentDeliveryStateModel(
	val profileAddressesModel: ProfileAddressesModel = ProfileAddressesModel(),
	val deliveryMethod: Int = -1,
	val storeModel: StoreModel = StoreModel(),
	val serviceOffline: Boolean = false
) : Parcelable, Model {

	fun hasUserAddresses(): Boolean {
		// True when the source for the current method is set, so the default method -1 always
		// gives false.
		return hasUserSetAddress() || hasUserSetStore()
	}

	// Delivery method 1 uses the user's address
	private fun hasUserSetAddress(): Boolean {
		if (deliveryMethod == 1) {
			return profileAddressesModel.isValidForRegisteredUsers() || profileAddressesModel.isValidForGuests()
		} else {
			return false
		}
	}

	// Delivery methods 2 and 4 use the selected store
	private fun hasUserSetStore(): Boolean   {
		return if (deliveryMethod == 2 || deliveryMethod == 4) {
			// A store counts as set when its address is non-empty, as StoreModel.isEmpty defines
			// it.
			!storeModel.isEmpty()
		} else {
			return false
		}
	}

	/**
	 * For example, method 2 with a store region of North gives North, method 1 gives the address
	 * label, and -1 gives a dash.
	 */
	val deliveryName: String get() {
		return when (deliveryMethod) {
			4 -> getStoreDisplayedName()
			2 -> getStoreDisplayedName()
			1 -> getAddressDisplayedName()
			else -> "-"
		}
	}

	val deliveryStoreId: Int get() {
		return when (deliveryMethod) {
			4 -> storeModel.id
			2 -> storeModel.id
			// Method 1 reports the address's storedId rather than a store id, and unknown methods
			// give -1.
			1 -> profileAddressesModel.storedId
			else -> -1
		}
	}

	fun getStoreDisplayedName(): String {
		return storeModel.region
	}

	fun getAddressDisplayedName(): String {
		val addressDisplayedName = addressFriendlyNameByType(
			profileAddressesModel.addressTitle,
			profileAddressesModel.addressTitleSuggestion
		)
		// With no type label the name is just friendlyName; otherwise a home address reads as the
		// home label, a dash, then friendlyName.
		if (addressDisplayedName.isEmpty()) {
			return profileAddressesModel.friendlyName
		} else {
			return "$addressDisplayedName - ${profileAddressesModel.friendlyName}"
		}
	}

	// Address title: 1 home, 2 work, 3 the user's own suggestion
	private fun addressFriendlyNameByType(addressTitle: Int?, addressTitleSuggestion: String?): String {
		return when (addressTitle) {
			// If resources is null the label is empty, so getAddressDisplayedName falls back to
			// friendlyName alone.
			1 -> GoodysV2Application.get().resources?.getString(R.string.Mobile_delivery_confirm_address_type_home) ?: ""
			2 -> GoodysV2Application.get().resources?.getString(R.string.Mobile_delivery_confirm_address_type_work) ?: ""
			3 -> addressTitleSuggestion.toString()
			else -> ""
		}
	}

	/**
	 * This order must stay matched with createFromParcel, since the nested models read their own
	 * fields in between.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		profileAddressesModel.writeToParcel(parcel, flags)
		parcel.writeInt(deliveryMethod)
		storeModel.writeToParcel(parcel, flags)
		parcel.writeInt(if (serviceOffline) 1 else 0)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<CurrentDeliveryStateModel> {
		override fun createFromParcel(parcel: Parcel): CurrentDeliveryStateModel {
			return CurrentDeliveryStateModel(
				ProfileAddressesModel.CREATOR.createFromParcel(parcel),
				parcel.readInt(),
				StoreModel.CREATOR.createFromParcel(parcel),
				parcel.readInt() != 0
			)
		}

		override fun newArray(size: Int): Array<CurrentDeliveryStateModel?> {
			return arrayOfNulls(size)
		}
	}
}
