/*
 * Shows a list of favorite products with pull-to-refresh, an empty-state panel and a link to each
 * product's details. onCreate builds the presenter over an interactor that uses the application's
 * network and shared-preferences providers, then sets up texts, listeners and the adapter. The
 * presenter answers through the view callbacks below. The list is fetched again on every onResume,
 * every swipe refresh and every successful favorite update, so no row is ever removed or edited
 * locally.
 */
package gr.fenvomex.goodysv2.ui.activity.profile.favorite

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.button.MaterialButton

import gr.fenvomex.core.ui.activity.base.BaseMvpActivity
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.common.extensions.setLocalizedImage
import gr.fenvomex.goodysv2.common.extensions.updateToolbar
import gr.fenvomex.goodysv2.models.data.bundle.product.toBundleProductModel
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.mvp.interactor.profile.favorite.ProfileFavoriteProductInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.profile.favorite.ProfileFavoriteProductPresenter
import gr.fenvomex.goodysv2.mvp.presenter.profile.favorite.ProfileFavoriteProductPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.profile.favorite.ProfileFavoriteProductView
import gr.fenvomex.goodysv2.ui.activity.product.details.ProductDetailsActivity
import gr.fenvomex.goodysv2.ui.adapter.profile.products.ProfileFavoriteProductsRecyclerViewAdapter

class ProfileFavoriteProductActivity : BaseMvpActivity<ProfileFavoriteProductPresenter>(), ProfileFavoriteProductView {

    /**
     * Assigned in initLayout during onCreate. showUserProducts and showEmpty use it, so presenter
     * callbacks must not arrive before onCreate finishes. Loading starts only in onResume, which
     * keeps that order.
     */
    private lateinit var profileFavoriteProductsRecyclerViewAdapter: ProfileFavoriteProductsRecyclerViewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_favorite_product)
        // The presenter is created before initLayout, but the listeners read presenter only when
        // clicked, so this order is not strictly required.
        presenter = ProfileFavoriteProductPresenterImpl(this, ProfileFavoriteProductInteractorImpl(GoodysV2Application.get().networkProvider, GoodysV2Application.get().sharedPreferencesProvider))
        initResources()
        initLayout()
    }

    override fun onResume() {

        super.onResume()
        // Runs on first show and on every return to the foreground, for example when coming back
        // from product details, so changes made elsewhere appear without a manual refresh.
        presenter?.getFavoriteProducts()
    }

    private fun initResources() {

        updateToolbar(R.string.Mobile_profile_favorites_toolbar_title.localized(), true, true)
        findViewById<AppCompatTextView>(R.id.emptyTitleTextView)?.text = R.string.Mobile_profile_favorites_no_favorites_yet.localized()
        findViewById<AppCompatTextView>(R.id.emptyTitleDescriptionTextView)?.text = R.string.Mobile_profile_favorites_store_favorites.localized()
        findViewById<MaterialButton>(R.id.emptyButton)?.text = R.string.Mobile_profile_favorites_show_products.localized()
    }

    private fun initLayout() {

        findViewById<AppCompatImageButton>(R.id.backButtonImageView)?.setOnClickListener {

            finish()
        }
        findViewById<SwipeRefreshLayout>(R.id.favoriteProductSwipeRefreshLayout)?.setOnRefreshListener {

            presenter?.getFavoriteProducts()
        }
        findViewById<MaterialButton>(R.id.emptyButton)?.setOnClickListener {

            // Setting RESULT_OK lets the starting activity tell this exit apart from the back
            // button, which finishes without a result and so reports RESULT_CANCELED.
            setResult(RESULT_OK)
            finish()
        }
        findViewById<ImageView>(R.id.misterDigiMotoImageView).setLocalizedImage(this, GoodysV2Application.get().sharedPreferencesProvider, "drawable","ic_add_favorite_product")
        findViewById<RecyclerView>(R.id.favoriteProductRecyclerView)?.layoutManager = LinearLayoutManager(this)
        // The first lambda handles a row tap and goes to details. The second passes the product to
        // updateFavoriteProduct, whose success ends in showSuccessUpdateFavorite.
        profileFavoriteProductsRecyclerViewAdapter = ProfileFavoriteProductsRecyclerViewAdapter({

            productModel -> presenter?.navigateToProductDetails(productModel)

        }, {

            productModel -> presenter?.updateFavoriteProduct(productModel)

        })
        findViewById<RecyclerView>(R.id.favoriteProductRecyclerView)?.adapter = profileFavoriteProductsRecyclerViewAdapter
    }

    override fun hideEmpty() {

        findViewById<ConstraintLayout>(R.id.customEmpty)?.visibility = View.GONE
    }

    override fun hideLoader() {

        super.hideLoader()
        // Also stops the swipe spinner, which would otherwise keep spinning after a
        // pull-to-refresh load.
        findViewById<SwipeRefreshLayout>(R.id.favoriteProductSwipeRefreshLayout)?.isRefreshing = false
    }

    override fun showSuccessUpdateFavorite() {

        // Reloads the whole list after a favorite change rather than patching the adapter, so the
        // screen matches what the presenter returns.
        presenter?.getFavoriteProducts()
    }

    override fun showUserProducts(productModelList: List<ProductModel>) {

        findViewById<ConstraintLayout>(R.id.customEmpty)?.visibility = View.GONE
        profileFavoriteProductsRecyclerViewAdapter.setUpFavoriteProduct(productModelList)
    }

    override fun showEmpty() {

        // Clearing the adapter first keeps old rows from showing next to the empty panel. The
        // spinner is stopped here as well because this path handles the end of a load too.
        profileFavoriteProductsRecyclerViewAdapter.setUpFavoriteProduct(emptyList())
        findViewById<ConstraintLayout>(R.id.customEmpty)?.visibility = View.VISIBLE
        findViewById<SwipeRefreshLayout>(R.id.favoriteProductSwipeRefreshLayout)?.isRefreshing = false
    }

    override fun goToProductDetails(productModel: ProductModel) {

        val intent = Intent(this, ProductDetailsActivity::class.java)
        // The product is passed as its bundle model under "product_details", so the details screen
        // must read the same key.
        intent.putExtra("product_details", productModel.toBundleProductModel())
        startActivity(intent)
    }
}
