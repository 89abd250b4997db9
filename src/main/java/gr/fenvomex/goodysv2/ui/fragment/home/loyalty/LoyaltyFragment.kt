/*
 * Shows the loyalty screen as a RecyclerView list that a presenter fills. onViewCreated builds the
 * interactor and presenter, sets up the adapter and asks for the items, which come back through
 * setUpLoyaltyItems and updateLoyalty. Clicks inside the list either go to the presenter or launch
 * screens directly. An EventBus subscription asks for the items again when user state changes. A
 * blur-status flow from the injected repository fades the background TransitionDrawable in and
 * out.
 */
package gr.fenvomex.goodysv2.ui.fragment.home.loyalty

import android.content.Intent
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.data.blur.BlurRepository
import gr.fenvomex.goodysv2.databinding.FragmentLoyaltyBinding
import gr.fenvomex.goodysv2.models.data.home.loyalty.LoyaltyItemModel
import gr.fenvomex.goodysv2.models.data.profile.register.loyaltyMember.LoyaltyMemberModel
import gr.fenvomex.goodysv2.models.events.UpdateUserState
import gr.fenvomex.goodysv2.mvp.interactor.home.loyalty.LoyaltyInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.home.loyalty.LoyaltyPresenter
import gr.fenvomex.goodysv2.mvp.presenter.home.loyalty.LoyaltyPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.home.loyalty.LoyaltyView
import gr.fenvomex.goodysv2.ui.activity.home.HomeActivity
import gr.fenvomex.goodysv2.ui.activity.loyalty.allStarClubWinners.AllStartClubWinnersActivity
import gr.fenvomex.goodysv2.ui.activity.loyalty.historyPoints.HistoryPointsActivity
import gr.fenvomex.goodysv2.ui.activity.loyalty.missions.MissionsActivity
import gr.fenvomex.goodysv2.ui.activity.profile.upgarde.ProfileUpgradeLoyaltyActivity
import gr.fenvomex.goodysv2.ui.adapter.loyalty.LoyaltyRecyclerViewAdapter
import gr.fenvomex.goodysv2.ui.fragment.home.loyalty.qrcode.QRCodeLoyaltyInfoActivity
import gr.fenvomex.goodysv2.ui.fragment.home.loyalty.qrcode.QrCodeLoyaltyBottomSheetFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

