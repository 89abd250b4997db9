/*
 * Mutable data class for one promo screen, with separate background images for each device size
 * and a link with its target; every field is nullable and defaults to null.
 */
package gr.fenvomex.goodysv2.models.data.promoScreensModel

data class PromoScreensModel(
    var id:                 Int? = null,
    var title:              String? = null,
    var description:        String? = null,
    var bgImage:            String? = null,
    var bgImageMobile:      String? = null,
    var bgImageTablet:      String? = null,
    var mainImage:          String? = null,
    var isGif:              Boolean? = null,
    var btnTitle:           String? = null,
    var link:               String? = null,
    var linkTarget:         Int? = null,
    var template:           String? = null
)
