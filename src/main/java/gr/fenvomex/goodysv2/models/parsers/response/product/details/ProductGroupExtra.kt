package gr.fenvomex.goodysv2.models.parsers.response.product.details

import com.google.gson.annotations.SerializedName

/**
 * Use this class to parse group based products extras.
 * Each product can have a set of extras which are grouped based at [ProductGroupExtra].
 */
class ProductGroupExtra(@field:SerializedName("id")
                        val id: Long? = null,
                        @field:SerializedName("title")
                        val title: String? = null,
                        @field:SerializedName("unique")
                        val unique: Boolean? = null,
                        @field:SerializedName("icon")
                        val icon: String? = null,
                        @field:SerializedName("required")
                        val required: Boolean? = null,
                        @field:SerializedName("extras")
                        val extras: List<ProductExtra>? = null,
                        @field:SerializedName("mobileDescription")
                        val mobileDescription: String? = null,
                        @field:SerializedName("appliedSelectionLimit")
                        val appliedSelectionLimit: Int? = null,
                        @field:SerializedName("goDelux")
                        val goDelux: Boolean? = null,
                        @field:SerializedName("juniorGender")
                        val juniorGender: Boolean? = null)
