/*
 * Converts parsed carousel items into carousel models. Each nullable field goes through a nonNull
 * helper, and the launcher icon resource is passed to nonNullImage for both images.
 */
package gr.fenvomex.goodysv2.models.data.home.dashboard

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.core.models.image.nonNullImage
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.models.parsers.response.home.dashboard.CarouselItem

fun CarouselItem.toModel(): CarouselItemModel = CarouselItemModel(
    title = title.nonNull(),
    itemID = itemID.nonNull(),
    categoryID = categoryID.nonNull(),
    type = type.nonNull(),
    link = link.nonNull(),
    linkTarget = linkTarget.nonNull(),
    imageMobile = imageMobile.nonNullImage(R.mipmap.ic_launcher),
    imageTablet = imageTablet.nonNullImage(R.mipmap.ic_launcher)
)

/**
 * Converts each element in order, so an empty list gives an empty list.
 */
fun List<CarouselItem>.toModelList(): List<CarouselItemModel> = map { it.toModel() }
