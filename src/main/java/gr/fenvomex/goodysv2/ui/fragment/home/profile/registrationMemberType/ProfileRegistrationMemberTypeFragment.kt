/*
 * Lets the user pick between simple and all-star membership during profile registration, and lists
 * membership benefits. onViewCreated wires a presenter and interactor to the application's network
 * provider and reads the registration model from the arguments. It then asks the presenter to load
 * benefits, which come back through showMemberBenefits into a RecyclerView adapter. Either button
 * replaces this screen with the account step and passes the model from deepClone with the matching
 * membership flag. When the host is a ProfileRegistrationActivity in loyalty-combo mode, the
 * simple-member choice is hidden and only all-star remains.
 */
package gr.fenvomex.goodysv2.ui.fragment.home.profile.registrationMemberType

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import gr.fenvomex.core.ui.fragment.base.BaseMvpFragment
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.models.data.profile.register.ProfileRegistrationFinishInstanceModel
import gr.fenvomex.goodysv2.models.data.profile.register.deepClone
import gr.fenvomex.goodysv2.models.data.profile.register.benefits.SnippetModel
import gr.fenvomex.goodysv2.mvp.interactor.home.profile.registrationMemberType.ProfileRegistrationMemberTypeInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.home.profile.registrationMemberType.ProfileRegistrationMemberTypePresenter
import gr.fenvomex.goodysv2.mvp.presenter.home.profile.registrationMemberType.ProfileRegistrationMemberTypePresenterImpl
import gr.fenvomex.goodysv2.mvp.view.home.profile.registrationMemberType.ProfileRegistrationMemberTypeView
import gr.fenvomex.goodysv2.ui.activity.profile.register.ProfileRegistrationActivity
import gr.fenvomex.goodysv2.ui.adapter.home.profile.registrationMobile.RegistrationMemberTypeBenefitsRecyclerViewAdapter
import gr.fenvomex.goodysv2.ui.fragment.home.profile.registrationAccount.ProfileRegistrationAccountFragment

class ProfileRegistrationMemberTypeFragment : BaseMvpFragment<ProfileRegistrationMemberTypePresenter>(), ProfileRegistrationMemberTypeView {

    /**
     * Filled by getPassData in onViewCreated before any click listener is attached, so the
     * listeners can read it without an uninitialized-property error.
     */
    private lateinit var profileRegistrationFinishInstanceModel: ProfileRegistrationFinishInstanceModel
    /**
     * Stays null until initBenefits runs, and showMemberBenefits does nothing while it is null.
     */
    private var benefitsRecyclerViewAdapter: RegistrationMemberTypeBenefitsRecyclerViewAdapter? = null
    private var selectedAllStarMember: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
        = inflater.inflate(R.layout.fragment_profile_registration_member_type, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new presenter is built on every onViewCreated, so it is recreated whenever the
        // fragment's view is.
        presenter = ProfileRegistrationMemberTypePresenterImpl(this, ProfileRegistrationMemberTypeInteractorImpl(networkProvider = GoodysV2Application.get().networkProvider))

        // Must run before initLayout, because both button listeners read the model it sets.
        getPassData()
        initResources()

        // The load is requested before initBenefits creates the adapter, so benefits delivered
        // back before that point are not shown.
        presenter?.apply{
            loadMemberBenefits()
        }

        initBenefits()
        initLayout()

    }

