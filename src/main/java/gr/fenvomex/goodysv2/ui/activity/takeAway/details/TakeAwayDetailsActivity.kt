/*
 * Shows a store's take-away details screen, built from a model and a delivery method read from the
 * launching intent. onCreate must parse the intent first, because both the presenter and the
 * RecyclerView adapter receive that model. It then asks the presenter for working hours, and
 * showStoreDetails passes the store and hours it is given to the adapter. A favourite toggle goes
 * through the presenter; on success the adapter is updated and an EventBus message is posted. The
 * choose button returns the presenter's store item with RESULT_OK, while the close icon returns
 * RESULT_CANCELED.
 */
package gr.fenvomex.goodysv2.ui.activity.takeAway.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import gr.fenvomex.core.ui.activity.base.BaseMvpActivity
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.common.extensions.openGoogleMaps
import gr.fenvomex.goodysv2.models.data.takeAway.details.TakeAwayDetailsInstanceModel
import gr.fenvomex.goodysv2.models.data.takeAway.stores.finder.StoreItemModel
import gr.fenvomex.goodysv2.models.data.takeAway.workingHours.WorkingHoursModel
import gr.fenvomex.goodysv2.models.events.UpdateFavoriteStoreMessage
import gr.fenvomex.goodysv2.mvp.interactor.addresses.takeAway.details.TakeAwayDetailsInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.addresses.takeAway.details.TakeAwayDetailsPresenter
import gr.fenvomex.goodysv2.mvp.presenter.addresses.takeAway.details.TakeAwayDetailsPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.addresses.takeAway.details.TakeAwayDetailsView
import gr.fenvomex.goodysv2.ui.adapter.addresses.takeAway.details.TakeAwayDetailsRecyclerViewAdapter
import org.greenrobot.eventbus.EventBus

class TakeAwayDetailsActivity: BaseMvpActivity<TakeAwayDetailsPresenter>(), TakeAwayDetailsView {

    private lateinit var takeAwayDetailsInstanceModel: TakeAwayDetailsInstanceModel
    /**
     * Handed to the adapter unchanged; stays 2 only when the intent has no extras at all (see
     * getPassData).
     */
    private var deliveryMethod: Int = 2

    private lateinit var takeAwayDetailsRecyclerViewAdapter: TakeAwayDetailsRecyclerViewAdapter

    companion object {
        const val TAKE_AWAY_DETAILS_INSTANCE_MODEL = "TakeAwayInstanceModel"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_take_away_details)
        // Receive data
        getPassData()
        // MVP Pattern
        presenter = TakeAwayDetailsPresenterImpl(
            this,
            TakeAwayDetailsInteractorImpl(
                GoodysV2Application.get().networkProvider,
                GoodysV2Application.get().sharedPreferencesProvider
            ),
            takeAwayDetailsInstanceModel
        )
        initResources()
        // showStoreDetails and showSuccessUpdateFavourite dereference the lateinit adapter created
        // here, so this must run before getWorkingHours.
        initLayout()
        presenter?.getWorkingHours()
    }

    private fun getPassData() {
        // Bundle.getInt yields 0 when extras exist but lack the key, so the fallback 2 applies
        // only when extras is null.
        deliveryMethod = intent?.extras?.getInt("delivery_method") ?: 2
        // A missing parcelable becomes a default-constructed model, so the lateinit field is
        // always set before the presenter and initResources read it.
        takeAwayDetailsInstanceModel = intent?.extras?.getParcelable(TAKE_AWAY_DETAILS_INSTANCE_MODEL) ?: TakeAwayDetailsInstanceModel()
    }

    private fun initResources() {
        val chooseStoreButton = findViewById<MaterialButton>(R.id.chooseStoreButton)
        chooseStoreButton?.text =
            if ( takeAwayDetailsInstanceModel.takeAwayInstanceModel.canChooseStore ) {
                // The label depends only on canChooseStore; the enabled state is set separately in
                // initLayout.
                R.string.Mobile_takeaway_select.localized()
            } else {
                R.string.Mobile_store_details_takeaway.localized()
            }
    }

    private fun initLayout() {
        // Close button
        val closeImageView: AppCompatImageView? = findViewById(R.id.closeImageView)
        closeImageView?.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        // Choose / Start Take Away Flow button
        val chooseStoreButton = findViewById<MaterialButton>(R.id.chooseStoreButton)
        // Check if button state is enable
        chooseStoreButton?.isEnabled = takeAwayDetailsInstanceModel.storeItemModel.storeStateInfo.let {
            // The button is enabled when the store is open, or when it is closed but storeState
            // equals 2.
            it.isOpen || (it.storeState == 2)
        }
        chooseStoreButton?.setOnClickListener {
            startTakeAwayFlow()
        }
        val storeDetailsRecyclerView = findViewById<RecyclerView>(R.id.storeDetailsRecyclerView)
        storeDetailsRecyclerView.layoutManager = LinearLayoutManager(this)
        takeAwayDetailsRecyclerViewAdapter =
            TakeAwayDetailsRecyclerViewAdapter(
                deliveryMethod,
                takeAwayDetailsInstanceModel.takeAwayInstanceModel,
                {
                    // The favourite callback defers to the presenter; the list refreshes only
                    // through showSuccessUpdateFavourite.
                    presenter?.updateFavouriteStore(it)
                },{
                    // The map callback opens the store's lat and lng directly, without involving
                    // the presenter.
                    this.openGoogleMaps(it.lat, it.lng)
                })
        storeDetailsRecyclerView?.adapter = takeAwayDetailsRecyclerViewAdapter
    }

    /**
     * Called after the favourite store was updated successfully:
     * updates the details list and posts an UpdateFavoriteStoreMessage via EventBus
     */
    override fun showSuccessUpdateFavourite(storeItemModel: StoreItemModel) {
        takeAwayDetailsRecyclerViewAdapter.updateTakeAwayDetails(storeItemModel)
        // The message is posted after the local adapter update, so other subscribers see the same
        // store item.
        EventBus.getDefault().post(UpdateFavoriteStoreMessage(storeItemModel))
    }

    override fun showStoreDetails(
        storeItemModel: StoreItemModel?,
        workingHoursModelList: MutableList<WorkingHoursModel>?) {
        // A null store item returns early and leaves the adapter untouched; a null hours list is
        // passed as an empty list.
        takeAwayDetailsRecyclerViewAdapter.setUpTakeAwayDetails(storeItemModel ?: return, workingHoursModelList.orEmpty())
    }

    override fun startTakeAwayFlow() {
        val returnIntent = Intent()
        // The extra carries the presenter's store item, which may be null if the presenter is
        // absent, rather than the model read from the intent.
        returnIntent.putExtra("store_search_details", presenter?.getStoreItemModel())
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }
}
