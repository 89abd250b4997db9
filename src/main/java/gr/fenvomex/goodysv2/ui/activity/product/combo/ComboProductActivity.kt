/*
 * Shows one combo and builds it section by section through ComboProductPresenterImpl. onCreate
 * creates the presenter from the intent's combo and the application's providers, then asks it for
 * the combo detail. The presenter answers through the view methods: header and counter, section
 * list, price, points, and whether any section is still pending. A tap on a section opens a bottom
 * sheet of its products. The pick goes to presenter.showDetailsScreen, and the product chosen in
 * ProductDetailsActivity returns through onActivityResult to updateSectionProduct. Add to basket
 * is checked against the basket limit, and success finishes with RESULT_OK and a user_logged_in
 * flag.
 */
package gr.fenvomex.goodysv2.ui.activity.product.combo

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import gr.fenvomex.core.common.extensions.loadImage
import gr.fenvomex.core.common.extensions.toHTML
import gr.fenvomex.core.ui.activity.base.BaseMvpActivity
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.convertCentsIntoEuro
import gr.fenvomex.goodysv2.common.extensions.getAmountWithDecimal
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.databinding.ActivityComboProductBinding
import gr.fenvomex.goodysv2.databinding.LayoutComboDetailsBottomSheetBinding
import gr.fenvomex.goodysv2.models.data.bundle.product.toBundleProductModel
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.product.combo.ComboProduct
import gr.fenvomex.goodysv2.models.data.product.combo.ComboSectionModel
import gr.fenvomex.goodysv2.models.data.product.price.PriceModel
import gr.fenvomex.goodysv2.models.events.UpdateCartItemBadge
import gr.fenvomex.goodysv2.models.events.UpdateUserState
import gr.fenvomex.goodysv2.mvp.interactor.product.combo.ComboProductInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.product.combo.ComboProductPresenter
import gr.fenvomex.goodysv2.mvp.presenter.product.combo.ComboProductPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.product.combo.ComboProductView
import gr.fenvomex.goodysv2.ui.activity.product.details.ProductDetailsActivity
import gr.fenvomex.goodysv2.ui.activity.profile.upgarde.ProfileUpgradeLoyaltyActivity
import gr.fenvomex.goodysv2.ui.adapter.home.product.combo.ComboSectionProductsRecyclerViewAdapter
import gr.fenvomex.goodysv2.ui.adapter.home.product.combo.ComboSectionRecyclerViewAdapter
import gr.fenvomex.goodysv2.ui.fragment.home.profile.loginUsername.ProfileLoginUsernameFragment
import org.greenrobot.eventbus.EventBus

/**
 * Combo screen (extra "combo_product"): each section's product is chosen from a bottom sheet and
 * customised in ProductDetailsActivity, then the combo is added to the basket. Loyalty combos ask
 * guests to log in (hosted login fragment) and members-to-be to upgrade.
 */
class ComboProductActivity : BaseMvpActivity<ComboProductPresenter>(), ComboProductView {

    /**
     * Request codes matched in onActivityResult; login and registration results are handled the
     * same way.
     */
    companion object {
        private const val REQUEST_LOGIN = 1
        private const val REQUEST_REGISTRATION = 23
        private const val REQUEST_COMBO_PRODUCT_DETAILS = 35
        private const val REQUEST_UPGRADE_LOYALTY = 36
    }

