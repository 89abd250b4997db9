/*
 * Parcelable wrapper holding the top-level categories parsed from the JSON "items" array.
 */
package gr.fenvomex.goodysv2.models.parsers.response.product.categories

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductCategoryList(
	@SerializedName("items")
	val items: ArrayList<ProductCategory>? = null
) : Parcelable
