/*
 * Loads and lists the products of one category, and opens a detail screen for the tapped product.
 * newInstance stores the category id and type flag in the arguments. onViewCreated reads them,
 * builds the presenter over the application's network provider, wires the reload button and
 * pull-to-refresh, and then requests the products. All three entry points make the same presenter
 * call, and the presenter answers through the view methods. showProductsByCategory fills the list,
 * showEmpty and showEmptyFromServer swap it for the empty layout, and hideLoader stops the refresh
 * spinner.
 */
package gr.fenvomex.goodysv2.ui.fragment.home.product.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.button.MaterialButton
import gr.fenvomex.core.ui.fragment.base.BaseMvpFragment
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.models.data.bundle.product.toBundleProductModel
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.product.combo.ComboProduct
import gr.fenvomex.goodysv2.mvp.interactor.home.product.list.ProductListInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.home.product.list.ProductListPresenter
import gr.fenvomex.goodysv2.mvp.presenter.home.product.list.ProductListPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.home.product.list.ProductListView
import gr.fenvomex.goodysv2.ui.activity.home.HomeActivityInterface
import gr.fenvomex.goodysv2.ui.activity.product.combo.ComboProductActivity
import gr.fenvomex.goodysv2.ui.activity.product.details.ProductDetailsActivity
import gr.fenvomex.goodysv2.ui.adapter.home.product.list.ProductListRecyclerViewAdapter

class ProductListFragment : BaseMvpFragment<ProductListPresenter>(), ProductListView,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Nullable, but it is only ever assigned a Long, so the ?: DEFAULT_PRODUCT_ID fallbacks at the
     * call sites never change the value.
     */
    private var productCategoryId: Long? = DEFAULT_PRODUCT_ID

    private var productCategoryType: Boolean = false

    /**
     * Set in onAttach only when the host implements HomeActivityInterface, and cleared in
     * onDestroy. While it is null, favourite results are not forwarded.
     */
    private var homeActivityListener: HomeActivityInterface? = null

    /**
     * Assigned on each showProductsByCategory call. Because it is lateinit, reading it before the
     * first call throws.
     */
    private lateinit var productListRecyclerViewAdapter: ProductListRecyclerViewAdapter

    companion object {

        const val DEFAULT_PRODUCT_ID = 0L

        @JvmStatic
        fun newInstance(productCategoryId: Long, type: Boolean) =
            ProductListFragment().apply {
                arguments = Bundle().apply {
                    putLong("product_category_id", productCategoryId)
                    putBoolean("product_category_type", type)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_product_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getPassData()
        setPresenter(ProductListPresenterImpl(this, ProductListInteractorImpl(GoodysV2Application.get().networkProvider)))
        initResources()
        initLayout()
        // Runs after initLayout so the reload and refresh listeners are in place before the first
        // request. With no arguments it asks for category 0 with type false.
        presenter?.getProductsByCategoryID(productCategoryId ?: DEFAULT_PRODUCT_ID, productCategoryType)
    }

    private fun initResources() {
        requireView().findViewById<MaterialButton>(R.id.reloadButton)?.text = R.string.Mobile_product_refresh_from_error_button.localized()
    }

    private fun initLayout() {
        // Without an attached activity the listeners are not registered, so neither
        // pull-to-refresh nor the reload button will trigger a request.
        if (activity == null) return
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(this)
        requireView().findViewById<MaterialButton>(R.id.reloadButton)?.setOnClickListener {
            presenter?.getProductsByCategoryID(productCategoryId ?: DEFAULT_PRODUCT_ID, productCategoryType)
        }
    }

    override fun showProductsByCategory(productModelList: List<ProductModel>) {
        // A new adapter is created for every result, so each refresh replaces the list instead of
        // merging into it. Combo products are looked up by sku, and all others by id.
        productListRecyclerViewAdapter = ProductListRecyclerViewAdapter { productModel ->
            if (productModel.isCombo) presenter?.getComboProductDetail(productModel.sku) else
                presenter?.getProductsDetailsByID(productModel.id)
        }
        requireView().findViewById<RecyclerView>(R.id.productListRecyclerView)?.apply {
            adapter = productListRecyclerViewAdapter
            layoutManager = LinearLayoutManager(baseMvpActivity)
        }
        productListRecyclerViewAdapter.setProductsByCategory(productModelList)
    }

    private fun getPassData() {
        arguments?.run {
            productCategoryId = getLong("product_category_id", DEFAULT_PRODUCT_ID)
            // getBoolean yields false when the key is absent, matching the field's default.
            productCategoryType = getBoolean("product_category_type")
        }
    }

    override fun goToProductDetails(productModel: ProductModel) {
        baseActivity?.run {
            // The explicit fragment receiver makes the result with request code 55 come back to
            // this fragment's onActivityResult rather than the activity's.
            this@ProductListFragment.startActivityForResult(
                Intent(this, ProductDetailsActivity::class.java).apply {
                    putExtra("product_details", productModel.toBundleProductModel())
                }, 55
            )
        }
    }

    override fun goToComboProduct(comboProduct: ComboProduct) {
        baseActivity?.run {
            // Inside run the activity is the innermost receiver, so this calls the activity's
            // startActivityForResult. The result with request code 24 is therefore delivered to
            // the activity, not to this fragment.
            startActivityForResult(
                Intent(this, ComboProductActivity::class.java).apply {
                    putExtra("combo_product", comboProduct)
                }, 24
            )
        }
    }

    override fun onRefresh() {
        presenter?.getProductsByCategoryID(productCategoryId ?: DEFAULT_PRODUCT_ID, productCategoryType)
    }

    override fun hideLoader() {
        super.hideLoader()
        // Also stops the pull-to-refresh spinner, which SwipeRefreshLayout otherwise keeps showing
        // after onRefresh.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
    }

    override fun showEmptyFromServer() {
        // Differs from showEmpty only in hiding the reload button and in its message, so a
        // server-side empty result offers no retry button.
        requireView().findViewById<MaterialButton>(R.id.reloadButton)?.visibility = View.GONE
        requireView().findViewById<AppCompatTextView>(R.id.emptyProductTextView)?.text =
            R.string.Mobile_product_no_results.localized()
        requireView().findViewById<RecyclerView>(R.id.productListRecyclerView)?.visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.emptyProductLayout)?.visibility = View.VISIBLE
    }

    override fun showEmpty() {
        // The reload button is shown here, and its click repeats the same category request as the
        // initial load.
        requireView().findViewById<MaterialButton>(R.id.reloadButton)?.visibility = View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.emptyProductTextView)?.text =
            R.string.Mobile_product_refresh_from_error_body.localized()
        requireView().findViewById<RecyclerView>(R.id.productListRecyclerView)?.visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.emptyProductLayout)?.visibility = View.VISIBLE
    }

    override fun hideEmpty() {
        // Reverses the visibility changes made by showEmpty and showEmptyFromServer, but leaves
        // the reload button and message text as they were.
        requireView().findViewById<RecyclerView>(R.id.productListRecyclerView)?.visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.emptyProductLayout)?.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 55
            && data != null
            && data.getBooleanExtra("FAVORITE_RESULT", false)
        ) {
            homeActivityListener?.productCategorySetFavorite(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        homeActivityListener = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomeActivityInterface) {
            // Only a HomeActivityInterface host receives favourite updates. Any other host leaves
            // the listener null.
            homeActivityListener = context
        }
    }
}
