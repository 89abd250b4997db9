/*
 * Shows the user's favorite stores as a pull-to-refresh list. Depending on which view callback the
 * presenter invokes, it shows the list, a dedicated empty-state layout, or the base class's
 * generic empty view. onCreate builds the presenter with an interactor on the application's
 * network provider. The list reloads on every onResume, on each swipe and after each favorite
 * toggle. Adding a store opens TakeAwayActivity for a result, and a RESULT_OK reply closes this
 * screen with RESULT_OK as well.
 */
package gr.fenvomex.goodysv2.ui.activity.profile.stores

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gr.fenvomex.core.ui.activity.base.BaseMvpActivity
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.common.extensions.setLocalizedImage
import gr.fenvomex.goodysv2.common.extensions.updateToolbar
import gr.fenvomex.goodysv2.models.data.takeAway.TakeAwayInstanceModel
import gr.fenvomex.goodysv2.models.data.takeAway.stores.finder.StoreItemModel
import gr.fenvomex.goodysv2.mvp.interactor.profile.stores.ProfileFavoriteStoresInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.profile.stores.ProfileFavoriteStoresPresenter
import gr.fenvomex.goodysv2.mvp.presenter.profile.stores.ProfileFavoriteStoresPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.profile.stores.ProfileFavoriteStoresView
import gr.fenvomex.goodysv2.ui.activity.takeAway.TakeAwayActivity
import gr.fenvomex.goodysv2.ui.adapter.profile.stores.ProfileFavoriteStoresRecyclerViewAdapter
import gr.fenvomex.goodysv2.ui.custom.recyclerView.itemDecoration.BottomTopDividerItemDecoration
import kotlinx.android.synthetic.main.activity_profile_favorite_stores.*

private const val TAKEAWAY_REQUEST_CODE = 13

class ProfileFavoriteStoresActivity : BaseMvpActivity<ProfileFavoriteStoresPresenter>(), ProfileFavoriteStoresView {
    /**
     * Assigned in initLayout during onCreate. The view callbacks below use it without a check, so
     * they must not run before onCreate has finished.
     */
    private lateinit var profileFavoriteStoresRecyclerViewAdapter: ProfileFavoriteStoresRecyclerViewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_favorite_stores)
        // The presenter must exist before initLayout registers listeners that call it and before
        // onResume triggers the first load.
        presenter = ProfileFavoriteStoresPresenterImpl(
                this, ProfileFavoriteStoresInteractorImpl(GoodysV2Application.get().networkProvider)
        )
        initResources()
        initLayout()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both values must match. A cancelled reply leaves this screen open, and the following
        // onResume reloads the list.
        if (resultCode == RESULT_OK && requestCode == TAKEAWAY_REQUEST_CODE) {
           setResult(RESULT_OK)
           finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first start and on every return to the foreground, so the list is refreshed
        // after coming back from TakeAwayActivity without a manual pull.
        presenter?.getFavoriteStores()
    }

    private fun initResources() {
        updateToolbar(R.string.Mobile_profile_favorites_stores.localized(), false, true, false)

        addNewStoreButton?.text = R.string.Mobile_profile_favorites_store_add.localized()
        emptyTitleTextView?.text = R.string.Mobile_profile_favorites_store_empty_title.localized()
        emptyTitleDescriptionTextView?.text = R.string.Mobile_profile_favorites_store_empty_subtitle.localized()
        emptyButton?.text = R.string.Mobile_profile_favorites_store_empty_add.localized()
    }

    private fun initLayout() {
        backButtonImageView?.setOnClickListener {
            finish()
        }

        profileFavoriteStoresSwipeRefreshLayout?.setOnRefreshListener {
            presenter?.getFavoriteStores()
        }

        emptyButton?.setOnClickListener {
            addStore()
        }

        addNewStoreButton?.setOnClickListener {
            addStore()
        }

        // Stays hidden until showUserAddresses receives a list. The empty-state layout has its own
        // emptyButton for the same action.
        addNewStoreButton?.visibility = View.GONE

        misterDigiMotoImageView.setLocalizedImage(this, GoodysV2Application.get().sharedPreferencesProvider, "drawable", "ic_add_favorite_store")

        profileFavoriteStoresRecyclerView?.layoutManager = LinearLayoutManager(this)

        // With no item animator, the rows are redrawn without change animations each time a reload
        // replaces the list.
        profileFavoriteStoresRecyclerView?.itemAnimator = null

        // Each dimension falls back to 0 px when resources is null, so the decoration is still
        // added.
        profileFavoriteStoresRecyclerView?.addItemDecoration(
                BottomTopDividerItemDecoration(
                        this,
                        RecyclerView.VERTICAL,
                        resources?.getDimensionPixelSize(R.dimen.common_twenty_dp) ?: 0,
                        resources?.getDimensionPixelSize(R.dimen.common_twenty_dp) ?: 0,
                        resources?.getDimensionPixelSize(R.dimen.common_ten_dp) ?: 0
                )
        )

        // A tapped row's model goes to the presenter. A successful update comes back through
        // showSuccessUpdateFavorite, which reloads the whole list.
        profileFavoriteStoresRecyclerViewAdapter =
                ProfileFavoriteStoresRecyclerViewAdapter { model ->
                    presenter?.updateFavoriteStore(model)
                }

        profileFavoriteStoresRecyclerView?.adapter = profileFavoriteStoresRecyclerViewAdapter
    }

    override fun showNoAddresses() {
        // Clearing the adapter keeps rows from an earlier load from staying on screen.
        profileFavoriteStoresRecyclerViewAdapter.setUpFavoriteStores(emptyList())

        addNewStoreButton?.visibility = View.GONE

        emptyAddressesLayout?.visibility = View.VISIBLE

        // Stops a spinner started by a swipe, since this callback ends that load.
        profileFavoriteStoresSwipeRefreshLayout?.isRefreshing = false
    }

    override fun showUserAddresses(storeItemModelList: List<StoreItemModel>) {
        // The refresh spinner is left alone here; hideLoader is the place that clears it on this
        // path.
        emptyAddressesLayout?.visibility = View.GONE
        profileFavoriteStoresRecyclerViewAdapter.setUpFavoriteStores(storeItemModelList)

        addNewStoreButton?.visibility = View.VISIBLE
    }

    override fun showSuccessUpdateFavorite() {
        // Reloads rather than editing rows locally, so the list always mirrors the server's
        // current favorites.
        presenter?.getFavoriteStores()
    }

    override fun hideLoader() {
        super.hideLoader()
        profileFavoriteStoresSwipeRefreshLayout?.isRefreshing = false
    }

    override fun showEmpty() {
        super.showEmpty()

        // Hides both the dedicated empty layout and the add button, leaving only what the base
        // showEmpty displays.
        emptyAddressesLayout?.visibility = View.GONE
        addNewStoreButton?.visibility = View.GONE

        profileFavoriteStoresSwipeRefreshLayout?.isRefreshing = false
    }

    private fun addStore() {
        val data = Intent(this, TakeAwayActivity::class.java)
        data.putExtra("InstanceModel", TakeAwayInstanceModel(false, false, false, false))
        // The request code ties TakeAwayActivity's reply to the check in onActivityResult.
        startActivityForResultWithTransition(data, TAKEAWAY_REQUEST_CODE)
    }

    override fun finish() {
        super.finish()

        // Passing 0 gives the revealed screen no enter animation while this one slides out to the
        // right. This applies to every finish call, including the back button and a successful
        // add.
        overridePendingTransition(0, R.anim.animation_slide_out_right)
    }

}