    private lateinit var binding: ActivityComboProductBinding
    private lateinit var comboSectionRecyclerViewAdapter: ComboSectionRecyclerViewAdapter
    /**
     * Starts empty and is replaced in onCreate by the intent's combo. This field is what
     * showBottomButton receives after a login or an upgrade.
     */
    private var comboProduct = ComboProduct()
    /**
     * Turns false only in productNotAvailable and never back, which keeps Add to basket disabled
     * even when every section is filled.
     */
    private var isAvailable = true
    /**
     * Reported to the caller through resultData, both after a login and when the combo is added.
     */
    private var hasUserLoggedIn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_combo_product)
        // BaseActivity nests the layout as the last child of rootView.
        binding = ActivityComboProductBinding.bind(containerView.getChildAt(containerView.childCount - 1))
        // A missing extra falls back to an empty ComboProduct instead of null.
        comboProduct = intent?.extras?.getParcelable("combo_product") ?: ComboProduct()
        val application = GoodysV2Application.get()
        presenter = ComboProductPresenterImpl(
            this,
            ComboProductInteractorImpl(application.networkProvider, application.memoryProvider, application.sharedPreferencesProvider),
            comboProduct
        )
        // The adapter and counter are set up before the detail request. Its view callbacks write
        // to comboSectionRecyclerViewAdapter, a lateinit that would throw if still unset.
        initResources()
        initLayout()
        presenter?.getComboProductDetail()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only a RESULT_OK carrying a combo_selected_product updates the section; a cancel
            // leaves the previous choice.
            REQUEST_COMBO_PRODUCT_DETAILS -> if (resultCode == Activity.RESULT_OK) {
                data?.getParcelableExtra<ProductModel>("combo_selected_product")?.let { presenter?.updateSectionProduct(it) }
            }
            REQUEST_LOGIN, REQUEST_REGISTRATION -> if (resultCode == Activity.RESULT_OK) onUserLoggedIn()
            // Any outcome of the upgrade screen re-evaluates the bottom bar, since isLoyaltyMember
            // is read fresh there.
            REQUEST_UPGRADE_LOYALTY -> showBottomButton(comboProduct)
        }
    }

    override fun onBackPressed() {
        // Closes the hosted login first, if shown.
        if (fragmentManagerDelegate.onBackPressedFragment()) return
        // Otherwise the activity closes with whatever result onUserLoggedIn last set, if any.
        finish()
    }

    private fun initResources() {
        binding.addToBasketButton.text = R.string.Mobile_product_details_add_to_basket.localized()
        binding.outOfStockTextView.text = R.string.Mobile_product_details_not_available.localized()
    }

    private fun initLayout() {
        binding.backButtonImageView.setOnClickListener { onBackPressed() }
        // Both start hidden. productNotAvailable reveals the stock note, and showSectionProducts
        // reveals the blur.
        binding.outOfStockTextView.visibility = View.GONE
        binding.comboBlurView.visibility = View.GONE
        comboSectionRecyclerViewAdapter = ComboSectionRecyclerViewAdapter { showSectionProducts(it) }
        binding.comboSectionRecyclerView.layoutManager = LinearLayoutManager(this)
        // With no item animator, section updates redraw without animation.
        binding.comboSectionRecyclerView.itemAnimator = null
        binding.comboSectionRecyclerView.isNestedScrollingEnabled = false
        binding.comboSectionRecyclerView.adapter = comboSectionRecyclerViewAdapter
        binding.addToBasketButton.setOnClickListener {
            // A quantity above the remaining allowance shows the limit error instead of adding.
            if (canAddComboToBasket()) presenter?.addComboToBasket()
            else showError(R.string.Mobile_reached_product_limit.localized())
        }
        binding.becomeAllStarButton.setOnClickListener { becomeAllStar() }
        binding.productCounterView.setOnMinusClickListener { presenter?.decreaseProductQuantity() }
        binding.productCounterView.setOnPlusClickListener {
            // Plus reaches the presenter only while progress is below maxValue.
            if (binding.productCounterView.progress < binding.productCounterView.maxValue) presenter?.increaseProductQuantity()
        }
    }

    private fun canAddComboToBasket(): Boolean {
        // Worked example: maxValue 8 with 5 already in the basket allows progress up to 3, so 3
        // passes and 4 fails. With no presenter, the basket count is taken as 0.
        val alreadyInCartQuantity = presenter?.productBasketQuantity ?: 0
        return binding.productCounterView.progress <= binding.productCounterView.maxValue - alreadyInCartQuantity
    }

    private fun showSectionProducts(comboSectionModel: ComboSectionModel) {
        // A fresh sheet and adapter are built on each tap. They list the section's products
        // horizontally and pass its current pick as the selected id.
        val sheetBinding = LayoutComboDetailsBottomSheetBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(sheetBinding.root)
        sheetBinding.comboSectionTitleTextView.text = comboSectionModel.description
        sheetBinding.comboSectionBottomSheetCloseImageView.setOnClickListener { dialog.dismiss() }
        sheetBinding.comboSectionProductsRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        sheetBinding.comboSectionProductsRecyclerView.adapter =
            ComboSectionProductsRecyclerViewAdapter(comboSectionModel.selectedComboProductID) { productModel ->
                dialog.dismiss()
                // Runs after the sheet is dismissed, with both the section and the picked product.
                presenter?.showDetailsScreen(comboSectionModel, productModel)
            }.apply { setComboProductList(comboSectionModel.comboProducts.toMutableList()) }
        // Every dismissal hides the blur again, whether by the close icon, a pick or a tap
        // outside.
        dialog.setOnDismissListener { binding.comboBlurView.visibility = View.GONE }
        binding.comboBlurView.visibility = View.VISIBLE
        dialog.show()
    }

    private fun becomeAllStar() {
        // A logged-in user goes to the loyalty upgrade screen, flagged loyalty_combo; a guest gets
        // the login fragment hosted on top of this screen.
        if (presenter?.isUserLoggedIn == true) {
            startActivityForResult(
                Intent(this, ProfileUpgradeLoyaltyActivity::class.java).putExtra("loyalty_combo", true),
                REQUEST_UPGRADE_LOYALTY
            )
        } else {
            fragmentManagerDelegate.addFragment(ProfileLoginUsernameFragment.newInstance())
        }
    }

    private fun onUserLoggedIn() {
        hasUserLoggedIn = true
        // The result is set at once, so leaving afterwards by back still tells the caller a login
        // happened.
        setResult(Activity.RESULT_OK, resultData())
        // Pops the hosted login fragment.
        fragmentManagerDelegate.onBackPressedFragment()
        EventBus.getDefault().post(UpdateUserState())
        // The members-only bar is re-evaluated for the now logged-in user.
        showBottomButton(comboProduct)
    }

    // HomeActivity (request 24) refreshes the profile when "user_logged_in" is true.
    private fun resultData() = Intent().putExtra("user_logged_in", hasUserLoggedIn)

    private fun finishAddedToCart() {
        setResult(Activity.RESULT_OK, resultData())
        // Posted sticky, so a subscriber that registers after this activity closes still receives
        // the latest badge update.
        EventBus.getDefault().postSticky(UpdateCartItemBadge())
        finish()
    }

    private fun setAddToBasketEnabled(isEnabled: Boolean) {
        binding.addToBasketButton.isEnabled = isEnabled
        // Dimmed to half opacity while disabled.
        binding.addToBasketButton.alpha = if (isEnabled) 1.0f else 0.5f
    }

    private fun showClosedStoreMessage(message: String) {
        showDialog("", message, "", R.string.Mobile_dialog_error_ok.localized())
    }

    // ****************************** ComboProductView implementation ******************************
    override fun showComboProduct(comboProduct: ComboProduct) {
        val product = comboProduct.product
        binding.productTitleTextView.text = product.title
        binding.productDescriptionTextView.text = product.description.toHTML()
        binding.productImageView.loadImage(product.productImageModel)
        binding.productBackgroundImageView.loadImage(product.backgroundImage)
        binding.membersOnlyImageView.visibility = if (comboProduct.isLoyalty) View.VISIBLE else View.GONE
        // The counter runs from 1 to the product's cartLimitation, or to 8 when that is null, and
        // starts at the product's quantity.
        binding.productCounterView.minValue = 1
        binding.productCounterView.maxValue = product.cartLimitation ?: 8
        binding.productCounterView.progress = product.quantity
    }

    override fun showComboPrice() {
        binding.productPriceTextView.visibility = View.VISIBLE
        binding.productPointsFrameLayout.visibility = View.VISIBLE
    }

    override fun hideComboPrice() {
        // INVISIBLE rather than GONE keeps the price area's space, so the layout does not shift
        // when showComboPrice runs.
        binding.productPriceTextView.visibility = View.INVISIBLE
        binding.productDiscountPriceTextView.visibility = View.INVISIBLE
        binding.productPointsFrameLayout.visibility = View.INVISIBLE
    }

    override fun updateComboPrice(priceModel: PriceModel) {
        val finalPrice = priceModel.finalPriceCents
        // Bundles carry an original price; other combos the undiscounted sum of their sections.
        val priceBefore = if (priceModel.originalPriceCents > 0) priceModel.originalPriceCents else priceModel.discountPriceCents
        binding.productPriceTextView.text = getAmountWithDecimal(finalPrice.convertCentsIntoEuro(), true)
        // Example: a final price of 650 cents with original 0 and discount 800 takes 800 as the
        // before price, so 800 is shown struck through. With original 900, the 900 is used
        // instead.
        if (priceBefore > finalPrice) {
            binding.productDiscountPriceTextView.visibility = View.VISIBLE
            // OR adds the strike-through flag while keeping the view's other paint flags.
            binding.productDiscountPriceTextView.paintFlags = binding.productDiscountPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.productDiscountPriceTextView.text = getAmountWithDecimal(priceBefore.convertCentsIntoEuro())
        } else {
            // A before price equal to or below the final one, such as 650 against 650, hides the
            // struck line.
            binding.productDiscountPriceTextView.visibility = View.GONE
        }
    }

    override fun showComboProductItems(comboProductSectionList: List<ComboSectionModel>) {
        // Both list methods hand the adapter a new mutable copy of the presenter's list.
        comboSectionRecyclerViewAdapter.setComboProductItems(comboProductSectionList.toMutableList())
    }

    override fun updateComboProductItems(newComboProductSectionList: List<ComboSectionModel>) {
        comboSectionRecyclerViewAdapter.updateComboProductItems(newComboProductSectionList.toMutableList())
    }

    override fun showBottomButton(comboProduct: ComboProduct) {
        // Members-only means a loyalty combo and a user who is not a loyalty member; a null
        // presenter counts as not a member. A non-loyalty combo always shows the normal bar.
        val isMembersOnly = comboProduct.isLoyalty && presenter?.isLoyaltyMember != true
        // Exactly one of the two bottom bars is visible.
        binding.bottomAllStarConstraintLayout.visibility = if (isMembersOnly) View.VISIBLE else View.GONE
        binding.bottomConstraintLayout.visibility = if (isMembersOnly) View.GONE else View.VISIBLE
    }

    override fun showSuccessfulAddedToCart() {
        // Confirming the dialog finishes with RESULT_OK, the login flag and a sticky badge update.
        showDialog("", R.string.Mobile_product_added_basket_success.localized(), "", R.string.Mobile_dialog_error_ok.localized()) {
            finishAddedToCart()
        }
    }

    override fun showFailedAddedToCart() {
        showDialog("", R.string.Mobile_product_added_basket_fail.localized(), "", R.string.Mobile_dialog_error_ok.localized())
    }

    override fun showPostDatedOrder() {
        showClosedStoreMessage(R.string.Mobile_menu_screen_closed_store_open_checkout.localized())
    }

    override fun productNotAvailable() {
        // Marks the combo unavailable for the rest of this screen, so updateComboState can no
        // longer enable Add to basket.
        isAvailable = false
        binding.outOfStockTextView.visibility = View.VISIBLE
        setAddToBasketEnabled(false)
    }

    override fun serviceOffline() {
        showClosedStoreMessage(R.string.Mobile_menu_screen_closed_store.localized())
    }

    // The layout has no closed-store pop-up to fade; the messages are dialogs.
    override fun fadeOutClosedPopUp() {}

    override fun storeIsClosed(isOpen: Boolean, isCheckoutOpen: Boolean) {
        // An open store shows nothing; a closed one picks the message by whether checkout is still
        // open.
        if (isOpen) return
        showClosedStoreMessage(
            if (isCheckoutOpen) R.string.Mobile_menu_screen_closed_store_open_checkout.localized()
            else R.string.Mobile_menu_screen_closed_store.localized()
        )
    }

    override fun updateSuccessfulAddedToCartMessage() {
        showDialog("", R.string.Mobile_product_updated_to_basket_success.localized(), "", R.string.Mobile_dialog_error_ok.localized()) {
            finishAddedToCart()
        }
    }

    override fun goToProductDetails(productModel: ProductModel) {
        // The product is converted with toBundleProductModel for the product_details extra; the
        // pick comes back under REQUEST_COMBO_PRODUCT_DETAILS.
        startActivityForResult(
            Intent(this, ProductDetailsActivity::class.java).putExtra("product_details", productModel.toBundleProductModel()),
            REQUEST_COMBO_PRODUCT_DETAILS
        )
    }

    override fun updateQuantity(quantity: Int) {
        binding.productCounterView.progress = quantity
    }

    override fun updatePoints(points: Int) {
        binding.productPointsImageView.text = points.toString()
    }

    override fun updateComboState(hasAnyPendingSection: Boolean) {
        // Enabled only while the combo is available and no section is pending. A pending section
        // disables it, and so does an earlier productNotAvailable.
        setAddToBasketEnabled(isAvailable && !hasAnyPendingSection)
    }
    // ******************************* END of implementation *******************************
}
