/*
 * Shows the signed-in user's account menu as a list and routes each entry to its screen. In
 * onViewCreated the fragment builds its presenter over an interactor that uses the application's
 * network and shared-preferences providers, sets up the list and adapter, and then passes every
 * ProfileAccountModel value to the presenter's loyalty check. The view callbacks loyaltyUser and
 * simpleUser hand the profile item and the chosen entries to the adapter, and updateLoyaltyPoints
 * changes only the profile item. Taps come back through the adapter's three lambdas, which open
 * screens, open the loyalty screen or confirm a logout that ends in profileLogout on HomeActivity.
 */
package gr.fenvomex.goodysv2.ui.fragment.home.profile.account

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gr.fenvomex.core.ui.fragment.base.BaseMvpFragment
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.models.data.profile.info.ProfileItemModel
import gr.fenvomex.goodysv2.models.data.profile.register.account.ProfileAccountModel
import gr.fenvomex.goodysv2.mvp.interactor.home.profile.account.ProfileAccountInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.home.profile.account.ProfileAccountPresenter
import gr.fenvomex.goodysv2.mvp.presenter.home.profile.account.ProfileAccountPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.profile.account.ProfileAccountView
import gr.fenvomex.goodysv2.ui.activity.home.HomeActivity
import gr.fenvomex.goodysv2.ui.activity.profile.addresses.ProfileAddressesActivity
import gr.fenvomex.goodysv2.ui.activity.profile.cards.ProfileCardsWebviewActivity
import gr.fenvomex.goodysv2.ui.activity.profile.edit.ProfileEditAccountActivity
import gr.fenvomex.goodysv2.ui.activity.profile.favorite.ProfileFavoriteProductActivity
import gr.fenvomex.goodysv2.ui.activity.profile.notification.ProfileNotificationActivity
import gr.fenvomex.goodysv2.ui.activity.profile.quickOrder.ProfileQuickOrderActivity
import gr.fenvomex.goodysv2.ui.activity.profile.rewards.ProfileRewardsActivity
import gr.fenvomex.goodysv2.ui.activity.profile.stores.ProfileFavoriteStoresActivity
import gr.fenvomex.goodysv2.ui.adapter.profile.account.ProfileAccountModelRecyclerViewAdapter

class ProfileAccountFragment : BaseMvpFragment<ProfileAccountPresenter>(), ProfileAccountView {

    /**************************************************************
     * Life Cycle
     **************************************************************/

    companion object {

        @JvmStatic
        fun newInstance(): ProfileAccountFragment {
            return ProfileAccountFragment()
        }
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_profile_account, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter is made here, not in onCreate, so each new view gets a fresh presenter
        // that holds this fragment as its view.
        setPresenter(
            ProfileAccountPresenterImpl(
                this,
                ProfileAccountInteractorImpl(
                    GoodysV2Application.get().networkProvider,
                    GoodysV2Application.get().sharedPreferencesProvider
                )
            )
        )

        initResources()
        initLayout()

        // This must run after initLayout because the view callbacks use the lateinit adapter; an
        // answer arriving before it was set would throw UninitializedPropertyAccessException. The
        // list holds all enum entries in declaration order, and being mutable it can be changed
        // without affecting the enum.
        presenter?.checkLoyaltyUserState(ProfileAccountModel.values().toMutableList())
    }

    /**************************************************************
     * Adapter
     **************************************************************/

    private lateinit var profileAccountModelRecyclerViewAdapter: ProfileAccountModelRecyclerViewAdapter

    /**************************************************************
     * Private Functions
     **************************************************************/

    private fun initResources() {

        // The title comes from the localized() extension on the string resource id, not from
        // getString.
        requireView().findViewById<AppCompatTextView>(R.id.toolbarTextView).text =
            R.string.Mobile_profile_account_navigation_title.localized()
    }

    private fun initLayout() {

        // The shared toolbar's back button is hidden, so this screen offers no back action from
        // its toolbar.
        requireView().findViewById<AppCompatImageButton>(R.id.backButtonImageView).visibility =
            View.GONE

        requireView().findViewById<RecyclerView>(R.id.profileAccountRecyclerView).layoutManager =
            LinearLayoutManager(getBaseActivity())

        // The three lambdas are positional: loyalty tap, entry tap, logout tap, so swapping them
        // changes behaviour. The loyalty tap works only when the host is a HomeActivity; under any
        // other host it does nothing.
        profileAccountModelRecyclerViewAdapter = ProfileAccountModelRecyclerViewAdapter(
            {
                (baseActivity as? HomeActivity)?.goToLoyaltyScreen()
            },
            { item ->
                accountModelClicked(item)
            },
            {
                // The "no" action is an empty lambda, and only "yes" asks the presenter to log
                // out. No dialog appears while baseActivity is null.
                baseActivity?.showDialog(
                    R.string.Mobile_profile_account_tab_log_out.localized(),
                    R.string.Mobile_profile_account_log_out_message.localized(),
                    R.string.Mobile_dialog_no_button.localized(),
                    R.string.Mobile_dialog_yes_button.localized(),
                    {},
                    {
                        presenter?.profileForceLogout()
                    }
                )
            }
        )

        requireView().findViewById<RecyclerView>(R.id.profileAccountRecyclerView).adapter =
            profileAccountModelRecyclerViewAdapter
    }

