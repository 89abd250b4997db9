/*
 * Shows one product's details screen, builds its presenter from the application's providers and
 * the parcelable "product_details" extra, and then lets the presenter drive the screen through the
 * view callbacks below. The listeners and both adapters are set up only in initLayout, which runs
 * from initJuniorLayoutIfNeeded. Until the presenter calls that, the adapter calls in
 * showProductDetails and updateProductDetails are null-safe calls that do nothing. User actions
 * such as counter taps, variant and option picks, extras, favorite and add to basket are forwarded
 * to the presenter, which answers with update, dialog or pop-up callbacks. Results reach the
 * caller through setResult: code 55 with FAVORITE_RESULT, or RESULT_OK with or without a
 * combo_selected_product extra.
 */
package gr.fenvomex.goodysv2.ui.activity.product.details

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.math.MathUtils
import com.squareup.picasso.Picasso

import gr.fenvomex.core.common.extensions.loadImage
import gr.fenvomex.core.common.extensions.toHTML
import gr.fenvomex.core.ui.activity.base.BaseMvpActivity
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.convertCentsIntoEuro
import gr.fenvomex.goodysv2.common.extensions.getAmountWithDecimal
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.models.data.bundle.product.BundleProductModel
import gr.fenvomex.goodysv2.models.data.bundle.product.extra.BundleProductExtraModel
import gr.fenvomex.goodysv2.models.data.option.OptionModel
import gr.fenvomex.goodysv2.models.data.option.isJuniorBoy
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.product.deepClone
import gr.fenvomex.goodysv2.models.data.product.variant.VariantInstanceModel
import gr.fenvomex.goodysv2.models.events.UpdateCartItemBadge
import gr.fenvomex.goodysv2.mvp.interactor.product.details.ProductDetailsInteractor
import gr.fenvomex.goodysv2.mvp.interactor.product.details.ProductDetailsInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.product.details.ProductDetailsPresenter
import gr.fenvomex.goodysv2.mvp.presenter.product.details.ProductDetailsPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.product.details.ProductDetailsView
import gr.fenvomex.goodysv2.ui.adapter.home.product.details.ProductDetailsRecyclerViewAdapter
import gr.fenvomex.goodysv2.ui.adapter.home.product.details.ProductDetailsVariantsRecyclerViewAdapter
import gr.fenvomex.goodysv2.ui.fragment.home.product.extras.ExtrasFragment
import gr.fenvomex.goodysv2.ui.fragment.home.product.variants.VariantsFragment

import kotlinx.android.synthetic.main.activity_product_details.*

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

import kotlin.math.abs

/**
 * The presenter field comes from BaseMvpActivity and is assigned in onCreate; every view callback
 * here runs on the presenter's request.
 */
class ProductDetailsActivity : BaseMvpActivity<ProductDetailsPresenter>(), ProductDetailsView {

    // region Private Variables
    private var transitionDrawable: TransitionDrawable? = null
    /**
     * Created in initLayout, so it stays null until initJuniorLayoutIfNeeded has run.
     */
    private var productDetailsVariantsRecyclerViewAdapter: ProductDetailsVariantsRecyclerViewAdapter? = null
    /**
     * Also created in initLayout; updateProductDetails re-attaches this same instance to the list.
     */
    private var productDetailsRecyclerViewAdapter: ProductDetailsRecyclerViewAdapter? = null
    /**
     * Becomes true on the first favorite tap and is never reset, so a later tap that unfavorites
     * still reports true.
     */
    private var favoriteIconIsClicked = false
    /**
     * Holds the most recent ExtrasFragment from showProductExtras. It is not cleared when that
     * fragment closes, so updateProductDetails keeps pushing product changes to it.
     */
    private var extrasFragment: ExtrasFragment? = null
    /**
     * Stays -1 until setPagerPosition is called, and is passed along with every selectOption call.
     */
    private var pagerPosition = -1
    // endregion

    // region Constants

    companion object {
        /**
         * Tag value on bottomSheetImageView. It is set while the app bar is at most half scrolled
         * and shows the collapsed icon; a null tag means the expand icon is shown.
         */
        const val COLLAPSED_STATE = "collapsed"
    }

