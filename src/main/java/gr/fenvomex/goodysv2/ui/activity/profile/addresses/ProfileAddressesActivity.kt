/*
 * Shows the user's addresses in a swipe-to-refresh list and lets the user add or delete them. The
 * activity builds its presenter over an interactor that gets the app's network and memory
 * providers, then asks it for the addresses. The presenter answers through the view methods that
 * fill the list, show the empty layout or stop the spinner. Taps on add, refresh, expand and
 * delete go back to the presenter. Adding opens the delivery-address screen for a result, and a
 * successful return reloads the list.
 */
package gr.fenvomex.goodysv2.ui.activity.profile.addresses

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import gr.fenvomex.core.ui.activity.base.BaseMvpActivity
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.common.extensions.setLocalizedImage
import gr.fenvomex.goodysv2.common.extensions.updateToolbar
import gr.fenvomex.goodysv2.models.data.profile.addresses.ProfileAddressesModel
import gr.fenvomex.goodysv2.models.data.profile.addresses.toProfileAddresses
import gr.fenvomex.goodysv2.mvp.interactor.profile.addresses.ProfileAddressesInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.profile.addresses.ProfileAddressesPresenter
import gr.fenvomex.goodysv2.mvp.presenter.profile.addresses.ProfileAddressesPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.profile.addresses.ProfileAddressesView
import gr.fenvomex.goodysv2.ui.activity.addresses.add.delivery.AddDeliveryAddressActivity
import gr.fenvomex.goodysv2.ui.adapter.profile.addresses.ProfileAddressesRecyclerViewAdapter
import gr.fenvomex.goodysv2.ui.custom.recyclerView.itemDecoration.BottomTopDividerItemDecoration
import kotlinx.android.synthetic.main.activity_profile_addresses.*

