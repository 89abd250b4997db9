/*
 * Wraps a list of CountryModel so the whole list can travel in a Parcel as a count followed by
 * each country's fields.
 */
package gr.fenvomex.goodysv2.models.data.countryCodes

import android.os.Parcel
import android.os.Parcelable

import gr.fenvomex.goodysv2.common.utils.diffUtils.DiffUtilsModel

data class CountryModelList(val countryCodeList: ArrayList<CountryModel>) : Parcelable, DiffUtilsModel {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// The size prefix tells createFromParcel how many countries to read back, so an empty list
		// writes only 0.
		parcel.writeInt(countryCodeList.size)
		for (countryModel in countryCodeList) {
			countryModel.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * As in CountryModel, both checks return true whatever obj is.
	 */
	override fun equalsItem(obj: DiffUtilsModel) = true

	override fun equalsContent(obj: DiffUtilsModel) = true

	companion object CREATOR : Parcelable.Creator<CountryModelList> {
		override fun createFromParcel(parcel: Parcel): CountryModelList {
			val size = parcel.readInt()
			val countryModelList = ArrayList<CountryModel>(size)
			for (i in 0 until size) {
				// Each entry is read through CountryModel.CREATOR, which consumes exactly the
				// fields its writeToParcel wrote, leaving the parcel positioned at the next
				// country.
				countryModelList.add(CountryModel.CREATOR.createFromParcel(parcel))
			}
			return CountryModelList(countryModelList)
		}

		override fun newArray(size: Int): Array<CountryModelList?> {
			return arrayOfNulls(size)
		}
	}
}
