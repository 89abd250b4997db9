/*
 * Holds the parsed country entries found under the JSON key items.
 */
package gr.fenvomex.goodysv2.data.models.countryCodes

import com.google.gson.annotations.SerializedName

data class CountryItemList(
	@SerializedName("items") val items : List<CountryItem>)