class ProfileAddressesActivity : BaseMvpActivity<ProfileAddressesPresenter>(),
    ProfileAddressesView {

    // Assigned in initLayout; showNoAddresses, showUserAddresses and updateUserAddresses write
    // rows through it without a null check.
    private lateinit var profileAddressRecyclerViewAdapter: ProfileAddressesRecyclerViewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_profile_addresses)

        // The presenter is built before the first request, since every later call goes through the
        // nullable presenter reference and would be skipped while it is null.
        presenter = ProfileAddressesPresenterImpl(
            this, ProfileAddressesInteractorImpl(
                GoodysV2Application.get().networkProvider,
                GoodysV2Application.get().memoryProvider
            )
        )

        presenter?.getUserAddresses()

        initResources()
        initLayout()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 11 matches the one passed in startNewAddressFlow, so only a successful
        // return from the add-address screen reloads the list; a cancelled flow leaves it as it
        // was.
        if (resultCode == Activity.RESULT_OK && requestCode == 11) {
            presenter?.getUserAddresses()
        }
    }

    private fun initResources() {
        updateToolbar(R.string.Mobile_profile_addresses_add_address_title.localized()
        )

        addNewAddressButton?.text = R.string.Mobile_address_add_address_add_new.localized()
        emptyTitleTextView?.text = R.string.Mobile_profile_addresses_add_address_title_empty_addresses.localized()
        emptyTitleDescriptionTextView?.text = R.string.Mobile_profile_addresses_add_address_subs_title_empty_addresses.localized()
        emptyButton?.text = R.string.Mobile_address_add_address_add_new.localized()
    }

    private fun initLayout() {
        backButtonImageView?.setOnClickListener {
            finish()
        }

        profileAddressesSwipeRefreshLayout?.setOnRefreshListener {
            presenter?.getUserAddresses()
        }

        emptyButton?.setOnClickListener {
            presenter?.addAddress()
        }

        addNewAddressButton?.setOnClickListener {
            presenter?.addAddress()
        }

        // Kept hidden until showUserAddresses or updateUserAddresses reveals it; while the list is
        // empty, emptyButton offers the same action instead.
        addNewAddressButton?.visibility = View.GONE

        with(misterDigiMotoImageView) {
            setLocalizedImage(
                this@ProfileAddressesActivity,
                GoodysV2Application.get().sharedPreferencesProvider,
                "drawable",
                "ic_add_address"
            )
        }

        // If resources is null, both paddings fall back to 0 pixels; the twenty-dp value is passed
        // twice and the ten-dp value once to the divider decoration below.
        val horizontalPadding = resources?.getDimensionPixelSize(R.dimen.common_twenty_dp) ?: 0
        val separatorPadding = resources?.getDimensionPixelSize(R.dimen.common_ten_dp) ?: 0

        profileAddressesRecyclerView?.apply {
            layoutManager = LinearLayoutManager(
                this@ProfileAddressesActivity
            )

            // With no item animator, rows change in place without animation when the adapter is
            // refreshed or updated.
            itemAnimator = null
            this.addItemDecoration(
                BottomTopDividerItemDecoration(
                    this@ProfileAddressesActivity,
                    DividerItemDecoration.VERTICAL,
                    horizontalPadding, horizontalPadding, separatorPadding
                )
            )
        }

        // The first callback forwards the tapped item to the presenter's updateOpenState; the
        // second sends the item's id to deleteAddress, with the adapter's second value passed as
        // the active address id.
        profileAddressRecyclerViewAdapter = ProfileAddressesRecyclerViewAdapter({
            presenter?.updateOpenState(it)
        }, { it, pos ->
            deleteAddress(it.id, pos)
        })

        profileAddressesRecyclerView?.adapter = profileAddressRecyclerViewAdapter
    }

    override fun showNoAddresses() {
        // An empty list with -1 as the id clears every row. Then the empty layout replaces the
        // list and the refresh spinner stops.
        profileAddressRecyclerViewAdapter.setUpProfileAddresses(arrayListOf(), -1)
        addNewAddressButton?.visibility = View.GONE
        emptyAddressesLayout?.visibility = View.VISIBLE
        profileAddressesSwipeRefreshLayout?.isRefreshing = false
    }

    override fun showUserAddresses(profileAddressesList: ArrayList<ProfileAddressesModel>, addressId: Int) {
        emptyAddressesLayout?.visibility = View.GONE
        addNewAddressButton?.visibility = View.VISIBLE

        profileAddressRecyclerViewAdapter.setUpProfileAddresses(profileAddressesList, addressId)
    }

    // Unlike showUserAddresses, this calls the adapter's update method rather than its set-up
    // method. It toggles the same two views.
    override fun updateUserAddresses(profileAddressesList: ArrayList<ProfileAddressesModel>, addressId: Int) {
        emptyAddressesLayout?.visibility = View.GONE
        addNewAddressButton?.visibility = View.VISIBLE

        profileAddressRecyclerViewAdapter.updateProfileAddresses(profileAddressesList, addressId)
    }

    override fun hideLoader() {
        super.hideLoader()
        profileAddressesSwipeRefreshLayout?.isRefreshing = false
    }

    // Both the empty-addresses layout and the add button are hidden here, so only the base class's
    // empty state stays on screen.
    override fun showEmpty() {
        super.showEmpty()
        emptyAddressesLayout?.visibility = View.GONE

        addNewAddressButton?.visibility = View.GONE

        profileAddressesSwipeRefreshLayout?.isRefreshing = false
    }

    override fun startNewAddressFlow(profileAddressesList: ArrayList<ProfileAddressesModel>) {
        // The models are converted and wrapped in an ArrayList, because
        // putParcelableArrayListExtra accepts only an ArrayList.
        val addressesList =
            ArrayList(profileAddressesList.toProfileAddresses())
        startActivityForResult(
            Intent(this, AddDeliveryAddressActivity::class.java).apply {
                putParcelableArrayListExtra("addresses_data_list", addressesList)
            },
        11)
    }

    // The check runs only after the user confirms. For example, addressId 5 with activeAddressId 5
    // shows the error dialog, while activeAddressId 7 or null sends deleteAddress(5) to the
    // presenter.
    private fun deleteAddress(addressId: Int, activeAddressId: Int?) {
        showDialog(
            messageText = R.string.Mobile_address_delete_dialog_title.localized(),
            leftButtonText = R.string.Mobile_dialog_no_button.localized(),
            rightButtonText = R.string.Mobile_dialog_yes_button.localized(),
            leftButtonListener = {},
            rightButtonListener = {
                // The currently active address cannot be deleted
                if (activeAddressId == null || addressId != activeAddressId) {
                    presenter?.deleteAddress(addressId)
                } else {
                    showDialog(
                        titleText = R.string.Mobile_dialog_error_title.localized(),
                        messageText = R.string.Mobile_address_deletion_failed.localized(),
                        rightButtonText = R.string.Mobile_dialog_error_ok.localized(),
                        rightButtonListener = {})
                }
            }
        )
    }

    override fun finish() {
        super.finish()
        // An enter animation of 0 means none for the screen underneath, while this one slides out
        // to the right.
        overridePendingTransition(0, R.anim.animation_slide_out_right)
    }
}
