/*
 * Shows a product menu as a swipeable pager of categories with a matching row of custom tabs,
 * under a collapsing app bar whose title block and tabs shrink and grow with it. On view creation
 * it builds the presenter from the application's network, shared-preference and memory providers,
 * sets up the toolbar and layout, asks for the categories and registers on the default EventBus.
 * The presenter answers through view callbacks such as showProductCategoryList, initializeTab and
 * the empty-state methods. Favorites handling spans onAttach, onResume, showProductCategoryList
 * and manageTabPosition, which share isFavoriteEmpty and tabPositionState to decide how far the
 * selected tab must shift after the category list is reloaded.
 */
package gr.fenvomex.goodysv2.ui.fragment.home.product.category

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import gr.fenvomex.core.ui.fragment.base.BaseMvpFragment
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.changeBoundsConstraintAnimation
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.common.extensions.reduceDragSensitivity
import gr.fenvomex.goodysv2.common.extensions.scaleViewAnimation
import gr.fenvomex.goodysv2.models.data.bundle.product.toBundleProductModel
import gr.fenvomex.goodysv2.models.data.product.ProductCategoryModel
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.events.ShowSpecificProductById
import gr.fenvomex.goodysv2.mvp.interactor.home.product.category.ProductCategoryInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.home.product.category.ProductCategoryPresenter
import gr.fenvomex.goodysv2.mvp.presenter.home.product.category.ProductCategoryPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.home.product.category.ProductCategoryView
import gr.fenvomex.goodysv2.ui.activity.home.HomeActivity
import gr.fenvomex.goodysv2.ui.activity.home.HomeActivityInterface
import gr.fenvomex.goodysv2.ui.activity.product.details.ProductDetailsActivity
import gr.fenvomex.goodysv2.ui.activity.product.signup.MenuSignUpActivity
import gr.fenvomex.goodysv2.ui.adapter.home.product.ProductPagerAdapter
import gr.fenvomex.goodysv2.ui.custom.appBar.AppBarStateChangeListener

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.fragment_product_category.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A simple [Fragment] subclass.
 * Use the [ProductCategoryFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class ProductCategoryFragment : BaseMvpFragment<ProductCategoryPresenter>(), ProductCategoryView {

    ///Fragment set-up
    private fun viewPagerItemPosition(position: Int) {
        // Moving the pager and selecting the tab together makes the tab listener restyle the new
        // tab and record tabPosition; getTabAt returns null for a position outside the tabs, so
        // only the pager call runs then.
        viewPager2.currentItem = position
        tabLayout.getTabAt(position)?.select()
    }

    /**
     * Set only when the host activity implements HomeActivityInterface and cleared in onDestroy;
     * while it is null the favorites check in onResume is skipped.
     */
    private var homeActivityListener: HomeActivityInterface? = null

    /**
     * Assigned only in showProductCategoryList, so onResume must check isInitialized before
     * reusing it when the categories have not arrived yet.
     */
    private lateinit var productPagerAdapter: ProductPagerAdapter

    /**
     * Scale factors for the title block: it shrinks from maxSize to minSize on collapse and grows
     * back on expand.
     */
    private val minSize = 0.7f
    private val maxSize = 0.9f

    /**
     * Lets the expand animation run only after a collapse, so an EXPANDED report without a
     * preceding collapse does not replay it.
     */
    private var hasCollapsed: Boolean = false

    /**
     * Last tab selected through the tab listener; it stays null until a tab with a custom view is
     * selected, and manageTabPosition offsets from it.
     */
    private var tabPosition: Int? = null

    //--> Favorite property
    private var tabPositionState: String? = null
    /**
     * Holds the FavoriteIsEmpty marker once the favorites list is seen empty, which lets onResume
     * tell that favorites were added since; manageTabPosition resets it to Other after shifting
     * forward.
     */
    private var isFavoriteEmpty: String? = null
    //<--

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_product_category, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter must be set before getProductCategories below, since every presenter call
        // goes through getPresenter() with a safe call and would otherwise be skipped.
        setPresenter(ProductCategoryPresenterImpl(this,
                ProductCategoryInteractorImpl(GoodysV2Application.get().getNetworkProvider(),
                        GoodysV2Application.get().getSharedPreferencesProvider(), GoodysV2Application.get().getMemoryProvider()),
                GoodysV2Application.get().getSharedPreferencesProvider()))

        setUpToolbar()

        initResources()
        initLayout()

        getPresenter()?.getProductCategories()

        // The guard avoids a second registration, which EventBus rejects with an exception;
        // registering also delivers any pending sticky ShowSpecificProductById to onMessageEvent
        // right away.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Paired with the registration in onViewCreated, so events stop reaching the fragment once
        // its views are gone.
        EventBus.getDefault().unregister(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is HomeActivityInterface) {
            homeActivityListener = context
        }

        //--> Favorite events
        var FavoriteList: List<ProductModel?>? = null
        // Records a baseline: if favorites are empty at attach time, a later onResume that finds
        // them filled reloads with the favorites tab brought back.
        FavoriteList = GoodysV2Application.get().getSharedPreferencesProvider().favoriteProducts
        if (FavoriteList.isEmpty()) {
            isFavoriteEmpty = ProductCategoryPresenterImpl.ManageFavorites.FavoriteIsEmpty.value
        }
        //<--
    }

    override fun onResume() {
        super.onResume()
        //--> Favorite events
        if (homeActivityListener?.productCategoryHasFavorite() == true) {
            homeActivityListener?.productCategorySetFavorite(false)
            var FavoriteList: List<ProductModel?>? = null
            FavoriteList = GoodysV2Application.get().getSharedPreferencesProvider().favoriteProducts

            if (FavoriteList.isEmpty()) {
                //When favorite list is empty
                tabPositionState = ProductCategoryPresenterImpl.ManageFavorites.TabPositionWhenFavoriteAppearing.value
                isFavoriteEmpty = ProductCategoryPresenterImpl.ManageFavorites.FavoriteIsEmpty.value

                // showProductCategoryList adds a new tab listener on each call, so the old one is
                // removed first; otherwise both would fire on every selection.
                tabLayout.clearOnTabSelectedListeners()
                // Reloads without the favorites tab; the state set above makes manageTabPosition
                // move the selection one tab back once the new list arrives, for example from tab
                // 3 to tab 2.
                getPresenter()?.getProductCategories(ProductCategoryPresenterImpl.ManageFavorites.RemoveFavorite.value,ProductCategoryPresenterImpl.ManageFavorites.Other.value)


            } else if (isFavoriteEmpty == ProductCategoryPresenterImpl.ManageFavorites.FavoriteIsEmpty.value) {
                //When favorite list was empty before and now has products
                tabPositionState = ProductCategoryPresenterImpl.ManageFavorites.TabPositionWhenFavoriteMissing.value

                tabLayout.clearOnTabSelectedListeners()
                // Reloads with the favorites tab restored; the state makes manageTabPosition move
                // the selection one tab forward, for example from tab 2 to tab 3, and then reset
                // isFavoriteEmpty.
                getPresenter()?.getProductCategories(ProductCategoryPresenterImpl.ManageFavorites.RemoveFavorite.value,ProductCategoryPresenterImpl.ManageFavorites.BringBackFavorite.value)

            } else {
                // Favorites changed but are still present, so no reload: the existing adapter is
                // set again so its pages are rebuilt, and the current tab is kept.
                tabPositionState = ProductCategoryPresenterImpl.ManageFavorites.TabPositionWhenFavoriteExists.value

                if (::productPagerAdapter.isInitialized) {
                    viewPager2.setAdapter(productPagerAdapter)
                    manageTabPosition(tabPositionState ?: "")
                }
            }
        }
        // Requested on every resume; the presenter answers through initializeTab with the current
        // delivery method and store name.
        getPresenter()?.getDeliveryMethod()
    }

    private fun initResources() {
        reloadButton?.text = R.string.Mobile_product_refresh_from_error_button.localized()
    }

    private fun initLayout() {
        // No activity means the fragment is not attached, so no listeners are installed.
        if (activity == null) {
            return
        }

        // Retry from the empty state simply requests the categories again.
        reloadButton?.setOnClickListener { getPresenter()?.getProductCategories() }

        appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {

            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State) {
                // Collapsing shrinks the title and switches tabs to the collapsed item layout;
                // expanding reverses both, but only after a collapse.
                if (state == State.EXPANDED && hasCollapsed) {

                    titleLinearLayout.scaleViewAnimation(minSize,maxSize)

                    animateTabLayout(R.layout.layout_custom_tab_item)

                    hasCollapsed = false
                }
                if (state == State.COLLAPSED) {

                    titleLinearLayout.scaleViewAnimation(maxSize,minSize)

                    animateTabLayout(R.layout.layout_custom_tab_item_collapsed)

                    hasCollapsed = true
                }
            }
        })
    }

    private fun setUpToolbar() {
        if (activity == null) {
            return
        }

        // Without a base activity the toolbar is left unset and has no back handling.
        getBaseActivity()?.let {
            it.setSupportActionBar(toolbar)
            it.supportActionBar?.title = ""
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)

            toolbar.setNavigationOnClickListener {
                // Back navigation pops the parent fragment's back stack rather than finishing the
                // activity.
                getBaseParentFragment()?.fragmentManagerDelegate?.popBackStack()
            }
            toolbar.setNavigationIcon(R.mipmap.ic_back_button)
        }
    }

    ///Fragment presenter callbacks
    override fun showProductCategoryList(productCategoryListItems: List<ProductCategoryModel>) {

        // A new adapter replaces any earlier one each time a list arrives, including reloads after
        // favorites change.
        productPagerAdapter = ProductPagerAdapter(this, productCategoryListItems)
        viewPager2.adapter = productPagerAdapter

        // Keeps one page on each side of the current page alive.
        viewPager2.setOffscreenPageLimit(1)

        // The mediator creates one tab per adapter item; text is cleared because each tab shows a
        // custom view instead, so tabCount read after attach matches the page count.
        TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
            tab.text = null
        }.attach()
        val tabCount = tabLayout.tabCount
        for(i in 0 until tabCount){
            // Only the first tab gets the selected look at first, since i == 0 is passed as the
            // selected flag.
            tabLayout.getTabAt(i)?.customView = productPagerAdapter.getTabView(i, (i == 0))
        }

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    val view = tab.customView
                    if (view != null) {
                        // tabPosition is recorded only for tabs with a custom view, which are the
                        // ones built above.
                        tabPosition = tab.position
                        val imageCustomView = view.findViewById<View>(R.id.imageViewConstraintLayout) as ConstraintLayout
                        val tabTextView = view.findViewById<View>(R.id.tabTitleTextView) as AppCompatTextView
                        imageCustomView.setBackgroundResource(R.drawable.drawable_selected_state_category)
                        tabTextView.setTypeface(tabTextView.typeface, Typeface.BOLD)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    val view = tab.customView
                    if (view != null) {
                        val imageCustomView = view.findViewById<View>(R.id.imageViewConstraintLayout) as ConstraintLayout
                        val tabTextView = view.findViewById<View>(R.id.tabTitleTextView) as AppCompatTextView
                        // Resource id 0 removes the selected background.
                        imageCustomView.setBackgroundResource(0)

                        tabTextView.setTypeface(tabTextView.typeface, Typeface.NORMAL)
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // Applies any pending favorites shift after the tabs exist; with no pending state nothing
        // moves.
        manageTabPosition(tabPositionState ?: "")

        viewPager2?.reduceDragSensitivity()
    }


    //--> Favorite tab position events
    private fun manageTabPosition(state: String) {
        // Default used when no tab has been recorded: the forward case then gives -1 + 1 = 0, the
        // first tab.
        var targetTabPosition:Int = -1

        if (state == ProductCategoryPresenterImpl.ManageFavorites.TabPositionWhenFavoriteMissing.value ) { //Favorites tab is back, move one tab forward
            // Example: with tab 2 selected before favorites returned, the selection moves to 3 so
            // the same category stays shown.
            targetTabPosition = (tabPosition ?: targetTabPosition) +1

            viewPagerItemPosition( targetTabPosition )
            // Marks favorites as no longer empty so a later resume does not shift forward again.
            isFavoriteEmpty = ProductCategoryPresenterImpl.ManageFavorites.Other.value

        } else if (state == ProductCategoryPresenterImpl.ManageFavorites.TabPositionWhenFavoriteAppearing.value) { //Favorites tab was removed, move one tab back

            targetTabPosition = (tabPosition ?: targetTabPosition) -1
            viewPagerItemPosition( targetTabPosition )

        } else if (state == ProductCategoryPresenterImpl.ManageFavorites.TabPositionWhenFavoriteExists.value) { //Favorites already exist, keep the current tab
            viewPagerItemPosition( tabPosition ?: targetTabPosition)
        }

        // Reset to Other so a later category load, such as a retry, does not apply the shift
        // again.
        tabPositionState = ProductCategoryPresenterImpl.ManageFavorites.Other.value
    }
    //<--

    private fun animateTabLayout(state: Int) {
        // Switches every tab's root container to the given layout through a constraint-bounds
        // animation; each tab has a custom view from showProductCategoryList.
        val tabCount = tabLayout.tabCount
        for(i in 0 until tabCount){

            val view = tabLayout.getTabAt(i)?.customView

            val tabTitleConstraintLayout = view?.findViewById<ConstraintLayout>(R.id.rootContainer)!!

            tabTitleConstraintLayout.changeBoundsConstraintAnimation(state)
        }
    }

    /**
     * Mapping: 1 gives the delivery icon and pager position 0, 2 gives take-away and 1, 4 gives
     * dine-in and 2; any other value keeps the dine-in icon, position 0 and the current title
     * text.
     */
    override fun initializeTab(deliveryMethod: Int, deliveryName: String) {
        var imageSrc: Int =R.drawable.ic_category_title_dine_in
        var pagerPosition: Int =0

        if(deliveryMethod==1){
            imageSrc=R.drawable.ic_category_title_delivery
            pagerPosition = deliveryMethod - 1
            takeAwayTitleTextView.setText(R.string.Mobile_delivery_title.localized())
        }else if(deliveryMethod==2){
            imageSrc=R.drawable.ic_category_title_take_away
            pagerPosition = deliveryMethod - 1
            takeAwayTitleTextView.setText(R.string.Mobile_takeaway_title.localized())
        }else if(deliveryMethod==4){
            pagerPosition = deliveryMethod - 2
            imageSrc=R.drawable.ic_category_title_dine_in
            takeAwayTitleTextView.setText(R.string.Mobile_dine_in_title.localized())
        }
        // The icon is placed at the start edge of the title; without a base activity no icon is
        // set.
        getBaseActivity()?.let {
            val drawableTop:Drawable? = ContextCompat.getDrawable( it ,imageSrc);
            takeAwayTitleTextView?.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableTop, null, null, null)
         }
        takeAwayStoreTextView.text=deliveryName
        // Tapping the store block asks the presenter to show the change-store dialog for the
        // chosen position.
        linearLayout.setOnClickListener{
            getPresenter()?.showChangeStoreDialog(pagerPosition)
        }
    }

    override fun updateViewPagerPosition(selectedPosition: Int) {
        // Posted so the selection runs after pending layout, for example right after a new adapter
        // was set.
        viewPager2?.post(Runnable {
            tabLayout?.getTabAt(selectedPosition)?.select()
            viewPager2?.setCurrentItem(selectedPosition,true)
            viewPager2?.invalidate()
        })
    }
    override fun storeIsClosed(isOpen: Boolean,isCheckoutOpen: Boolean){
        // Forwarded only when the host is HomeActivity; otherwise the call does nothing.
        if (getBaseMvpActivity() is HomeActivity) {
            (getBaseMvpActivity() as HomeActivity).storeIsClosed(isOpen,isCheckoutOpen)
        }
    }

    override fun serviceOffline(){
        if (getBaseMvpActivity() is HomeActivity) {
            (getBaseMvpActivity() as HomeActivity).serviceOffline()
        }
    }

    override fun openAddressesActivity(pagerPosition: Int) {
        // pagerPosition is not used; HomeActivity opens its addresses screen without it.
        if (getBaseActivity() is HomeActivity) {
            (getBaseActivity() as HomeActivity).openAddressesActivity()
        }
    }

    override fun goToProductDetails(productModel: ProductModel) {
        if (getBaseActivity() != null) {
            val intent = Intent(getBaseActivity(), ProductDetailsActivity::class.java)
            // The product goes into the extra "product_details" in its bundle form.
            intent.putExtra("product_details", productModel.toBundleProductModel())
            startActivity(intent)
        }
    }

    override fun showChangeStoreDialog(pagerPosition: Int) {
        if (getBaseActivity() != null) {
            // Empty title and a cancel action that does nothing; on accept, a user reported as not
            // logged in is sent to sign-up, otherwise to the addresses screen.
            getBaseActivity()?.showDialog(
                "", R.string.Mobile_menu_screen_change_store.localized(),
                R.string.Mobile_dialog_cancel.localized(), R.string.Mobile_dialog_accept.localized(),
                { }
            ) {
                if (getPresenter()?.isUserLoggedIn() == false) {
                    startActivity(Intent(getBaseActivity(), MenuSignUpActivity::class.java))
                } else {
                    openAddressesActivity(pagerPosition)
                }
            }
        }
    }

    override fun showEmptyFromServer() {
        // No-results state from the server; showEmpty uses the same layout with the
        // refresh-on-error message instead.
        emptyCategoryTextView?.text = R.string.Mobile_product_no_results.localized()
        viewPager2?.visibility = View.GONE
        emptyCategoryLayout?.visibility = View.VISIBLE
    }

    override fun showEmpty() {
        emptyCategoryTextView?.text = R.string.Mobile_product_refresh_from_error_body.localized()
        viewPager2?.visibility = View.GONE
        emptyCategoryLayout?.visibility = View.VISIBLE
    }

    override fun hideEmpty() {
        // Reverses both empty states by showing the pager again.
        viewPager2?.visibility = View.VISIBLE
        emptyCategoryLayout?.visibility = View.GONE
    }

    //--> Favorite interface
    override fun getFavorites(list: List<ProductModel>){ TODO("Not yet implemented") }
    //<--

    ///Event Handlers
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(showSpecificProductById: ShowSpecificProductById) {
        // Handled only while the sticky event is still stored, and removed afterwards, so it is
        // acted on once even if the fragment registers again; a product lookup runs only for a
        // positive product id, while the category is always set.
        if (EventBus.getDefault().getStickyEvent(ShowSpecificProductById::class.java) != null) {
            getPresenter()?.setDesireCategoryID(showSpecificProductById.categoryID)
            if (showSpecificProductById.productID > 0) getPresenter()?.getProductsDetailsByID(showSpecificProductById.productID)
            EventBus.getDefault().removeStickyEvent(ShowSpecificProductById::class.java)
        }
    }
    override fun onDestroy() {
        super.onDestroy()

        // Drops the activity reference taken in onAttach.
        homeActivityListener = null
    }

    companion object {
        /**
         * Lets Java callers use newInstance as a static method.
         */
        @JvmStatic
        fun newInstance(): ProductCategoryFragment = ProductCategoryFragment()
    }
}