    private fun initLayout() {
        requireView().findViewById<MaterialButton>(R.id.simpleMemberButton)?.let {
            it.setOnClickListener {
                baseActivity?.apply {
                    // The account step gets the model with allStarMemberShipSelected set to false,
                    // and the slide-right animations are used for both entering and leaving.
                    fragmentManagerDelegate?.replaceFragment(
                            ProfileRegistrationAccountFragment.newInstance(profileRegistrationFinishInstanceModel.deepClone(allStarMemberShipSelected = false)),
                            enterAnim = R.anim.animation_slide_in_right, exitAnim = R.anim.animation_slide_out_right)
                }
            }
        }

        requireView().findViewById<MaterialButton>(R.id.allStarClubMemberButton)?.let {
            it.setOnClickListener {
                selectedAllStarMember = true
                baseActivity?.apply {
                    // Same navigation as the simple-member button, but the flag is set to true.
                    fragmentManagerDelegate?.replaceFragment(
                            ProfileRegistrationAccountFragment.newInstance(profileRegistrationFinishInstanceModel.deepClone(allStarMemberShipSelected = true)),
                            enterAnim = R.anim.animation_slide_in_right, exitAnim = R.anim.animation_slide_out_right)
                }
            }
        }

        setSimpleMemberVisibility()
    }

    private fun setSimpleMemberVisibility() {
        // Visibility changes only when the host is a ProfileRegistrationActivity; any other host
        // leaves the layout defaults unchanged.
        if(baseActivity is ProfileRegistrationActivity){
            // Loyalty-combo mode hides the simple-member button and its separator, and the normal
            // mode shows both again.
            if((baseActivity as ProfileRegistrationActivity).getIsLoyaltyCombo()){
                requireView().findViewById<MaterialButton>(R.id.simpleMemberButton).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.membersSeparatorContainer).visibility = View.GONE
            } else {
                requireView().findViewById<MaterialButton>(R.id.simpleMemberButton).visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.membersSeparatorContainer).visibility = View.VISIBLE
            }
        }
    }

    private fun initResources() {
        // Each lookup is null-checked, so a layout without one of these views skips that text
        // instead of failing.
        requireView().findViewById<MaterialButton>(R.id.allStarClubMemberButton)?.let { it.text = R.string.Mobile_profile_registration_membership_all_star_member_button_title.localized() }
        requireView().findViewById<MaterialButton>(R.id.simpleMemberButton)?.let { it.text = R.string.Mobile_profile_registration_membership_simple_member_button_title.localized() }
        requireView().findViewById<AppCompatTextView>(R.id.memberOrTextView)?.let { it.text = R.string.Mobile_profile_registration_membership_or_seperator.localized() }
    }

    private fun getPassData() {
        // Without arguments, or without the key, an empty default model is used, so the screen
        // still opens.
        profileRegistrationFinishInstanceModel = arguments?.getParcelable(PROFILE_REGISTRATION_MEMBER_INSTANCE_MODEL) ?: ProfileRegistrationFinishInstanceModel()
    }

    private fun initBenefits() {
        requireView().findViewById<RecyclerView>(R.id.benefitsRecyclerView)?.apply {
            // The vertical LinearLayoutManager is tied to the host activity as its context.
            layoutManager = LinearLayoutManager(baseActivity)
        }
        benefitsRecyclerViewAdapter = RegistrationMemberTypeBenefitsRecyclerViewAdapter()

        requireView().findViewById<RecyclerView>(R.id.benefitsRecyclerView)?.apply {
            adapter = benefitsRecyclerViewAdapter
        }
    }

    companion object {
        /**
         * Bundle key shared by newInstance, which writes it, and getPassData, which reads it.
         */
        private const val PROFILE_REGISTRATION_MEMBER_INSTANCE_MODEL = "PROFILE_REGISTRATION_MEMBER_INSTANCE_MODEL"

        @JvmStatic
        fun newInstance(profileRegistrationFinishInstanceModel: ProfileRegistrationFinishInstanceModel) = ProfileRegistrationMemberTypeFragment().apply {
            arguments = Bundle().apply {
                // The bundle stores the result of deepClone rather than the caller's model object.
                putParcelable(PROFILE_REGISTRATION_MEMBER_INSTANCE_MODEL, profileRegistrationFinishInstanceModel.deepClone())
            }
        }
    }

    /**
     * Callback from the presenter that replaces the adapter's list with the loaded snippets.
     */
    override fun showMemberBenefits(snippetModelList: List<SnippetModel>) {
        benefitsRecyclerViewAdapter?.updateBenefitModelList(snippetModelList)
    }

}
