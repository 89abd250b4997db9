/*
 * Lists the user's take-away stores in a vertical RecyclerView and lets them pick one or add a new
 * one. When the view is created, it builds the presenter with the application's network and memory
 * providers, sets up the list and adapter, and then asks the presenter for the stores. The
 * presenter answers through setUpStores and updateStores, which pass the data to the adapter.
 * Adding a store opens TakeAwayActivity for a result under request code 11. A successful result,
 * or proceedToFlow, finishes the host activity with RESULT_OK. alreadyAddedTakeawayStore finishes
 * it with RESULT_CANCELED.
 */
package gr.fenvomex.goodysv2.ui.fragment.addresses.pager

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gr.fenvomex.core.ui.fragment.base.BaseMvpFragment
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.models.data.profile.addresses.takeAway.TakeAwayStoreListItemModel
import gr.fenvomex.goodysv2.models.data.takeAway.TakeAwayInstanceModel
import gr.fenvomex.goodysv2.mvp.interactor.addresses.pager.takeAway.TakeAwayAddressesInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.addresses.pager.takeAway.TakeAwayAddressesPresenter
import gr.fenvomex.goodysv2.mvp.presenter.addresses.pager.takeAway.TakeAwayAddressesPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.addresses.pager.takeAway.TakeAwayAddressesView
import gr.fenvomex.goodysv2.ui.activity.takeAway.TakeAwayActivity
import gr.fenvomex.goodysv2.ui.adapter.addresses.TakeAwayStoreRecyclerViewAdapter
import gr.fenvomex.goodysv2.ui.custom.recyclerView.itemDecoration.BottomTopDividerItemDecoration

class TakeAwayAddressesFragment : BaseMvpFragment<TakeAwayAddressesPresenter>(), TakeAwayAddressesView {

    companion object {
        @JvmStatic
        fun newInstance() =
                TakeAwayAddressesFragment()
    }

    /**
     * Assigned only in initLayout, so any presenter callback that reaches setUpStores or
     * updateStores before then throws UninitializedPropertyAccessException.
     */
    private lateinit var takeAwayStoreRecyclerViewAdapter: TakeAwayStoreRecyclerViewAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_take_away_addresses, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter must exist before initLayout runs, because the adapter callbacks and
        // getStoreList go through it. Those calls use presenter?., so they are skipped silently
        // while it is null.
        setPresenter(TakeAwayAddressesPresenterImpl(this, TakeAwayAddressesInteractorImpl(GoodysV2Application.get().networkProvider, GoodysV2Application.get().memoryProvider)))
        initLayout()
        // Runs after initLayout, so the adapter is already assigned when the presenter reports
        // stores, even if it answers synchronously.
        presenter?.getStoreList()
    }

    //////////////////////////////////////////////////////////////////////////////
    //
    // INTERNAL METHODS
    //
    //////////////////////////////////////////////////////////////////////////////

    private fun initLayout() {

        // The layout manager and divider are applied only when a base activity is available, but
        // the adapter below is set in every case.
        getBaseActivity()?.let {
            // Both paddings read the same dimension, and each falls back to 0 if resources are
            // null.
            val verticalPadding = it.resources?.getDimensionPixelSize(R.dimen.common_ten_dp) ?: 0
            val horizontalPadding = it.resources?.getDimensionPixelSize(R.dimen.common_ten_dp) ?: 0

            requireView().findViewById<RecyclerView>(R.id.takeAwayAddressesRecyclerView)?.layoutManager = LinearLayoutManager(it)
            // A null item animator turns off the default change animations when updateStores
            // refreshes rows.
            requireView().findViewById<RecyclerView>(R.id.takeAwayAddressesRecyclerView)?.itemAnimator = null
            requireView().findViewById<RecyclerView>(R.id.takeAwayAddressesRecyclerView)?.addItemDecoration(
                BottomTopDividerItemDecoration(
                    it,
                    DividerItemDecoration.VERTICAL,
                    verticalPadding,
                    verticalPadding,
                    horizontalPadding
                )
            )
        }
        // The first callback hands the store item from the adapter to the presenter as the
        // selection. The second opens the add-new-store flow.
        takeAwayStoreRecyclerViewAdapter =
        TakeAwayStoreRecyclerViewAdapter({
            presenter?.setSelectedTakeawayStore(it)
        }, {
            addNewStore()
        })

        requireView().findViewById<RecyclerView>(R.id.takeAwayAddressesRecyclerView)?.adapter = takeAwayStoreRecyclerViewAdapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or other non-OK results are ignored, which leaves this screen open.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {

                // Matches the request code used in addNewStore, so adding a store successfully
                // closes this screen with RESULT_OK.
                11 -> {
                    proceedToFlow()
                }
            }
        }
    }

    private fun addNewStore() {
        val intent = Intent(getBaseActivity(), TakeAwayActivity::class.java)
        intent.putExtra("delivery_method", 2)
        intent.putExtra("InstanceModel", TakeAwayInstanceModel(false, true, true, false))
        // The result comes back to onActivityResult under request code 11.
        startActivityForResult(intent, 11)
    }

    override fun alreadyAddedTakeawayStore() {
        getBaseActivity()?.setResult(Activity.RESULT_CANCELED)
        getBaseActivity()?.finish()
    }

    override fun proceedToFlow() {
        getBaseActivity()?.setResult(Activity.RESULT_OK)
        getBaseActivity()?.finish()
    }

    override fun setUpStores(takeAwayStoreListItemModel: List<TakeAwayStoreListItemModel>, selectedStoreId: Int) {
        // Used for the first fill of the list. Later changes come through updateStores, and both
        // pass the selected store id along with the list.
        takeAwayStoreRecyclerViewAdapter.setUpStores(takeAwayStoreListItemModel, selectedStoreId)
    }

    override fun updateStores(takeAwayStoreListItemModel: List<TakeAwayStoreListItemModel>, selectedStoreId: Int) {
        takeAwayStoreRecyclerViewAdapter.updateStores(takeAwayStoreListItemModel, selectedStoreId)
    }
}
