/*
 * Shows a product's extra groups as swipeable pages in a ViewPager2 with a tab strip, while an MVP
 * presenter decides the content, titles and navigation. onViewCreated reads the
 * BundleProductExtraModel argument and builds the presenter over the same argument. It then wires
 * buttons, tabs and the page callback before calling initIngredients, which answers through
 * showProductExtrasGroup and the other view methods. Swipes, tabs and buttons reach the presenter
 * through onExtraGroupPageSelected, previousPage and nextPage, and product changes arrive through
 * updateProductExtras. extrasPagerAdapter exists only after showProductExtrasGroup, so methods
 * that touch it must not run earlier.
 */
package gr.fenvomex.goodysv2.ui.fragment.home.product.extras

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.models.data.bundle.product.extra.BundleProductExtraModel
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.product.extraGroup.ExtraGroupModel
import gr.fenvomex.goodysv2.mvp.interactor.product.extras.ExtrasInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.product.extras.ExtrasPresenter
import gr.fenvomex.goodysv2.mvp.presenter.product.extras.ExtrasPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.product.extras.ExtrasView
import gr.fenvomex.goodysv2.ui.activity.product.details.ProductDetailsActivity
import gr.fenvomex.goodysv2.ui.adapter.home.product.details.extras.ExtrasPagerAdapter
import gr.fenvomex.core.ui.fragment.base.BaseMvpFragment

import kotlinx.android.synthetic.main.fragment_extras.view.*

class ExtrasFragment : BaseMvpFragment<ExtrasPresenter>(), ExtrasView {

	companion object {
		@JvmStatic
		fun newInstance(bundleProductExtraModel: BundleProductExtraModel): ExtrasFragment {
			val fragment = ExtrasFragment()
			val bundle = Bundle()
			bundle.putParcelable("product_extras", bundleProductExtraModel)
			fragment.arguments = bundle
			return fragment
		}

	}

