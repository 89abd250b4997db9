/*
 * Wraps a mutable list of promo screens that is empty by default.
 */
package gr.fenvomex.goodysv2.models.data.promoScreensModel

data class PromoScreensModelList(
    var items: ArrayList<PromoScreensModel> = arrayListOf())
