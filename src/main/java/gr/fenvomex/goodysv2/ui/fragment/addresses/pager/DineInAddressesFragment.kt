package gr.fenvomex.goodysv2.ui.fragment.addresses.pager

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gr.fenvomex.core.ui.fragment.base.BaseMvpFragment
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.models.data.profile.addresses.takeAway.TakeAwayStoreListItemModel
import gr.fenvomex.goodysv2.models.data.takeAway.TakeAwayInstanceModel
import gr.fenvomex.goodysv2.mvp.interactor.addresses.pager.dineIn.DineInAddressesInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.addresses.pager.dineIn.DineInAddressesPresenter
import gr.fenvomex.goodysv2.mvp.presenter.addresses.pager.dineIn.DineInAddressesPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.addresses.pager.dineIn.DineInAddressesView
import gr.fenvomex.goodysv2.ui.activity.takeAway.TakeAwayActivity
import gr.fenvomex.goodysv2.ui.adapter.addresses.dineIn.DineInStoreRecyclerViewAdapter
import gr.fenvomex.goodysv2.ui.custom.recyclerView.itemDecoration.BottomTopDividerItemDecoration

/**
 * Dine in addresses fragment.
 */
class DineInAddressesFragment  : BaseMvpFragment<DineInAddressesPresenter>(), DineInAddressesView {

    /**
     * Assigned only in initLayout() during onViewCreated. setUpStores/updateStores called before
     * then would throw UninitializedPropertyAccessException.
     */
    private lateinit var dineInStoreRecyclerViewAdapter : DineInStoreRecyclerViewAdapter

    companion object {

        /**
         * Creates a new instance of DineInAddressesFragment.
         */
        @JvmStatic
        fun newInstance() =
                DineInAddressesFragment()
    }

    /**
     * Created after onCreate.
     *
     * @param inflater [LayoutInflater]
     * @param container [ViewGroup]
     * @param savedInstanceState [Bundle]
     * @return view [View]
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ) : View? = inflater.inflate(R.layout.fragment_dine_in_addresses, container, false)

    /**
     * Called immediately after onCreateView(LayoutInflater, ViewGroup, Bundle) has returned.
     *
     * In this method, initializes the presenter and proceed to the init layout process.
     *
     * @param view [View]
     * @param savedInstanceState [Bundle]
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new presenter is built every time the view is created, so a recreated view gets a
        // fresh presenter and reloads the store list.
        setPresenter(DineInAddressesPresenterImpl(
                this,
                DineInAddressesInteractorImpl(GoodysV2Application.get().networkProvider, GoodysV2Application.get().memoryProvider)
        ))
        // initLayout() must run before getStoreList(), so the adapter exists before the presenter
        // can call setUpStores or updateStores.
        initLayout()
        getPresenter()?.getStoreList()
    }

    /**
     * Called after onViewCreated has returned.
     *
     * In this method, initializes the recycler view and the adapter and create listeners when the user performs an action.
     */
    private fun initLayout() {
        // Without a base activity, the layout manager and divider are skipped, but the adapter
        // below is still created and attached.
        getBaseActivity()?.let {activity ->
            val listPadding = activity.resources?.getDimensionPixelSize(R.dimen.common_ten_dp) ?: 0
            // Uses the same dimension as the padding, so the divider and both paddings come out
            // equal.
            val listDivider = activity.resources?.getDimensionPixelSize(R.dimen.common_ten_dp) ?: 0
            requireView().findViewById<RecyclerView>(R.id.dineInAddressesRecyclerView)?.layoutManager = LinearLayoutManager(activity)
            // With no item animator, selection changes from updateStores are redrawn at once,
            // without the default change animation.
            requireView().findViewById<RecyclerView>(R.id.dineInAddressesRecyclerView)?.itemAnimator = null
            requireView().findViewById<RecyclerView>(R.id.dineInAddressesRecyclerView)?.addItemDecoration(
                BottomTopDividerItemDecoration(activity, RecyclerView.VERTICAL, listPadding, listPadding, listDivider)
            )
        }

        dineInStoreRecyclerViewAdapter = DineInStoreRecyclerViewAdapter(
                //Click store item
                {
                    getPresenter()?.setSelectedDineInStore(it)
                },
                //Click add another store item
                {
                    // Unlike the store click, this is handled here and not passed through the
                    // presenter.
                    addNewStore()
                })
        requireView().findViewById<RecyclerView>(R.id.dineInAddressesRecyclerView)?.adapter = dineInStoreRecyclerViewAdapter

    }

    /**
     * Handles the activity result.
     *
     * When the add dine-in store flow (request code 11) returns OK, it proceeds to the flow.
     *
     * @param requestCode [Int]
     * @param resultCode [Int]
     * @param data [Intent]
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 11, the code used in addNewStore, closes the screen.
        // A cancelled pick leaves the list showing.
        if (resultCode == Activity.RESULT_OK && requestCode == 11){
            proceedToFlow()
        }
    }

    /**
     * Adds new dine-in store.
     *
     * Starts the flow of adding a new dine-in store.
     */
    private fun addNewStore() {
        val takeAwayActivityIntent = Intent(getBaseActivity(), TakeAwayActivity::class.java)
        // These extras are read by TakeAwayActivity, so the keys must stay in step with what it
        // reads.
        takeAwayActivityIntent.putExtra("delivery_method",  4)
        takeAwayActivityIntent.putExtra(
                "InstanceModel",
                TakeAwayInstanceModel(
                        canChooseStore = true
                )
        )
        // Started from the fragment, so the result comes back to this fragment's onActivityResult
        // under code 11.
        startActivityForResult(takeAwayActivityIntent, 11)
    }

    /**
     * Closes the activity with a canceled result.
     */
    override fun alreadyAddedDineInStore() {
        // setResult must come before finish() so the caller receives RESULT_CANCELED.
        getBaseActivity()?.setResult(Activity.RESULT_CANCELED)
        getBaseActivity()?.finish()
    }

    /**
     * Closes the activity with an OK result.
     */
    override fun proceedToFlow() {
        // Same order as above, so the caller receives RESULT_OK.
        getBaseActivity()?.setResult(Activity.RESULT_OK)
        getBaseActivity()?.finish()
    }

    /**
     * Sets up the adapter for the first time added the list of selectable dine-in stores.
     *
     * @param dineInStoreListItemModel [List]
     */
    override fun setUpStores(dineInStoreListItemModel: List<TakeAwayStoreListItemModel>, selectedStoreId : Int) {
        dineInStoreRecyclerViewAdapter.setUpStores(dineInStoreListItemModel, selectedStoreId)
    }

    /**
     * Updates the adapter added the list of selectable dine-in stores.
     *
     * @param dineInStoreListItemModel [List]
     */
    override fun updateStores(dineInStoreListItemModel: List<TakeAwayStoreListItemModel>, selectedStoreId : Int) {
        dineInStoreRecyclerViewAdapter.updateStores(dineInStoreListItemModel, selectedStoreId)
    }
    
}