	private lateinit var extrasPagerAdapter: ExtrasPagerAdapter
	private lateinit var bundleProductExtraModel: BundleProductExtraModel
	private var pagerPosition: Int = 0

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
			savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.fragment_extras, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// This must run before initLayout, because initBackgroundView reads the lateinit
		// bundleProductExtraModel.
		getPassData()
		presenter = ExtrasPresenterImpl(this, ExtrasInteractorImpl(
				arguments?.getParcelable("product_extras")
						?: BundleProductExtraModel()))
		initResources()
		initLayout()
		// This runs last because the presenter's callbacks use the views, listeners and page
		// callback registered above.
		presenter?.initIngredients()
	}

	override fun onDestroyView() {
		// The safe call skips unregistering when no view remains, so the matching call in
		// onDestroy does nothing once the view is gone.
		view?.extrasViewPager2?.unregisterOnPageChangeCallback(extrasPageChangeCallback)
		super.onDestroyView()
	}

	override fun onDestroy() {
		super.onDestroy()
		view?.extrasViewPager2?.unregisterOnPageChangeCallback(extrasPageChangeCallback)
	}

	private fun initResources() {
		requireView().previousButton?.text = R.string.Mobile_product_details_button_previous.localized()
		// loginButton acts as the Next button, and updateNextButtonText swaps its label to Done on
		// the final page.
		requireView().loginButton?.text = R.string.Mobile_product_details_button_next.localized()

	}

	override fun singleGroupExtra() {
		// With the previous button hidden, a weightSum of 1 lets the remaining button take the
		// whole row.
		requireView().pagerButtonLinearLayout?.weightSum = 1f
		requireView().previousButton?.visibility = View.GONE
		requireView().extrasTabLayout?.visibility = View.GONE
		requireView().extrasTabBackgroundView?.visibility = View.GONE
	}

	override fun updateNextButtonText(isFinalPagerPosition: Boolean) {
		requireView().loginButton?.text = when (isFinalPagerPosition) {
			true -> R.string.Mobile_product_details_button_done.localized()
			false -> R.string.Mobile_product_details_button_next.localized()
		}
	}

	private fun initLayout() {
		requireView().closeImageView?.setOnClickListener { finishCustomization() }
		requireView().previousButton?.setOnClickListener { presenter?.previousPage() }
		requireView().loginButton?.setOnClickListener { presenter?.nextPage() }
		requireView().extrasViewPager2?.registerOnPageChangeCallback(extrasPageChangeCallback)
		initBackgroundView()
		requireView().extrasTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
			override fun onTabSelected(tab: TabLayout.Tab) {
				// Only a ProductDetailsActivity host gets the position forwarded, together with
				// the page fragment at that index; with other hosts only pagerPosition changes.
				pagerPosition = tab.position
				if (baseActivity is ProductDetailsActivity) {
					(baseActivity as ProductDetailsActivity).setPagerPosition(pagerPosition)
					extrasPagerAdapter.getFragment(pagerPosition).setPagerPosition(pagerPosition)
				}
			}

			override fun onTabReselected(tab: TabLayout.Tab?) = Unit

			override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

		})
	}

	private fun initBackgroundView() {
		// Junior products get a transparent button row and a boy or girl background chosen by the
		// current variant; every other product gets the menu background.
		if (bundleProductExtraModel.productModel?.isJunior == true) {
			requireView().pagerButtonLinearLayout.setBackgroundResource(R.color.transparent)
			if (bundleProductExtraModel.productModel?.currentVariant?.isJuniorBoySelected == true) {
				requireView().extrasBackgroundMainLayout.setBackgroundResource(R.mipmap.ic_junior_boy_bg)
			} else {
				requireView().extrasBackgroundMainLayout.setBackgroundResource(R.mipmap.ic_junior_girl_bg)
			}
		} else {
			requireView().extrasBackgroundMainLayout.setBackgroundResource(R.mipmap.ic_menu_background)
		}
	}

	fun updateProductExtras(productModel: ProductModel) {
		presenter?.updatedProduct(productModel)
	}

	override fun finishCustomization() {
		baseActivity?.onBackPressed()
	}

	override fun showProductExtrasGroup(extraGroupModelList: ArrayList<ExtraGroupModel>, selectedPosition: Int) {
		baseMvpActivity?.let {
			extrasPagerAdapter = ExtrasPagerAdapter(this, extraGroupModelList, bundleProductExtraModel)
			requireView().extrasViewPager2?.adapter = extrasPagerAdapter
			// Keeps one page on each side of the current page alive, so neighbouring groups keep
			// their state while the user swipes.
			requireView().extrasViewPager2.offscreenPageLimit = 1
			TabLayoutMediator(requireView().extrasTabLayout, requireView().extrasViewPager2,
					TabLayoutMediator.TabConfigurationStrategy { tab, _ -> tab.text = null }).attach()
			// The selection is posted so that it runs after the pager has taken the new adapter.
			requireView().extrasViewPager2?.post { setCurrentItem(selectedPosition) }
			// With no groups there is nothing to navigate, so the tabs and the previous button are
			// hidden.
			if (extraGroupModelList.size <= 0) {
				requireView().extrasTabLayout?.visibility = View.GONE
				requireView().previousButton?.visibility = View.GONE
			}
		}
	}

	override fun updateProductExtrasGroup(extraGroupModelList: ArrayList<ExtraGroupModel>) {
		// Adapter page i is updated from list entry i, so the list must hold at least itemCount
		// entries; each page receives its own copy of the values list.
		for (i in 0 until extrasPagerAdapter.itemCount) {
			extrasPagerAdapter.getFragment(i).updateExtraValues(ArrayList(extraGroupModelList[i].extraValuesList))
		}
	}

	override fun setCurrentItem(selectedPosition: Int) {
		// The tab and the pager are both moved, and the button state is refreshed here directly as
		// well as in onPageSelected when the page actually changes.
		requireView().extrasTabLayout?.getTabAt(selectedPosition)?.select()
		requireView().extrasViewPager2?.setCurrentItem(selectedPosition, true)
		requireView().extrasViewPager2?.invalidate()
		updateBottomPreviousButton(selectedPosition)
	}

	override fun updateExtraGroupTitle(extraGroupTitle: String) {
		requireView().extraTitleTextView?.text = extraGroupTitle
	}

	private val extrasPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
		override fun onPageSelected(position: Int) {
			updateBottomPreviousButton(position)
			presenter?.onExtraGroupPageSelected(position)
		}
	}

	// For example, position 0 disables the previous button at alpha 0.5, while position 2 enables
	// it at alpha 1.0; Fade animates the change inside the button row.
	private fun updateBottomPreviousButton(position: Int) {
		val transition = Fade()
		TransitionManager.beginDelayedTransition(requireView().pagerButtonLinearLayout, transition)
		requireView().previousButton?.isEnabled = position > 0
		requireView().previousButton?.alpha = if (position > 0) 1.0f else 0.5f
	}

	private fun getPassData() {
		bundleProductExtraModel = arguments?.getParcelable("product_extras")
				?: BundleProductExtraModel()
	}

}