@AndroidEntryPoint
class LoyaltyFragment : Hilt_LoyaltyFragment(),
    LoyaltyView {

    /**
     * Assigned in onCreateView, so initLayout and startBlurry must only run after the view is
     * inflated.
     */
    private lateinit var binding: FragmentLoyaltyBinding

    @Inject
    lateinit var blurRepository: BlurRepository

    lateinit var loyaltyRecyclerViewAdapter: LoyaltyRecyclerViewAdapter

    /**
     * Holds the background drawable only from startBlurry until onPause; while it is null,
     * stopBlurry does nothing.
     */
    private var transitionDrawable: TransitionDrawable? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoyaltyBinding.inflate(inflater)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Registration happens in onViewCreated, but removal waits until detach, so events can
        // still arrive between view destruction and onDetach.
        EventBus.getDefault().unregister(this@LoyaltyFragment)
    }

    override fun onPause() {
        super.onPause()
        // After a pause, a pending stopBlurry no longer reverses the fade, because the cached
        // drawable is gone.
        transitionDrawable = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val interactor = LoyaltyInteractorImpl(
            GoodysV2Application.get().networkProvider,
            GoodysV2Application.get().sharedPreferencesProvider,
            GoodysV2Application.get().memoryProvider,
            GoodysV2Application.get().deepLinkProvider
        )
        // The presenter receives this fragment as its view, so its results come back through the
        // LoyaltyView overrides below. A new presenter replaces the old one each time the view is
        // recreated.
        presenter = LoyaltyPresenterImpl(this, interactor)

        initLayout()
        presenter?.getAllStarItemsBasedOnUser()
        // The view can be recreated while this instance stays registered until onDetach, and
        // EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initFlows()
    }

    private fun initFlows() {
        lifecycleScope.launch {
            // Collection starts at STARTED and is cancelled below it. collectLatest drops the
            // handler for an older status when a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                blurRepository.blurStatus.collectLatest { blurRequested ->
                    if (blurRequested) startBlurry() else stopBlurry()
                }
            }
        }
    }

    private fun initLayout() {
        val fLoyaltyBinding: FragmentLoyaltyBinding = binding
        baseActivity?.let {
            fLoyaltyBinding.loyaltyRecyclerView.layoutManager = LinearLayoutManager(it)
        }
        // With no item animator, notifyItemChanged redraws a row in place without the default
        // change crossfade.
        fLoyaltyBinding.loyaltyRecyclerView.itemAnimator = null
        // Login-upgrade and mission deep-link clicks go to the presenter. Monthly-gift terms
        // switch HomeActivity to bottom-nav index 4. A QR code click starts the blur before
        // showing the bottom sheet, so the flow in initFlows fades the background behind it.
        loyaltyRecyclerViewAdapter = LoyaltyRecyclerViewAdapter(onLoginUpgrade = {
            presenter?.onLoginUpgrade()
        }, onMonthlyGiftTerms = {
            (baseMvpActivity as? HomeActivity)?.onBottomNavClicked(4)
        }, onLoyaltyHistory = {
            startActivity(
                Intent(
                    baseActivity,
                    HistoryPointsActivity::class.java
                )
            )
            baseActivity?.overridePendingTransition(
                R.anim.animation_slide_up,
                R.anim.animation_zoom_out
            )
        }, onPreviousWinners = {
            baseActivity?.let {
                startActivity(
                    Intent(
                        it,
                        AllStartClubWinnersActivity::class.java
                    )
                )
                // Called right after startActivity so that the slide-up/zoom-out pair applies to
                // this launch.
                it.overridePendingTransition(R.anim.animation_slide_up, R.anim.animation_zoom_out)
            }
        }, onMissionDeepLink = { deepLink ->
            presenter?.setDeepLink(
                deepLink
            )
        }, onMissionsClick = {
            baseActivity?.let {
                // 26 is the request code of the missions screen
                it.startActivityForResult(
                    Intent(
                        it,
                        MissionsActivity::class.java
                    ), 26
                )
                // The activity, not this fragment, starts MissionsActivity, so the result for
                // request code 26 is delivered to the activity's onActivityResult.
                it.overridePendingTransition(R.anim.animation_slide_up, R.anim.animation_zoom_out)
            }
        }, notifyListener = { index ->
            fLoyaltyBinding.loyaltyRecyclerView.post {
                // Posting defers the change until the current layout pass ends. RecyclerView
                // throws if an adapter is notified while it is computing layout or scrolling.
                loyaltyRecyclerViewAdapter.notifyItemChanged(index)
            }
        }, onQrCodeHelpClick = {
            baseActivity?.let {
                it.startActivityModal(Intent(it, QRCodeLoyaltyInfoActivity::class.java))
            }
        }, onQrCodeClick = {
            blurRepository.startBlur()
            baseActivity?.fragmentManagerDelegate?.showOrAddFragment(
                newFragment = QrCodeLoyaltyBottomSheetFragment.newInstance(),
                tag = "BACKSTACK_QR_CODE",
                enterAnim = R.anim.anim_inside_bottom_to_top,
                exitAnim = R.anim.anim_inside_top_to_bottom
            )
        })
        fLoyaltyBinding.loyaltyRecyclerView.adapter = loyaltyRecyclerViewAdapter
    }

    /**
     * Selects bottom-nav index 2. It does nothing if the host is not a HomeActivity.
     */
    override fun openLoginRegisterFlow() {
        (baseMvpActivity as? HomeActivity)?.onBottomNavClicked(2)
    }

    override fun upgradeToLoyaltyUser() {
        val intent = Intent(baseActivity, ProfileUpgradeLoyaltyActivity::class.java)
        baseActivity?.startActivityWithTransitionFromHome(intent)
    }

    override fun setUpLoyaltyItems(
        loyaltyItemList: List<LoyaltyItemModel>,
        isGuest: Boolean
    ) {
        // The isGuest flag is passed through so the adapter can choose guest or member rows.
        loyaltyRecyclerViewAdapter.setUpLoyaltyItemList(loyaltyItemList, isGuest)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(updateUserState: UpdateUserState) {
        // Runs on the main thread for each posted UpdateUserState and reloads the list for the new
        // user.
        presenter?.getAllStarItemsBasedOnUser()
    }

    override fun onSuccessDeepLink() {
        (baseMvpActivity as? HomeActivity)?.checkDeepLink()
    }

    override fun updateLoyalty(loyaltyModel: LoyaltyMemberModel) {
        loyaltyRecyclerViewAdapter.updateLoyaltyPoints(loyaltyModel)
        // Redraws every row after the points change, rather than only the affected rows.
        loyaltyRecyclerViewAdapter.notifyDataSetChanged()
    }

    fun stopBlurry() {
        // Reverses the fade over 700 ms, but only if startBlurry cached the drawable since the
        // last pause.
        transitionDrawable?.reverseTransition(700)
    }

    fun startBlurry() {
        // The layout's background must be a TransitionDrawable; any other drawable makes this cast
        // throw ClassCastException.
        transitionDrawable =
            binding.transparentConstraintLayout.background as TransitionDrawable
        transitionDrawable?.startTransition(700)
    }

    companion object {
        @JvmStatic
        fun newInstance(): LoyaltyFragment {
            // Takes no arguments; all state is built in onViewCreated.
            return LoyaltyFragment()
        }
    }
}