    // endregion

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_details)

        val networkProvider = GoodysV2Application.get().networkProvider
        val sharedPreferencesProvider = GoodysV2Application.get().sharedPreferencesProvider
        val memoryProvider = GoodysV2Application.get().memoryProvider
        // Falls back to an empty BundleProductModel when the intent or the extra is missing, so
        // the interactor always gets a model.
        val bundleProductModel: BundleProductModel = intent?.extras?.getParcelable("product_details") ?: BundleProductModel()

        val interactor: ProductDetailsInteractor =
            ProductDetailsInteractorImpl(networkProvider, sharedPreferencesProvider, memoryProvider, bundleProductModel)
        // The presenter must be assigned before initLayout is called, or the call below does
        // nothing.
        presenter = ProductDetailsPresenterImpl(this, interactor)

        presenter?.initLayout()
    }

    // endregion

    // region Private Methods
    private fun initResources() {
        addToBasketButton?.text = R.string.Mobile_product_details_add_to_basket.localized()
        outOfStockTextView?.text = R.string.Mobile_product_details_not_available.localized()
    }

    private fun initLayout(isSimple: Boolean) {
        // Hides the pop-up at once, without the Fade that fadeOutClosedPopUp uses.
        closePopUpImageView.setOnClickListener { popUpRelativeLayout.visibility = View.GONE }
        // The collapsed title starts hidden; onDoubleCollapseListener fades it in as the regular
        // title fades out.
        productTitleCollapsedTextView?.alpha = 0f
        productFavoriteImageView?.setOnClickListener {
            favoriteIconIsClicked = true
            // The result is set again on each tap, so it is already in place if the screen is
            // later closed by any path.
            setResult(55, Intent().putExtra("FAVORITE_RESULT", favoriteIconIsClicked))
            presenter?.updateFavoriteProduct()

        }
        // The back arrow sets the favorite result itself, while onBackPressed only finishes;
        // there, a result from an earlier favorite tap still stands.
        backButtonImageView.setOnClickListener {
            //this means that the user presses the back button
            setResult(55, Intent().putExtra("FAVORITE_RESULT", favoriteIconIsClicked))
            finish()
        }


        // Simple products get no collapsing behaviour. Clearing the scroll flags stops the toolbar
        // from collapsing, and none of the offset or bottom-sheet listeners are installed.
        if (isSimple) {
            bottomSheetImageView?.setImageResource(0)

            val params: AppBarLayout.LayoutParams = collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
            params.scrollFlags = 0

            bottomSheetImageView.visibility = View.GONE
        } else {
            bottomSheetImageView.visibility = View.VISIBLE

            // Example: an expanded height of 300 px and a collapsed height of 160 px give a
            // difference of 140. The image then moves up by at most 20 px (140 / 7), and the
            // points and favorite views move up by at most 70 px (140 / 2).
            val cardViewExpandedHeight =
                resources.getDimensionPixelSize(R.dimen.product_details_expanded_height).toFloat()
            val cardViewCollapsedHeight =
                resources.getDimensionPixelSize(R.dimen.product_details_collapsed_height).toFloat()
            val heightDifference = cardViewExpandedHeight - cardViewCollapsedHeight
            val cardViewCollapseTransitionValue = 7f
            val pointsViewCollapsedDistance = heightDifference / cardViewCollapseTransitionValue
            val pointsViewExpandedDistance = heightDifference / 2f

            // verticalOffset runs from 0 down to minus totalScrollRange, so scrollTransition runs
            // from 0 (expanded) to 1 (collapsed). Example: with a range of 200 and an offset of
            // -50 the value is 0.25. The card then scales to 1.25, the product image to 0.85, the
            // background and out-of-stock label to 0.875, and the image moves up by a quarter of
            // pointsViewCollapsedDistance.
            appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
                val currentVerticalOffset = abs(verticalOffset).toFloat()
                val totalScroll = appBarLayout.totalScrollRange.toFloat()
                val scrollTransition = currentVerticalOffset / totalScroll

                val cardScale = MathUtils.lerp(1f, 2f, scrollTransition)
                productCardView.scaleX = cardScale
                productCardView.scaleY = cardScale

                val transY = MathUtils.lerp(0f, -pointsViewCollapsedDistance, scrollTransition)
                productImageView.translationY = transY

                val imageViewScale = MathUtils.lerp(1f, 0.4f, scrollTransition)
                productImageView.scaleX = imageViewScale
                productImageView.scaleY = imageViewScale

                val bgImageViewScale = MathUtils.lerp(1f, 0.5f, scrollTransition)
                productBackgroundImageView.translationY = transY
                productBackgroundImageView.scaleX = bgImageViewScale
                productBackgroundImageView.scaleY = bgImageViewScale

                outOfStockTextView.translationY = transY
                outOfStockTextView.scaleX = bgImageViewScale
                outOfStockTextView.scaleY = bgImageViewScale

                val pointTranslation = MathUtils.lerp(0f, -pointsViewExpandedDistance, scrollTransition)
                productPointsFrameLayout.translationY = pointTranslation
                productFavoriteImageView.translationY = pointTranslation

                //bottom sheet
                if (scrollTransition > 0.5 && bottomSheetImageView.tag != null) {
                    bottomSheetImageView.tag = null
                    bottomSheetImageView.setImageResource(R.drawable.ic_bottom_sheet_expand)
                } else if (scrollTransition <= 0.5 && bottomSheetImageView.tag == null) {
                    bottomSheetImageView.tag = COLLAPSED_STATE
                    bottomSheetImageView.setImageResource(R.drawable.ic_bottom_sheet_collapsed)
                }
            }

            // Fades the points and bottom-sheet icon out and the collapsed title in as
            // currentScroll approaches totalScroll. Example: at 30 of 60 every alpha is 0.5. The
            // toolbar background turns fully opaque only once alpha reaches 0, and is transparent
            // otherwise.
            appBar.onDoubleCollapseListener = { currentScroll, totalScroll ->
                Timber.d("ProductDetailsActivity > initLayout > onDoubleCollapseListener > trigged currentScroll = $currentScroll, totalScroll = $totalScroll")
                val alpha = MathUtils.lerp(1f, 0f, currentScroll / totalScroll)

                bottomSheetImageView.alpha = alpha
                productPointsFrameLayout.alpha = alpha

                productTitleCollapsedTextView.alpha = 1 - alpha
                productTitleTextView.alpha = alpha

                toolbarBackgroundView.alpha = if (alpha <= 0) 1f else 0f
            }

            // With the tag set (scrolled at most halfway) a tap collapses the app bar, and
            // otherwise it expands it; both are animated.
            bottomSheetImageView?.setOnClickListener {
                if (bottomSheetImageView.tag == COLLAPSED_STATE) {
                    appBar.setExpanded(false, true)
                } else {
                    appBar.setExpanded(true, true)
                }
            }
        }

        // Variant taps go straight to the presenter, which answers through updateProductDetails.
        productDetailsVariantsRecyclerViewAdapter = ProductDetailsVariantsRecyclerViewAdapter {
            presenter?.updateCurrentVariant(it)
        }

        variantRecyclerView?.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // With no item animator, rows change in place without animation when the product is
        // updated.
        variantRecyclerView?.itemAnimator = null
        variantRecyclerView?.adapter = productDetailsVariantsRecyclerViewAdapter

        variantRecyclerView?.setHasFixedSize(true)

        productDetailsRecyclerView?.layoutManager = LinearLayoutManager(this)
        productDetailsRecyclerView?.itemAnimator = null
        // The first callback opens an extra group through the presenter. The second selects the
        // tapped option by SKU without the limit check, then lets the presenter update the
        // gender-dependent UI.
        productDetailsRecyclerViewAdapter = ProductDetailsRecyclerViewAdapter(
            { extraGroupModel -> presenter?.onExtraGroupModelClick(extraGroupModel) },
            { optionModel ->
                selectOption(optionModel.sku, false)
                presenter?.updateSelectedGender(optionModel)
            }
        )
        productDetailsRecyclerView?.adapter = productDetailsRecyclerViewAdapter
        productDetailsRecyclerView?.setHasFixedSize(true)
        // Turning off nested scrolling lets the list scroll with the collapsing parent layout
        // instead of on its own.
        productDetailsRecyclerView?.isNestedScrollingEnabled = false
    }

    /**
     * Checks the counter against the space left under the cart limit. Example: with a maxValue of
     * 8 and 3 already in the cart, a count of 5 passes (5 <= 5) and 6 fails. A null presenter
     * counts as 0 in the cart.
     */
    private fun canAddProductToBasket(): Boolean {
        val alreadyInCartQuantity = presenter?.productBasketQuantity ?: 0

        return productCounterView.progress <= (productCounterView.maxValue - alreadyInCartQuantity)
    }

    /**
     * Shows the current variant's title. The info screen can be opened only when no variant in the
     * list has an invalid icon.
     */
    private fun updateVariantInfoLabel(productModel: ProductModel) {
        val instance = productModel.currentVariant
        val variantList = productModel.variantListWithoutDelux

        variantDescriptionTextView?.text = instance.titleFromMetaData

        // The variants info screen is offered only when every variant has a valid icon
        if (variantList.none { it.attributeValueIconModel.isInvalid }) {
            variantDescriptionTextView?.setOnClickListener {
                startBlurry()
                // Blur starts before the fragment is shown, and onBackPressed reverses it.
                fragmentManagerDelegate?.showOrAddFragment(
                    VariantsFragment.newInstance(VariantInstanceModel(instance.titleFromMetaData, variantList)),
                    "backstack_product_details", R.anim.anim_inside_bottom_to_top, R.anim.anim_inside_top_to_bottom
                )
            }
        }

        // The end-side info icon follows the same all-icons-valid rule as the click listener
        // above.
        variantDescriptionTextView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, if (variantList.none { it.attributeValueIconModel.isInvalid }) R.drawable.ic_info else 0, 0
        )
    }

    /**
     * Prices are handled in three cases. When both are 0, a single price is shown (with the extra
     * flag). When they differ, the original price is struck through beside the final one, for
     * example 500 struck through next to 400. When they are equal, only the final price is shown.
     */
    private fun showProductPrice(product: ProductModel) {
        val originalPrice = product.originalPrice
        val discountPrice = product.finalPrice

        if (originalPrice == 0 && discountPrice == 0) {
            productDiscountPriceTextView.visibility = View.GONE
            productPriceTextView.visibility = View.VISIBLE
            productPriceTextView.text = getAmountWithDecimal(discountPrice.convertCentsIntoEuro(), true)
        } else if (originalPrice != discountPrice) {
            productDiscountPriceTextView.visibility = View.VISIBLE
            productPriceTextView.visibility = View.VISIBLE

            productDiscountPriceTextView.paintFlags = productDiscountPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            productDiscountPriceTextView.text = getAmountWithDecimal(originalPrice.convertCentsIntoEuro())
            productPriceTextView.text = getAmountWithDecimal(discountPrice.convertCentsIntoEuro())
        } else {
            productDiscountPriceTextView.visibility = View.GONE
            productPriceTextView.visibility = View.VISIBLE
            productPriceTextView.text = getAmountWithDecimal(discountPrice.convertCentsIntoEuro())
        }
    }

    // endregion

    // region Menu Screen Methods

    override fun updateCombo(productModel: ProductModel) {
        // Sends the configured product back to the calling screen as combo_selected_product and
        // closes this one.
        val resultIntent = Intent()

        resultIntent.putExtra("combo_selected_product", productModel)

        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun updateProductIsFavorite(isFavorite: Boolean) {
        productFavoriteImageView?.isSelected = isFavorite
    }

    /**
     * Combo products hide the variants, the counter and the prices, and the main button adds to
     * the combo through the presenter. Other products show the price, and the button checks the
     * cart limit before asking the presenter to add to the cart.
     */
    override fun showProductDetails(productModel: ProductModel) {
        hidePointsAndPriceIfNeeded(productModel.isCombo)

        if (productModel.isCombo) {
            variantDescriptionTextView?.visibility = View.GONE
            variantRecyclerView?.visibility = View.GONE
            productCounterView?.visibility = View.GONE
            addToBasketButton?.text = R.string.Mobile_product_details_add_to_combo.localized()
            addToBasketButton?.setOnClickListener { presenter?.updateCombo() }
        } else {
            showProductPrice(productModel)

            addToBasketButton?.setOnClickListener {
                if (canAddProductToBasket()) {
                    presenter?.addProductToCart()
                } else {
                    showError(R.string.Mobile_reached_product_limit.localized())
                }
            }
        }

        productCounterView?.minValue = 1
        // The counter allows 1 to cartLimitation, or 1 to 8 when the product has no limitation.
        productCounterView?.maxValue = productModel.cartLimitation ?: 8
        productCounterView?.progress = productModel.quantity

        productCounterView?.setOnMinusClickListener {
            presenter?.decreaseProductQuantity()
        }

        // A plus tap reaches the presenter only below maxValue; minus taps are always forwarded.
        productCounterView?.setOnPlusClickListener {
            productCounterView?.let { counterView ->
                if (counterView.progress < counterView.maxValue) {
                    presenter?.increaseProductQuantity()
                }
            }
        }

        productTitleTextView?.text = productModel.title
        productTitleCollapsedTextView?.text = productModel.title
        productDescriptionTextView?.text = productModel.description.toHTML()

        productImageView?.loadImage(productModel.productImageModel)
        // Loads the background directly from its URL with Picasso, while the product image goes
        // through loadImage.
        Picasso.get().load(productModel.backgroundImage.url).into(productBackgroundImageView)

        productDetailsRecyclerViewAdapter?.setProduct(productModel)

        val variantLayoutShouldBeVisible = productModel.shouldShowVariant
        variantLayout?.visibility = if (variantLayoutShouldBeVisible) View.VISIBLE else View.GONE

        // The variant adapter and the info label are filled only when the variant section is
        // visible.
        if (variantLayoutShouldBeVisible) {
            productDetailsVariantsRecyclerViewAdapter?.setVariants(productModel)
            updateVariantInfoLabel(productModel)
        }
    }

    /**
     * Applies the junior or default colours and then runs initResources and initLayout. The junior
     * branch matches setUIForJuniorBoy, and the other matches setUIForNoJunior.
     */
    override fun initJuniorLayoutIfNeeded(isJunior: Boolean, isSimple: Boolean) {
        if (!isJunior) {
            rootBackgroundView.setBackgroundResource(R.color.black)
            productCardView.setCardBackgroundColor(ContextCompat.getColor(applicationContext, R.color.black))
            collapsingToolbarLayout.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.black))
            productBackgroundImageView.setBackgroundResource(R.mipmap.ic_default_background)
            bottomSheetView.setBackgroundResource(R.drawable.drawable_black_top_rounded)
        } else {
            rootBackgroundView.setBackgroundResource(R.mipmap.ic_junior_boy_bg)
            productCardView.setCardBackgroundColor(ContextCompat.getColor(applicationContext, R.color.boston_blue))
            collapsingToolbarLayout.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.tundora))
            productBackgroundImageView.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.boston_blue))
            bottomSheetView.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.transparent))
        }

        initResources()
        initLayout(isSimple)
    }

    /**
     * A non-junior product always gets the default look whatever option was picked. For junior
     * products any option that isJuniorBoy rejects gets the girl theme.
     */
    override fun updateUIBySelectedJuniorGender(optionModel: OptionModel, productModel: ProductModel) {
        if (!(productModel.isJunior)) {
            setUIForNoJunior()
        } else if (optionModel.isJuniorBoy()) {
            setUIForJuniorBoy()
        } else {
            setUIForJuniorGirl()
        }
    }

    override fun productAvailable() {
        outOfStockTextView?.visibility = View.GONE
        addToBasketButton?.isEnabled = true
        addToBasketButton?.alpha = 1.0f
    }

    /**
     * Showing the out-of-stock label also disables the add button.
     */
    override fun productNotAvailable() {
        outOfStockTextView?.visibility = View.VISIBLE
        disablePaymentButton()
    }

    /**
     * The button is dimmed to half opacity as well as disabled; productAvailable restores full
     * opacity.
     */
    override fun disablePaymentButton() {
        addToBasketButton?.isEnabled = false
        addToBasketButton?.alpha = 0.5f
    }

    private fun setUIForJuniorBoy() {
        rootBackgroundView.setBackgroundResource(R.mipmap.ic_junior_boy_bg)
        productCardView.setCardBackgroundColor(ContextCompat.getColor(applicationContext, R.color.boston_blue))
        collapsingToolbarLayout.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.tundora))
        productBackgroundImageView.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.boston_blue))
        bottomSheetView.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.transparent))
    }

    private fun setUIForJuniorGirl() {
        rootBackgroundView.setBackgroundResource(R.mipmap.ic_junior_girl_bg)
        productCardView.setCardBackgroundColor(ContextCompat.getColor(applicationContext, R.color.cranberry))
        collapsingToolbarLayout.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.tundora))
        productBackgroundImageView.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.cranberry))
        bottomSheetView.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.transparent))
    }

    private fun setUIForNoJunior() {
        rootBackgroundView.setBackgroundResource(R.color.black)
        productCardView.setCardBackgroundColor(ContextCompat.getColor(applicationContext, R.color.black))
        collapsingToolbarLayout.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.black))
        productBackgroundImageView.setBackgroundResource(R.mipmap.ic_default_background)
        bottomSheetView.setBackgroundResource(R.drawable.drawable_black_top_rounded)
    }

    /**
     * Refreshes an already shown product. Unlike showProductDetails it does not rebind the button
     * or counter listeners, and it does not touch the title, description or background.
     */
    override fun updateProductDetails(productModel: ProductModel) {
        if (!productModel.isCombo) {
            showProductPrice(productModel)
        }
        productCounterView?.progress = productModel.quantity
        // Re-setting the same adapter with removeAndRecycleExistingViews true drops the current
        // row views, so every row is rebound from the updated model.
        productDetailsRecyclerView?.swapAdapter(productDetailsRecyclerViewAdapter, true)
        productDetailsRecyclerViewAdapter?.updateProduct(productModel)
        // Reaches the last ExtrasFragment opened, if any, even when it is no longer shown.
        extrasFragment?.updateProductExtras(productModel)

        productImageView?.loadImage(productModel.productImageModel)

        val variantLayoutShouldBeVisible = productModel.shouldShowVariant
        variantLayout?.visibility = if (variantLayoutShouldBeVisible) View.VISIBLE else View.GONE

        if (variantLayoutShouldBeVisible) {
            productDetailsVariantsRecyclerViewAdapter?.updateVariants(productModel)
            updateVariantInfoLabel(productModel)
        }
    }

    override fun showExtrasLimitDialog() {
        showDialog(null, R.string.Mobile_product_max_extras.localized(), null, R.string.Mobile_dialog_error_ok.localized())
    }

    override fun updatePoints(points: Int) {
        productPointsImageView?.text = points.toString()
    }

    /**
     * Shows the orange pop-up and lets the presenter time its closing; fadeOutClosedPopUp is the
     * view callback that hides it.
     */
    override fun showPostDatedOrder() {
        infoRelativeLayout.background = ContextCompat.getDrawable(this, R.drawable.drawable_orange_top_rounded)
        popUpTextView?.text = R.string.Mobile_menu_screen_closed_store_open_checkout.localized()

        popUpRelativeLayout?.visibility = View.VISIBLE
        presenter?.autoClosePopUp()
    }

    /**
     * INVISIBLE rather than GONE keeps the space of these views in the layout. For non-combo
     * products showProductPrice then sets the final visibility of the two price views.
     */
    private fun hidePointsAndPriceIfNeeded(isCombo: Boolean) {
        if (isCombo) {
            productPointsFrameLayout.visibility = View.INVISIBLE
            productPriceTextView.visibility = View.INVISIBLE
            productDiscountPriceTextView.visibility = View.INVISIBLE
        } else {
            productPointsFrameLayout.visibility = View.VISIBLE
            productPriceTextView.visibility = View.VISIBLE
            productDiscountPriceTextView.visibility = View.VISIBLE
        }
    }

    /**
     * Blur starts first. The fragment gets a deepClone of the product and the chosen group
     * position, and the fragment is kept so updateProductDetails can reach it.
     */
    override fun showProductExtras(productModel: ProductModel, selectedGroupExtraPosition: Int) {
        startBlurry()
        val bundleProductExtraModel = BundleProductExtraModel(productModel.deepClone(), selectedGroupExtraPosition)
        extrasFragment = ExtrasFragment.newInstance(bundleProductExtraModel)

        fragmentManagerDelegate?.showOrAddFragment(
            extrasFragment!!, "backstack_product_details", R.anim.anim_inside_bottom_to_top, R.anim.anim_inside_top_to_bottom
        )
    }

    /**
     * Reverses the blur on every press. When the fragment delegate consumes the press (for example
     * by closing an extras or variants fragment) the activity stays; otherwise it finishes without
     * setting a result here.
     */
    override fun onBackPressed() {
        stopBlurry()

        if (fragmentManagerDelegate?.onBackPressedFragment() == true) {
            return
        }

        finish()
    }

    /**
     * The dialog's callback is empty, so dismissing it just leaves the screen as it is.
     */
    override fun showFailedAddedToCart() {
        showDialog(null, R.string.Mobile_generic_error.localized(), null, R.string.Mobile_dialog_error_ok.localized()) {

        }
    }

    /**
     * On confirmation it sets RESULT_OK and posts a sticky UpdateCartItemBadge, so a subscriber
     * registering later still receives it. It then goes through onBackPressed, which closes an
     * open fragment or finishes.
     */
    override fun showSuccessfulAddedToCart() {
        showDialog(null, R.string.Mobile_product_added_basket_success.localized(), null, R.string.Mobile_dialog_error_ok.localized()) {
            setResult(Activity.RESULT_OK)
            EventBus.getDefault().postSticky(UpdateCartItemBadge())
            onBackPressed()
        }
    }

    /**
     * Chooses the plural message only when quantity is above 1. Example: 2 gives the plural, while
     * 1 or null gives the default message.
     */
    override fun updateSuccessfulAddedToCartMessage(quantity: Int?) {
        val message = R.string.Mobile_product_updated_to_basket_success.localized().let { defaultMessage ->
            if (quantity != null && quantity > 1) {
                R.string.Mobile_product_updated_to_basket_success_plural.localized()
            } else {
                defaultMessage
            }
        }

        showDialog(null, message, null,
            getString(android.R.string.ok)
        ) {
            setResult(Activity.RESULT_OK)
            EventBus.getDefault().postSticky(UpdateCartItemBadge())
            onBackPressed()
        }
    }

    /**
     * Orange means closed with checkout open, and red means fully closed. When isOpen is true
     * neither branch runs, so the pop-up shows whatever background and text it already had.
     */
    override fun storeIsClosed(isOpen: Boolean, isCheckoutOpen: Boolean) {
        if (!isOpen && isCheckoutOpen) {
            infoRelativeLayout.background = ContextCompat.getDrawable(this, R.drawable.drawable_orange_top_rounded)
            popUpTextView?.text = R.string.Mobile_menu_screen_closed_store_open_checkout.localized()
        } else if (!isOpen && !isCheckoutOpen) {
            infoRelativeLayout.background = ContextCompat.getDrawable(this, R.drawable.drawable_red_top_rounded)
            popUpTextView?.text = R.string.Mobile_menu_screen_closed_store.localized()
        }

        popUpRelativeLayout?.visibility = View.VISIBLE
        presenter?.autoClosePopUp()
    }

    /**
     * The favorite icon is shown only to logged-in users.
     */
    override fun guestUser(isUserLoggedIn: Boolean) {
        productFavoriteImageView?.visibility = if (isUserLoggedIn) View.VISIBLE else View.GONE
    }

    /**
     * Uses the same red style and text as a fully closed store.
     */
    override fun serviceOffline() {
        infoRelativeLayout.background = ContextCompat.getDrawable(this, R.drawable.drawable_red_top_rounded)
        popUpTextView?.text = R.string.Mobile_menu_screen_closed_store.localized()

        popUpRelativeLayout?.visibility = View.VISIBLE
        presenter?.autoClosePopUp()
    }

    override fun fadeOutClosedPopUp() {
        // The delayed Fade transition animates the visibility change made on the next line.
        TransitionManager.beginDelayedTransition(popUpRelativeLayout, Fade())
        popUpRelativeLayout?.visibility = View.GONE
    }

    // endregion

    // region Start Blurry Methods

    private fun startBlurry() {
        // The background is cast to TransitionDrawable and kept, so stopBlurry can reverse the
        // same drawable; both directions take 700 ms.
        transitionDrawable = transparentConstraintLayout?.background as TransitionDrawable
        this.transitionDrawable?.startTransition(700)
    }

    private fun stopBlurry() {
        // No effect unless startBlurry has run since the last reverse, because the drawable is
        // null otherwise.
        this.transitionDrawable?.reverseTransition(700)
        // Clearing the reference means a second stopBlurry, for example from repeated back
        // presses, does not reverse the transition again.
        this.transitionDrawable = null
    }

    // endregion

    // region On Option Selected Methods

    fun selectOption(optionSku: String, checkForLimit: Boolean) {
        // Sends the current pagerPosition with the selection; it is -1 when setPagerPosition was
        // never called.
        presenter?.selectOption(optionSku, pagerPosition, checkForLimit)
    }

    /**
     * Forwards the group extra title to the presenter unchanged.
     */
    fun changeOnTheSide(groupExtraTitle: String) {
        presenter?.changeOnTheSide(groupExtraTitle)
    }

    /**
     * Stores the position that later selectOption calls pass to the presenter.
     */
    fun setPagerPosition(position: Int) {
        pagerPosition = position
    }

// endregion
}
