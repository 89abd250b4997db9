/*
 * Converts category responses into ProductCategoryModel and ProductCategoryListModel. The star
 * drawable stands in when there is no icon.
 */
package gr.fenvomex.goodysv2.models.data.product

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.core.models.image.ImageModel
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.models.parsers.response.product.categories.ProductCategory
import gr.fenvomex.goodysv2.models.parsers.response.product.categories.ProductCategoryList

fun ProductCategory.toModel() =
        ProductCategoryModel(
                id.nonNull(),
                title.nonNull(),
                if (mobileIcon.isNullOrBlank()) ImageModel(resource = R.drawable.ic_menu_star)
                else ImageModel(mobileIcon.nonNull(), R.drawable.ic_menu_star),
                type.nonNull()
        )

/**
 * Null or empty items give an empty list. Otherwise each item is converted in order.
 */
fun ProductCategoryList.toModel() =
        ProductCategoryListModel(if (items.isNullOrEmpty()) emptyList() else items.map { it.toModel() })
