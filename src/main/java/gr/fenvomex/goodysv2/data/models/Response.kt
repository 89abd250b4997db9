/*
 * Holds the list of splash carousel items read from the JSON key items.
 */
package gr.fenvomex.goodysv2.data.models

import com.google.gson.annotations.SerializedName

class Response (

	@SerializedName("items") var items : List<SplashCarouselItem>? = null
)
