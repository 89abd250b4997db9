/*
 * Shows one promo landing screen, picked by the LANDING_ID argument. onViewCreated asks the view
 * model to load all landing screens. The observer then finds the matching item, fills the images,
 * texts and button, and keeps the item's link in btnLink. Tapping the button either hands that
 * link to the application deep link provider and restarts at HomeActivity, or, with no link, swaps
 * in DeliveryMethodFragment. The close icon goes through the activity's back handling.
 */
package gr.fenvomex.goodysv2.ui.promosLanding

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.android.AndroidEntryPoint
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.databinding.FragmentPromosLandingBinding
import gr.fenvomex.goodysv2.models.data.promoScreensModel.PromoScreensModel
import gr.fenvomex.goodysv2.ui.activity.home.HomeActivity
import gr.fenvomex.goodysv2.ui.fragment.home.deliveryMethod.DeliveryMethodFragment

@AndroidEntryPoint
class PromosLandingFragment : Hilt_PromosLandingFragment() {

    private lateinit var binding: FragmentPromosLandingBinding
    private val viewModel by viewModels<PromosLandingViewModel>()
    private val deepLinkProvider = GoodysV2Application.get().deepLinkProvider
    /**
     * Link of the selected promo. It stays empty until the observer sets it, and it decides which
     * branch the next button takes.
     */
    private var btnLink = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentPromosLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        setUpObservers()
        setUpListerners()
    }

    private fun setUpListerners() {
        binding.closeImgV.setOnClickListener {
            // Goes through the activity so that its back rule, which opens SplashActivity, applies
            // here too.
            requireActivity().onBackPressed()
        }
        binding.nextButton.setOnClickListener {
            if (btnLink.isNotEmpty()) {
                deepLinkProvider.setDeepLinkPath(btnLink)
                gotoHome()
            } else {
                // With no link, pops the product-categories back stack entry and everything above
                // it, then adds DeliveryMethodFragment under the same tag.
                baseActivity?.fragmentManagerDelegate?.popBackStack(
                    BACKSTACK_PRODUCT_CATEGORIES,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                baseActivity?.fragmentManagerDelegate?.replaceFragment(
                    DeliveryMethodFragment.newInstance(),
                    BACKSTACK_PRODUCT_CATEGORIES
                )
            }
        }
    }


    private fun initObservers() {
        viewModel.getLandingScreens()
    }

    private fun setUpObservers() {
        viewModel.promosLandingList.observe(viewLifecycleOwner) {
            // Ids are compared as text, so argument 5 matches an item whose id prints as "5". A
            // null list becomes empty. A missing argument gives "null". When nothing matches,
            // selectedModel is null and every view below receives null.
            val selectedModel = getPromoItemWithId(it ?: arrayListOf(), arguments?.getInt("LANDING_ID").toString())
            Glide.with(requireActivity())
                .load(selectedModel?.mainImage)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(32)))
                .into(binding.bigImage)
            Glide.with(requireActivity())
                .load(selectedModel?.bgImage)
                .into(binding.backgroundImageView)

            // The button shows only for a non-empty link. A null or "" link hides it and leaves
            // btnLink as "".
            binding.nextButton.visibility =
                if (selectedModel?.link.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.nextButton.text = selectedModel?.btnTitle
            btnLink = selectedModel?.link.orEmpty()

            binding.titleTxtV.text = selectedModel?.title
            binding.descriptionTxtV.text = selectedModel?.description
        }
    }

    private fun getPromoItemWithId(
        array: ArrayList<PromoScreensModel>,
        id: String
    ): PromoScreensModel? {
        return array.firstOrNull { it.id.toString() == id }
    }

    private fun gotoHome() {
        // Shows the loader while HomeActivity starts, then finishes the host activity so back does
        // not return here.
        binding.loader.root.visibility = View.VISIBLE
        startActivity(Intent(requireActivity(), HomeActivity::class.java))
        requireActivity().finish()
    }

    companion object {
        const val IMAGE_WITH_TEXT = "ImageWithText"
        private const val BACKSTACK_PRODUCT_CATEGORIES = "backstack_product_categories"

        /**
         * Stores the id under the same LANDING_ID key that setUpObservers reads.
         */
        fun newInstance(landingId: Int): PromosLandingFragment {
            val fragment = PromosLandingFragment()
            val bundle = Bundle()
            bundle.putInt("LANDING_ID", landingId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
