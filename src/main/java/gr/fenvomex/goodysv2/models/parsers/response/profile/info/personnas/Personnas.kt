/*
 * Holds the JSON "items" array as a nullable list of PersonnaItem.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.info.personnas

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Personnas(

	@SerializedName("items")
	val personnasList: ArrayList<PersonnaItem>? = null
)
