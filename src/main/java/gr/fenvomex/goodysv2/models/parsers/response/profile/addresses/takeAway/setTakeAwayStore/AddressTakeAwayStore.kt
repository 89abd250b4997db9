/*
 * Holds the take-away store history list that Gson reads from the "historyList" key.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.takeAway.setTakeAwayStore

import com.google.gson.annotations.SerializedName

data class AddressTakeAwayStore(

	@field:SerializedName("historyList")
	val historyList: List<HistoryListItem>? = null
)