    /**************************************************************
     * Profile Model List View
     **************************************************************/

    override fun loyaltyUser(

        profileItem: ProfileItemModel,
        accountItemList: List<ProfileAccountModel>
    ) {

        // The profile item is set before the list, so rows built from the new list see the current
        // profile data.
        profileAccountModelRecyclerViewAdapter.setProfileItemModel(profileItem)
        profileAccountModelRecyclerViewAdapter.updateAccountModelList(accountItemList)
    }

    override fun simpleUser(
        profileItem: ProfileItemModel,
        accountItemList: List<ProfileAccountModel>
    ) {

        profileAccountModelRecyclerViewAdapter.setProfileItemModel(profileItem)
        profileAccountModelRecyclerViewAdapter.updateAccountModelList(accountItemList)

    }

    /**
     * Only the header's profile data is replaced; the list of entries stays as it is.
     */
    override fun updateLoyaltyPoints(profileItem: ProfileItemModel) {

        if (profileItem != null)
            profileAccountModelRecyclerViewAdapter.setProfileItemModel(profileItem)
    }

    /**************************************************************
     * Profile Force Logout
     **************************************************************/

    override fun profileLogout() {

        (baseActivity as? HomeActivity)?.profileForceLogout()
    }

    private fun accountModelClicked(

        accountModel: ProfileAccountModel
    ) {

        // Any entry not named below falls into the empty else branch, so tapping it does nothing.
        // Code 22 is shared by rewards, favourite stores and favourite products, so a result
        // handler cannot tell these three apart by request code alone; quick order uses 30.
        when (accountModel) {

            // baseActivity is read twice: the safe call guards the first read, and !! covers the
            // second inside the Intent. Arguments are evaluated only after the safe call passes,
            // so !! fails only if the value changes between the two reads.
            ProfileAccountModel.ITEM_LOYALTY -> baseActivity?.startActivityForResultWithTransition(
                Intent(
                    baseActivity!!,
                    ProfileRewardsActivity::class.java
                ),
                22
            )

            // Request 4: a deleted account comes back as RESULT_OK and HomeActivity logs out.
            ProfileAccountModel.ITEM_PERSONAL_INFO -> baseActivity?.startActivityForResultWithTransition(
                Intent(baseActivity!!, ProfileEditAccountActivity::class.java), 4
            )

            // Cards and notification settings open with the FromHome transition and ask for no
            // result.
            ProfileAccountModel.ITEM_CARDS -> baseActivity?.startActivityWithTransitionFromHome(
                Intent(baseActivity!!, ProfileCardsWebviewActivity::class.java)
            )

            // Addresses use the plain transition and also ask for no result.
            ProfileAccountModel.ITEM_FAVORITES_ADDRESSES -> baseActivity?.startActivityWithTransition(
                Intent(baseActivity!!, ProfileAddressesActivity::class.java)
            )

            ProfileAccountModel.ITEM_FAVORITE_STORES -> baseActivity?.startActivityForResultWithTransition(
                Intent(baseActivity!!, ProfileFavoriteStoresActivity::class.java),
                22
            )

            ProfileAccountModel.ITEM_FAVORITES -> baseActivity?.startActivityForResultWithTransition(
                Intent(
                    baseActivity!!,
                    ProfileFavoriteProductActivity::class.java
                ),
                22
            )

            // Orders go through baseMvpActivity rather than baseActivity, and nothing happens when
            // the host is not a HomeActivity.
            ProfileAccountModel.ITEM_ORDERS -> (baseMvpActivity as? HomeActivity)?.openOrders()

            ProfileAccountModel.ITEM_QUICK_ORDER -> baseActivity?.startActivityForResultWithTransition(
                Intent(
                    baseActivity!!,
                    ProfileQuickOrderActivity::class.java
                ),
                30
            )

            ProfileAccountModel.ITEM_NOTIFICATION_SETTINGS -> baseActivity?.startActivityWithTransitionFromHome(
                Intent(baseActivity!!, ProfileNotificationActivity::class.java)
            )

            else -> {}
        }
    }
}
