/*
 * Loads product categories and decides which list the view shows: the full list, or a copy without
 * items of type "PageMenuItemWithWishlist". It also sets up the delivery tab, shows a
 * store-availability notice once, routes the change-store action, moves the pager to a requested
 * category, and opens product details. Requests run on bgDispatcher inside uiScope, and the view
 * is checked again after each wait because it may detach meanwhile. The three private fields are
 * shared state: the category lists filled by a server fetch, and a pending category id that the
 * fetch applies afterwards.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.product.category

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.models.data.product.ProductCategoryListModel
import gr.fenvomex.goodysv2.models.data.product.ProductCategoryModel
import gr.fenvomex.goodysv2.mvp.interactor.home.product.category.ProductCategoryInteractor
import gr.fenvomex.goodysv2.mvp.view.home.product.category.ProductCategoryView
import gr.fenvomex.goodysv2.providers.sharedPreferences.SharedPreferencesProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProductCategoryPresenterImpl(
    view: ProductCategoryView,
    interactor: ProductCategoryInteractor,
    private val sharedPreferencesProvider: SharedPreferencesProvider
) : BasePresenter<ProductCategoryView, ProductCategoryInteractor>(view, interactor),
    ProductCategoryPresenter {

    /**
     * Full category list from the latest server response; the local path reuses it without a new
     * request.
     */
    private var productCategoriesList: MutableList<ProductCategoryModel> = ArrayList()
    /**
     * Copy of the full list without wishlist-type items. getCategoryList treats an empty copy as
     * "show the full list".
     */
    private var productCategoriesWithoutFavoriteList: MutableList<ProductCategoryModel> =
        ArrayList()
    /**
     * Pending tab selection; -1 means none. It is set when a category id arrives before any
     * categories are loaded.
     */
    private var desireCategoryId: Long = -1

    override fun getProductCategories(removeFavorites: String, bringBackFavorite: String) {
        if (!isViewAttached()) return
        uiScope.launch {
            view?.showLoader()
            // Passing the RemoveFavorite value reuses the cached lists; any other string fetches
            // from the server.
            if (removeFavorites == ManageFavorites.RemoveFavorite.value) {
                if (!isViewAttached()) return@launch
                view?.hideEmpty()
                getProductCategoryListLocal(bringBackFavorite)
            } else {
                val response = withContext(bgDispatcher) {
                    interactor?.getProductCategoriesAsync()
                }

                if (!isViewAttached()) return@launch

                // A null response, null data or null interactor shows the empty state; the loader
                // is hidden in every branch.
                response?.data?.let {
                    // Order matters: the full list is stored first, then the filtered copy is
                    // built, then getProductCategoryListServer reads both.
                    productCategoriesList = it.categoryList.toMutableList()
                    removeFavoriteTheFirstTime(it.categoryList.toMutableList())
                    getProductCategoryListServer(it)
                } ?: view?.showEmpty()
            }

            view?.hideLoader()
        }
    }

    private fun getProductCategoryListServer(productCategoryModel: ProductCategoryListModel) {
        when {
            // An empty list from the server gets its own empty state, separate from the one for a
            // missing response.
            productCategoryModel.categoryList.isEmpty() -> view?.showEmptyFromServer()
            else -> {
                view?.hideEmpty()
                view?.showProductCategoryList(getCategoryList())
                // The list is non-empty here, so any pending id is applied now and reset to -1;
                // with none pending, the pager goes to tab 0.
                setDesireCategoryID(desireCategoryId)
            }
        }
    }

    /**
     * A bringBackFavorite value other than BringBackFavorite rebuilds the filtered copy from the
     * full list, e.g. [A, wishlist, B] shows [A, B].
     */
    private fun getProductCategoryListLocal(bringBackFavorite: String) {
        view?.showProductCategoryList(
            productCategoriesList.takeIf { bringBackFavorite == ManageFavorites.BringBackFavorite.value }
                ?: run {
                    removeFromFavorites(productCategoriesList.toMutableList())
                    return@run productCategoriesWithoutFavoriteList
                }
        )
    }

    private fun getCategoryList(): List<ProductCategoryModel> {
        // If every item is wishlist-type, the filtered copy is empty and the full list is shown
        // instead.
        return productCategoriesList.takeIf { productCategoriesWithoutFavoriteList.isEmpty() }
            ?: productCategoriesWithoutFavoriteList
    }

    private fun removeFavoriteTheFirstTime(list: List<ProductCategoryModel>) {
        // With no saved favorite products the wishlist tab is filtered out; otherwise the copy is
        // cleared so the full list, wishlist tab included, is shown.
        if (sharedPreferencesProvider.favoriteProducts.isEmpty()) {
            removeFromFavorites(list)
        } else {
            productCategoriesWithoutFavoriteList = ArrayList()
        }
    }

    private fun removeFromFavorites(list: List<ProductCategoryModel>) {
        productCategoriesWithoutFavoriteList = list
            .filter { it.type != "PageMenuItemWithWishlist" }
            .toMutableList()
    }

    override fun getDeliveryMethod() {
        if (!isViewAttached()) return
        // Falls back to delivery method 1 and an empty name when the interactor is null.
        view?.initializeTab(
            interactor?.getDeliveryMethod() ?: 1,
            interactor?.getDeliveryName().orEmpty()
        )

        // The notice appears at most once because the flag is set in both branches. An online,
        // open store leaves the flag unset, so the check runs again on the next call; offline
        // takes priority over closed.
        if (interactor?.getAlreadyShownStoreAvailabilityMessage() == false) {
            interactor?.getStoreDetails()?.let {
                when {
                    it.isServiceOffline -> {
                        view?.serviceOffline()
                        interactor?.setAlreadyShownStoreAvailabilityMessage(true)
                    }
                    !it.isOpen -> {
                        view?.storeIsClosed(it.isOpen, it.isCheckoutOpen)
                        interactor?.setAlreadyShownStoreAvailabilityMessage(true)
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun showChangeStoreDialog(pagerPosition: Int) {
        if (!isViewAttached()) return

        // Only a logged-in user with an empty basket goes straight to addresses; a null count
        // counts as 0.
        if ((interactor?.getBasketCountItems() ?: 0) == 0 && interactor?.isUserLoggedIn() == true) {
            view?.openAddressesActivity(pagerPosition)
        } else {
            view?.showChangeStoreDialog(pagerPosition)
        }
    }

    override fun isUserLoggedIn(): Boolean? = interactor?.isUserLoggedIn()

    override fun setDesireCategoryID(categoryID: Long) {
        if (!isViewAttached()) return

        if (productCategoriesList.isNotEmpty()) {
            // The index comes from categoryID, looked up in the shown tabs; an id of -1
            // or one not in the list moves the pager to tab 0. The stored id is then cleared to
            // -1.
            view?.updateViewPagerPosition(
                getCategoryList().indexOfFirst { it.id == categoryID }.takeIf { it != -1 }
                    ?: 0)
            desireCategoryId = -1
        } else {
            // With no categories loaded yet, the id waits for the next server load to apply it.
            desireCategoryId = categoryID
        }
    }

    override fun getProductsDetailsByID(productID: Long) {
        if (!isViewAttached()) return
        uiScope.launch {
            view?.showLoader()
            val response = withContext(bgDispatcher) {
                interactor?.getProductsDetailsByIDAsync(productID)
            }
            if (!isViewAttached()) return@launch
            // A failed request shows its error; either way the loader is hidden.
            response?.data?.let {
                view?.goToProductDetails(it)
            } ?: response?.throwable?.let {
                onErrorThrowable(it, false)
            }
            view?.hideLoader()
        }
    }

    override fun getFavorites() {
        if (!isViewAttached()) return
        view?.getFavorites(sharedPreferencesProvider.favoriteProducts)
    }

    /**
     * Its values are the strings passed to getProductCategories; only BringBackFavorite and
     * RemoveFavorite are compared in this class.
     */
    sealed class ManageFavorites(val value: String) {
        companion object {
            const val BRING_BACK_FAVORITE = "BRING_BACK_FAVORITE"
            const val REMOVE_FAVORITE: String = "REMOVE_FAVORITE"
            const val FAVORITE_IS_EMPTY: String = "FAVORITE_IS_EMPTY"
            const val FAVORITE_POSITION_WHEN_FAV_MISSING: String =
                "FAVORITE_POSITION_WHEN_FAV_MISSING"
            const val FAVORITE_POSITION_WHEN_FAV_APPEARING: String =
                "FAVORITE_POSITION_WHEN_FAV_APPEARING"
            const val FAVORITE_POSITION_WHEN_FAV_EXISTS: String =
                "FAVORITE_POSITION_WHEN_FAV_EXISTS"
            const val OTHER: String = "OTHER"
        }

        object BringBackFavorite : ManageFavorites(BRING_BACK_FAVORITE)
        object RemoveFavorite : ManageFavorites(REMOVE_FAVORITE)
        object FavoriteIsEmpty : ManageFavorites(FAVORITE_IS_EMPTY)
        object TabPositionWhenFavoriteMissing : ManageFavorites(FAVORITE_POSITION_WHEN_FAV_MISSING)
        object TabPositionWhenFavoriteAppearing :
            ManageFavorites(FAVORITE_POSITION_WHEN_FAV_APPEARING)

        object TabPositionWhenFavoriteExists : ManageFavorites(FAVORITE_POSITION_WHEN_FAV_EXISTS)
        object Other : ManageFavorites(OTHER)
    }
}
