/*
 * Parcelable Gson model of one node in a product category tree: each category may nest child
 * categories under "children", so a whole tree is parsed from JSON and passed between Android
 * components as one object.
 */
package gr.fenvomex.goodysv2.models.parsers.response.product.categories

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductCategory(
	@SerializedName("id")
	val id: Long? = null,
	@SerializedName("url")
	val url: String? = null,
	@SerializedName("title")
	var title: String? = null,
	@SerializedName("children")
	val children: ArrayList<ProductCategory>? = null,
	@SerializedName("hasChildren")
	val hasChildren: Boolean? = null,
	@SerializedName("icon")
	val icon: Long? = null,
	@SerializedName("tag")
	val tag: String? = null,
	@SerializedName("target")
	val target: String? = null,
	@SerializedName("isActive")
	val isActive: Boolean? = null,
	@SerializedName("isColumn")
	val isColumn: Boolean? = null,
	@SerializedName("content")
	val content: String? = null,
	@SerializedName("image")
	val image: String? = null,
	@SerializedName("parentID")
	val parentID: Long? = null,
	@SerializedName("mobileIcon")
	val mobileIcon: String? = null,
	@SerializedName("count")
	val count: Long? = null,
	@SerializedName("type")
	val type: String? = null
) : Parcelable
