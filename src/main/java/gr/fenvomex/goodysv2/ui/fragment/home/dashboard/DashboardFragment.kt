/*
 * Hosts the dashboard's child navigation between a welcome screen, delivery method selection and
 * product categories, all through fragmentManagerDelegate. The presenter is built with an
 * interactor over the application's memory provider and drives navigation through
 * goToDeliveryMethod and goToProductCategory. Both of those methods first pop the named back-stack
 * entry, so at most one such entry exists at a time. Activity results are passed down only to a
 * visible delivery-method fragment.
 */
package gr.fenvomex.goodysv2.ui.fragment.home.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import gr.fenvomex.core.ui.fragment.base.BaseMvpFragment
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.mvp.interactor.home.dashboard.DashboardInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.home.dashboard.DashboardPresenter
import gr.fenvomex.goodysv2.mvp.presenter.home.dashboard.DashboardPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.home.dashboard.DashboardView
import gr.fenvomex.goodysv2.ui.fragment.home.deliveryMethod.DeliveryMethodFragment
import gr.fenvomex.goodysv2.ui.fragment.home.product.category.ProductCategoryFragment

class DashboardFragment : BaseMvpFragment<DashboardPresenter>(), DashboardView {

    companion object {
        private const val BACKSTACK_PRODUCT_CATEGORIES = "backstack_product_categories"

        @JvmStatic
        fun newInstance() = DashboardFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dashboard, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup presenter
        this.presenter =
                DashboardPresenterImpl(this, DashboardInteractorImpl(GoodysV2Application.get().memoryProvider))
        // Adds the welcome screen when no fragments exist yet, after the presenter is set.
        if (fragmentManagerDelegate?.getAllFragments().isNullOrEmpty())
            // If fragmentManagerDelegate is null, the check above is true but this safe call does
            // nothing, so no welcome screen is added.
            fragmentManagerDelegate?.addFragment(WelcomeFragment.newInstance())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The result goes only to the first visible DeliveryMethodFragment found, and the loop
        // then stops. If none is visible, no child receives the result.
        if (fragmentManagerDelegate?.getAllFragments() != null)
            for (fragment in fragmentManagerDelegate!!.getAllFragments()!!) {
                if (fragment is DeliveryMethodFragment && fragment.isVisible) {
                    fragment.onActivityResult(requestCode, resultCode, data)
                    break
                }
            }
    }

    // ****************************** DashboardView implementation ******************************
    fun startOrder() {
        // Hands the order start to the presenter; nothing happens if the presenter has not been
        // set yet.
        presenter?.startOrder()
    }

    override fun goToDeliveryMethod() {
        // POP_BACK_STACK_INCLUSIVE removes the named entry and everything above it. For example,
        // opening categories and then the delivery method leaves one named entry, not two.
        fragmentManagerDelegate?.popBackStack(BACKSTACK_PRODUCT_CATEGORIES, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        fragmentManagerDelegate?.replaceFragment(DeliveryMethodFragment.newInstance(), BACKSTACK_PRODUCT_CATEGORIES)
    }

    override fun goToProductCategory() {
        fragmentManagerDelegate?.popBackStack(BACKSTACK_PRODUCT_CATEGORIES, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // Uses the same pop-then-replace pattern as goToDeliveryMethod, so switching between the
        // two screens never stacks entries under this name.
        fragmentManagerDelegate?.replaceFragment(ProductCategoryFragment.newInstance(), BACKSTACK_PRODUCT_CATEGORIES)
    }

    fun resetDashboardFlow() {
        // Unlike the two navigation methods, this passes no back-stack name and pops nothing
        // first.
        fragmentManagerDelegate?.replaceFragment(WelcomeFragment.newInstance())
    }
    // ******************************* END of implementation *******************************
}
