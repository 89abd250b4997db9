/*
 * Maps a parsed CountryItemList into CountryModel objects, one per item and in the same order.
 */
@file:JvmName("CountryModelKt")

package gr.fenvomex.goodysv2.models.data.countryCodes

import gr.fenvomex.goodysv2.data.models.countryCodes.CountryItemList

fun CountryItemList.transform(): ArrayList<CountryModel> {
	val arrayList = ArrayList<CountryModel>()
	items.forEach {
		// Missing fields fall back to empty strings, false, or -1 for languageID, because
		// CountryModel fields are non-null.
		val countryModel = CountryModel(
			code = it.code ?: "",
			flag = it.flag ?: "",
			isDefault = it.isDefault ?: false,
			languageID = it.languageID ?: -1,
			letterCode = it.letterCode ?: "",
			title = it.title ?: ""
		)
		arrayList.add(countryModel)
	}

	return arrayList
}
