/*
 * Shows a close button, a title and a list of one product's variants, all driven by a
 * VariantInstanceModel passed in the fragment arguments. newInstance stores the model under the
 * "product_variants" key, and onViewCreated reads it back under that key. It then builds the
 * presenter around an interactor that holds the model, sets up the views and asks the presenter to
 * show the variants. The presenter's output arrives through updateInfoTitle and showVariantsInfo,
 * so the adapter has to exist before showVariants is called.
 */
package gr.fenvomex.goodysv2.ui.fragment.home.product.variants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gr.fenvomex.core.ui.fragment.base.BaseMvpFragment
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.models.data.product.variant.VariantInstanceModel
import gr.fenvomex.goodysv2.models.data.product.variant.VariantModel
import gr.fenvomex.goodysv2.mvp.interactor.product.variants.VariantsInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.product.variants.VariantsPresenter
import gr.fenvomex.goodysv2.mvp.presenter.product.variants.VariantsPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.product.variants.VariantsView
import gr.fenvomex.goodysv2.ui.adapter.home.product.details.variants.VariantsDetailsRecyclerViewAdapter

class VariantsFragment :
    BaseMvpFragment<VariantsPresenter>(),
    VariantsView {

    /**
     * Created in initLayout and null before that, so a showVariantsInfo call that arrives earlier
     * is silently dropped.
     */
    private var variantsDetailsRecyclerViewAdapter: VariantsDetailsRecyclerViewAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_variants, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments are missing or hold nothing under this key, a default-constructed model
        // is used, so the screen opens instead of failing.
        @Suppress("DEPRECATION")
        val variantInstanceModel = arguments?.getParcelable<VariantInstanceModel>("product_variants") ?: VariantInstanceModel()
        presenter = VariantsPresenterImpl(this, VariantsInteractorImpl(variantInstanceModel))

        // This order is required: initLayout creates the adapter that showVariants' results are
        // written into.
        initLayout()
        presenter?.showVariants()
    }

    private fun initLayout() {
        view?.findViewById<AppCompatImageView>(R.id.closeImageView)?.setOnClickListener {
            // Closing goes through the host activity's back handling, the same as a back press.
            baseActivity?.onBackPressed()
        }
        view?.findViewById<RecyclerView>(R.id.variantsRecyclerView)?.layoutManager = LinearLayoutManager(baseActivity)
        variantsDetailsRecyclerViewAdapter = VariantsDetailsRecyclerViewAdapter()
        view?.findViewById<RecyclerView>(R.id.variantsRecyclerView)?.adapter = variantsDetailsRecyclerViewAdapter
    }

    override fun updateInfoTitle(variantInfoTitle: String) {
        view?.findViewById<AppCompatTextView>(R.id.variantInfoTitleTextView)?.text = variantInfoTitle
    }

    /**
     * The adapter receives the whole list, and nothing happens if initLayout has not yet created
     * the adapter.
     */
    override fun showVariantsInfo(variantModelList: ArrayList<VariantModel>) {
        variantsDetailsRecyclerViewAdapter?.updateVariantModelList(variantModelList)
    }

    companion object {
        @JvmStatic
        fun newInstance(variantInstanceModel: VariantInstanceModel): VariantsFragment {
            val fragment = VariantsFragment()
            val args = Bundle()
            // The key must match the one read in onViewCreated, or the fragment falls back to an
            // empty model.
            args.putParcelable("product_variants", variantInstanceModel)
            fragment.arguments = args
            return fragment
        }
    }
}
