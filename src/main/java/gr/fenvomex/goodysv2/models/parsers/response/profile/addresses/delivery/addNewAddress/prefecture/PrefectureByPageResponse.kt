package gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.addNewAddress.prefecture

import com.google.gson.annotations.SerializedName
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

/* The class used to store the response from API. */
data class PrefectureByPageResponse(

    @SerializedName("response")
    val prefectureResponse: PrefectureResponse? = null

) : CommonResponse()
