/*
 * Hosts the take-away map screen and takes its configuration as a TakeAwayMapInstanceModel.
 * newInstance stores the model as a Parcelable in the fragment arguments. In onViewCreated the
 * fragment first reads the model back and then attaches a presenter that has a fresh interactor.
 */
package gr.fenvomex.goodysv2.ui.fragment.addresses.takeAway.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import gr.fenvomex.core.ui.fragment.base.BaseMvpFragment
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.models.data.takeAway.map.TakeAwayMapInstanceModel
import gr.fenvomex.goodysv2.mvp.interactor.addresses.takeAway.map.TakeAwayMapInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.addresses.takeAway.map.TakeAwayMapPresenter
import gr.fenvomex.goodysv2.mvp.presenter.addresses.takeAway.map.TakeAwayMapPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.addresses.takeAway.map.TakeAwayMapView

/**
 * Use the [TakeAwayMapFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class TakeAwayMapFragment : BaseMvpFragment<TakeAwayMapPresenter>(), TakeAwayMapView {

    companion object {
        /**
         * The single key shared by newInstance for writing and getPassData for reading, so both
         * must use this constant.
         */
        const val TAKE_AWAY_MAP_INSTANCE_MODEL = "TakeAwayMapInstanceModel"

        @JvmStatic
        fun newInstance(takeAwayMapInstanceModel: TakeAwayMapInstanceModel) =
            TakeAwayMapFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(TAKE_AWAY_MAP_INSTANCE_MODEL, takeAwayMapInstanceModel)
                }
            }
    }

    /**
     * Initialized only in getPassData, so reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var takeAwayMapInstanceModel: TakeAwayMapInstanceModel
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_take_away_map, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before setPresenter, so the model is already set when the presenter is attached.
        getPassData()
        setPresenter(TakeAwayMapPresenterImpl(this, TakeAwayMapInteractorImpl()))
    }

    private fun getPassData() {
        // If there are no arguments or no model under the key, a default TakeAwayMapInstanceModel
        // is used, so the lateinit property is always assigned here.
        takeAwayMapInstanceModel = arguments?.getParcelable(TAKE_AWAY_MAP_INSTANCE_MODEL) ?: TakeAwayMapInstanceModel()
    }
}
