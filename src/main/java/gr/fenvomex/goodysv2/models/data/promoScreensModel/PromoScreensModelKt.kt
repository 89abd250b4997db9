@file:JvmName("PromoScreensModelKt")

package gr.fenvomex.goodysv2.models.data.promoScreensModel

import gr.fenvomex.goodysv2.data.promoScreens.PromoScreensList

/**
 * Copies each item of a PromoScreensList field by field into a new PromoScreensModel and keeps the
 * input order.
 */
fun PromoScreensList.transform(): ArrayList<PromoScreensModel> {
    // Every call returns a new list, so callers may change it.
    val itemsList = arrayListOf<PromoScreensModel>()

    for (item in items ) {
        val promoScreenItems = PromoScreensModel(
            id = item.id, title = item.title, description = item.description, bgImage = item.bgImage, bgImageMobile = item.bgImageMobile, bgImageTablet = item.bgImageTablet, mainImage = item.mainImage,
            isGif = item.isGif, btnTitle = item.btnTitle, link = item.link, linkTarget = item.linkTarget, template = item.template
        )
        itemsList.add(promoScreenItems)
    }

    // An empty items list gives an empty result.
    return itemsList
}
