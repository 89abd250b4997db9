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
import gr.fenvomex.goodysv2.models.data.profile.addresses.ProfileAddressesModel
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.ProfileAddresses
import gr.fenvomex.goodysv2.mvp.interactor.addresses.pager.delivery.DeliveryAddressesInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.addresses.pager.delivery.DeliveryAddressesPresenter
import gr.fenvomex.goodysv2.mvp.presenter.addresses.pager.delivery.DeliveryAddressesPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.addresses.pager.delivery.DeliveryAddressesView
import gr.fenvomex.goodysv2.ui.activity.addresses.add.delivery.AddDeliveryAddressActivity
import gr.fenvomex.goodysv2.ui.adapter.addresses.delivery.DeliveryStoreRecyclerViewAdapter
import gr.fenvomex.goodysv2.ui.custom.recyclerView.itemDecoration.BottomTopDividerItemDecoration

/**
 * Delivery addresses fragment.
 */
class DeliveryAddressesFragment : BaseMvpFragment<DeliveryAddressesPresenter>(), DeliveryAddressesView {

    /**
     * Assigned only in initLayout() during onViewCreated. setUpStores/updateStores called before
     * then would throw UninitializedPropertyAccessException.
     */
    private lateinit var deliveryStoreRecyclerViewAdapter : DeliveryStoreRecyclerViewAdapter

    companion object {

        /**
         * Creates a new instance of DeliveryAddressesFragment.
         */
        @JvmStatic
        fun newInstance() =
                DeliveryAddressesFragment()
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
    ) : View? = inflater.inflate(R.layout.fragment_delivery_addresses, container, false)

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
        // fresh presenter and loads the addresses again.
        setPresenter(DeliveryAddressesPresenterImpl(
                this,
                DeliveryAddressesInteractorImpl(GoodysV2Application.get().networkProvider, GoodysV2Application.get().memoryProvider)
        ))
        // initLayout() must run before getUserAddresses(), so the adapter exists before the
        // presenter can call setUpStores or updateStores.
        initLayout()
        getPresenter()?.getUserAddresses()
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
            requireView().findViewById<RecyclerView>(R.id.deliveryAddressesRecyclerView)?.layoutManager = LinearLayoutManager(activity)
            // With no item animator, selection changes from updateStores are redrawn at once,
            // without the default change animation.
            requireView().findViewById<RecyclerView>(R.id.deliveryAddressesRecyclerView)?.itemAnimator = null
            requireView().findViewById<RecyclerView>(R.id.deliveryAddressesRecyclerView)?.addItemDecoration(BottomTopDividerItemDecoration(activity, RecyclerView.VERTICAL, listPadding, listPadding, listDivider))
        }

        deliveryStoreRecyclerViewAdapter = DeliveryStoreRecyclerViewAdapter(
                //Click store item
                {
                    getPresenter()?.setSelectedDeliveryStore(it)
                },
                //Click add another address item
                {
                    getPresenter()?.addNewAddresses()
                })
        requireView().findViewById<RecyclerView>(R.id.deliveryAddressesRecyclerView)?.adapter = deliveryStoreRecyclerViewAdapter

    }

    /**
     * Handles the activity result.
     *
     * When the add delivery address flow (request code 11) returns OK, it proceeds to the flow.
     *
     * @param requestCode [Int]
     * @param resultCode [Int]
     * @param data [Intent]
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 11, the code used in addDeliveryAddress, closes the
        // screen. A cancelled add leaves the list showing.
        if (resultCode == Activity.RESULT_OK && requestCode == 11){
            proceedToFlow()
        }
    }

    /**
     * Adds new delivery address.
     *
     * Starts the flow of adding a new delivery address.
     */
    override fun addDeliveryAddress(listProfileAddresses : ArrayList<ProfileAddresses>?) {
        val addDeliveryAddressIntent = Intent(getBaseActivity(), AddDeliveryAddressActivity::class.java)
        // The current address list goes under this key so the add screen can read it. The key must
        // match what that activity reads.
        addDeliveryAddressIntent.putParcelableArrayListExtra("addresses_data_list",listProfileAddresses)
        startActivityForResult(addDeliveryAddressIntent, 11)
    }

    /**
     * Closes the activity with a canceled result.
     */
    override fun alreadyAddedTakeawayStore() {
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
     * Sets up the adapter for the first time added the list of selectable delivery stores.
     *
     * @param profileAddressesModelList [List]
     */
    override fun setUpStores(profileAddressesModelList: List<ProfileAddressesModel>, selectedStoreId : Int) {
        deliveryStoreRecyclerViewAdapter.setUpStores(profileAddressesModelList, selectedStoreId)
    }

    /**
     * Updates the adapter added the list of selectable delivery stores.
     *
     * @param profileAddressesModelList [List]
     */
    override fun updateStores(profileAddressesModelList: List<ProfileAddressesModel>, selectedStoreId : Int) {
        deliveryStoreRecyclerViewAdapter.updateStores(profileAddressesModelList, selectedStoreId)
    }

}
