/*
 * Shows a product extra's selectable values in a vertical list and relays the user's choices to
 * the hosting product details screen. newInstance stores the value list and the extra's bundle
 * model in the arguments. onViewCreated reads them back, builds the presenter around an interactor
 * holding the list, sets up the RecyclerView and adapter, and then asks the presenter to show the
 * values, which reach the adapter through showExtraValues. Later refreshes and pager positions
 * come from outside through updateExtraValues and setPagerPosition.
 */
package gr.fenvomex.goodysv2.ui.fragment.home.product.extras.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gr.fenvomex.core.ui.fragment.base.BaseMvpFragment
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.models.data.bundle.product.extra.BundleProductExtraModel
import gr.fenvomex.goodysv2.models.data.extraValue.ExtraValueModel
import gr.fenvomex.goodysv2.mvp.interactor.product.extras.details.ExtrasDetailsInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.product.extras.details.ExtrasDetailsPresenter
import gr.fenvomex.goodysv2.mvp.presenter.product.extras.details.ExtrasDetailsPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.product.extras.details.ExtrasDetailsView
import gr.fenvomex.goodysv2.ui.activity.product.details.ProductDetailsActivity
import gr.fenvomex.goodysv2.ui.adapter.home.product.details.extras.details.ExtrasDetailsRecyclerViewAdapter

class ExtrasDetailsFragment : BaseMvpFragment<ExtrasDetailsPresenter>(), ExtrasDetailsView {

    /**
     * Starts as an empty model and is replaced from the arguments in getPassData. It must be set
     * before initLayout because the adapter receives it at construction.
     */
    private var bundleProductExtraModel: BundleProductExtraModel = BundleProductExtraModel()

    /**
     * Null until initLayout runs, so calls that reach it through ?. before then, such as
     * setPagerPosition, have no effect.
     */
    private var extrasDetailsRecyclerViewAdapter: ExtrasDetailsRecyclerViewAdapter? = null

    companion object {
        @JvmStatic
        fun newInstance(extraValueModelList: ArrayList<ExtraValueModel>, bundleProductExtraModel: BundleProductExtraModel) =
            ExtrasDetailsFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("product_extras_details", extraValueModelList)
                    putParcelable("product_extras", bundleProductExtraModel)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_extras_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before initLayout so that the adapter is built with the model from the arguments
        // rather than the empty default.
        getPassData()
        // The interactor gets the list stored by newInstance, or an empty list if the arguments
        // lack it.
        setPresenter(
            ExtrasDetailsPresenterImpl(
                this,
                ExtrasDetailsInteractorImpl(
                    arguments?.getParcelableArrayList<ExtraValueModel>("product_extras_details") ?: ArrayList()
                )
            )
        )
        initLayout()
        // Runs last, after the adapter exists, so the values handed back through showExtraValues
        // have somewhere to go.
        presenter?.showExtraValues()
    }

    private fun initLayout() {
        requireView().findViewById<RecyclerView>(R.id.extrasValueRecyclerView)?.apply {
            layoutManager = LinearLayoutManager(baseActivity)
            // With no item animator, item changes are drawn without the default change animation.
            itemAnimator = null
        }

        extrasDetailsRecyclerViewAdapter = ExtrasDetailsRecyclerViewAdapter(
            { sku, isChecked ->
                val activity = baseActivity
                // Both callbacks act only when the host is a ProductDetailsActivity. Under any
                // other host the selection is dropped.
                if (activity is ProductDetailsActivity) {
                    activity.selectOption(sku, isChecked)
                }
            },
            { title ->
                val activity = baseActivity
                if (activity is ProductDetailsActivity) {
                    activity.changeOnTheSide(title)
                }
            },
            bundleProductExtraModel
        )
        requireView().findViewById<RecyclerView>(R.id.extrasValueRecyclerView)?.apply {
            adapter = extrasDetailsRecyclerViewAdapter
            setHasFixedSize(true)
        }
    }

    override fun showExtraValues(extraValueModelList: ArrayList<ExtraValueModel>) {
        extrasDetailsRecyclerViewAdapter?.setExtraValues(extraValueModelList)
    }

    fun updateExtraValues(extraValueModelList: ArrayList<ExtraValueModel>) {
        // The update is skipped if there is no view yet or it has been
        // destroyed. post() defers the adapter update to a later pass of the view's message queue.
        view?.findViewById<RecyclerView>(R.id.extrasValueRecyclerView)?.post {
            extrasDetailsRecyclerViewAdapter?.updateExtraValues(extraValueModelList)
        }
    }

    fun setPagerPosition(pagerPosition: Int) {
        extrasDetailsRecyclerViewAdapter?.setPagerPosition(pagerPosition)
    }

    private fun getPassData() {
        // Falls back to an empty model when the fragment was created without newInstance's
        // arguments.
        bundleProductExtraModel =
            arguments?.getParcelable<BundleProductExtraModel>("product_extras") ?: BundleProductExtraModel()
    }
}
