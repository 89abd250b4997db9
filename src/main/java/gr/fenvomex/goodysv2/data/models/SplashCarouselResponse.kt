/*
 * Wraps the carousel payload, read from the JSON key response, on top of CommonResponse.
 */
package gr.fenvomex.goodysv2.data.models

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

class SplashCarouselResponse(

	@SerializedName("response") var data: Response? = null
) : CommonResponse()
