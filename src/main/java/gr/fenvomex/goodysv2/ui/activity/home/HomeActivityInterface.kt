/*
 * Lets a home screen read and change whether a product category has a favorite.
 */
package gr.fenvomex.goodysv2.ui.activity.home

interface HomeActivityInterface {

    fun productCategoryHasFavorite(): Boolean

    fun productCategorySetFavorite(hasFavorite: Boolean)
}
