/*
 * Loads the products of one basket offer into a list and opens product or combo details when an
 * item is tapped. onCreate builds the presenter from this view and an interactor that gets the
 * network provider and the offer parcelled under "basketOfferModel". The presenter is assigned
 * before getOfferProductList is called, and the presenter then delivers the list through
 * showOfferProducts. Back navigation does not close the screen directly: it asks the presenter to
 * remove the coupon code, and the screen closes only in onRemoveOffer or onRemoveOfferError.
 */
package gr.fenvomex.goodysv2.ui.activity.basket.offers

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gr.fenvomex.core.ui.activity.base.BaseMvpActivity
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.common.extensions.updateToolbar
import gr.fenvomex.goodysv2.models.data.bundle.product.toBundleProductModel
import gr.fenvomex.goodysv2.models.data.home.basket.offers.BasketOfferInstanceModel
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.product.combo.ComboProduct
import gr.fenvomex.goodysv2.mvp.interactor.home.basket.offers.BasketOffersProductListInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.home.basket.offers.BasketOffersProductListPresenter
import gr.fenvomex.goodysv2.mvp.presenter.home.basket.offers.BasketOffersProductListPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.home.basket.offers.BasketOffersProductListView
import gr.fenvomex.goodysv2.ui.activity.product.combo.ComboProductActivity
import gr.fenvomex.goodysv2.ui.activity.product.details.ProductDetailsActivity
import gr.fenvomex.goodysv2.ui.adapter.home.product.list.ProductListRecyclerViewAdapter

class BasketOffersProductListActivity :
    BaseMvpActivity<BasketOffersProductListPresenter>(),
    BasketOffersProductListView {

    private lateinit var productListRecyclerViewAdapter: ProductListRecyclerViewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_basket_offers_product_list)
        // If the intent has no extras or no "basketOfferModel" entry, a default
        // BasketOfferInstanceModel() is used instead of null. Because the presenter is only
        // reached through presenter?., the calls below would be skipped without error if this
        // assignment came after them.
        presenter = BasketOffersProductListPresenterImpl(
            this,
            BasketOffersProductListInteractorImpl(
                GoodysV2Application.get().networkProvider,
                intent?.extras?.getParcelable<BasketOfferInstanceModel>("basketOfferModel") ?: BasketOfferInstanceModel()
            )
        )
        initResources()
        initLayout()
        presenter?.getOfferProductList()
    }

    private fun initResources() {
        // If the layout has no emptyTextView, the ?. skips the assignment instead of throwing.
        findViewById<AppCompatTextView>(R.id.emptyTextView)?.text = localized(R.string.Mobile_loyalty_history_empty)
    }

    private fun initLayout() {
        updateToolbar(
            localized(R.string.Mobile_basket_free_item_title, "free_item_title"),
            showBackButton = true
        )
        // This lookup has no ?., so a layout without backButtonImageView throws here. The toolbar
        // button routes through onBackPressed, so it also removes the coupon code before the
        // screen closes.
        findViewById<AppCompatImageButton>(R.id.backButtonImageView).setOnClickListener { onBackPressed() }
    }

    override fun showOfferProducts(productModelList: List<ProductModel>) {
        // A new adapter is made on every call. The lateinit field is first set here, so reading it
        // before showOfferProducts runs throws.
        productListRecyclerViewAdapter = ProductListRecyclerViewAdapter { productModel ->
            if (productModel.isCombo) {
                presenter?.getComboProductDetail(productModel.sku)
            } else {
                presenter?.getProductsDetailsByID(productModel.id, productModel.sku)
            }
        }
        findViewById<RecyclerView>(R.id.productListRecyclerView)?.adapter = productListRecyclerViewAdapter
        findViewById<RecyclerView>(R.id.productListRecyclerView)?.layoutManager = LinearLayoutManager(this)
        // The adapter and layout manager are attached before the data is set, so the list can
        // render as soon as it has items.
        productListRecyclerViewAdapter.setProductsByCategory(productModelList)
    }

    override fun goToProductDetails(productModel: ProductModel) {
        val intent = Intent(this@BasketOffersProductListActivity, ProductDetailsActivity::class.java)
        // The product is converted to its bundle model and passed under the "product_details" key.
        intent.putExtra("product_details", productModel.toBundleProductModel())
        startActivity(intent)
    }

    override fun goToComboProduct(comboProduct: ComboProduct) {
        val intent = Intent(this, ComboProductActivity::class.java)
        intent.putExtra("combo_product", comboProduct)
        startActivity(intent)
    }

    /**
     * super is not called, so back does not finish the activity here. It closes only after the
     * presenter reports the result of removing the coupon code.
     */
    override fun onBackPressed() {
        presenter?.removeCouponCode()
    }

    override fun onRemoveOffer() {
        finish()
    }

    override fun onRemoveOfferError(error: String) {
        // The trailing lambda calls finish(), so the screen also closes when coupon removal fails,
        // after the error is shown.
        showDialog(null, error, null, localized(R.string.Mobile_dialog_error_ok), null) {
            finish()
        }
    }
}
