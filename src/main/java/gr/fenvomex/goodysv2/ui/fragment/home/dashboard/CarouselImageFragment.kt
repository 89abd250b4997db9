/*
 * Shows one carousel image and forwards taps on it to the presenter as a deep-link path. The
 * carousel item arrives through the fragment arguments set by newInstance. When the view is
 * created, the fragment builds its presenter, reads the item back from the arguments and then
 * loads the tablet or mobile image. The presenter can call checkDeepLink to hand deep-link
 * handling to the host activity.
 */
package gr.fenvomex.goodysv2.ui.fragment.home.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import gr.fenvomex.core.common.extensions.loadImage
import gr.fenvomex.core.ui.fragment.base.BaseMvpFragment
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.models.data.home.dashboard.CarouselItemModel
import gr.fenvomex.goodysv2.mvp.interactor.home.dashboard.CarouselImageInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.home.dashboard.CarouselImagePresenter
import gr.fenvomex.goodysv2.mvp.presenter.home.dashboard.CarouselImagePresenterImpl
import gr.fenvomex.goodysv2.mvp.view.home.dashboard.CarouselImageView
import gr.fenvomex.goodysv2.ui.activity.home.HomeActivity
import kotlinx.android.synthetic.main.fragment_carousel_image.*

class CarouselImageFragment : BaseMvpFragment<CarouselImagePresenter>(), CarouselImageView {

    // Stays null until getPassData runs in onViewCreated; the click listener and initLayout both
    // read it afterwards.
    private var carouselItemModel: CarouselItemModel? = null

    companion object {
        const val TYPE_NONE = 0
        const val TYPE_PRODUCT = 1
        const val TYPE_PRODUCT_CATEGORY = 2
        const val TYPE_EXTERNAL = 3
        const val TYPE_PAGE = 5

        /**
         * The "carousel_item_model" key must match the one getPassData reads, or the lookup there
         * finds nothing.
         */
        fun newInstance(carouselItemModel: CarouselItemModel) =
                CarouselImageFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("carousel_item_model", carouselItemModel)
                    }
                }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_carousel_image, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup presenter
        this.presenter = CarouselImagePresenterImpl(
            view = this,
            interactor =  CarouselImageInteractorImpl(GoodysV2Application.get().deepLinkProvider))
        // getPassData must run before initLayout, because initLayout reads the model that
        // getPassData fills in.
        getPassData()
        initLayout()
    }

    // Forwards only when the hosting activity is a HomeActivity; under any other host the safe
    // cast yields null and nothing happens.
    override fun checkDeepLink() {
        val homeActivity = baseMvpActivity as? HomeActivity
        homeActivity?.checkDeepLink()
    }

    private fun initLayout() {
        // The tablet check picks imageTablet; every other device gets imageMobile.
        if (isTablet())
            contentImageView.loadImage(carouselItemModel?.imageTablet)
        else
            contentImageView.loadImage(carouselItemModel?.imageMobile)
    }

    private fun getPassData() {
        // The !! throws a NullPointerException if the fragment was created without arguments or
        // without this key, so always create it through newInstance.
        carouselItemModel = arguments?.getParcelable<CarouselItemModel>("carousel_item_model")!!

        // The link may be null and is passed to the presenter unchanged.
        contentImageView.setOnClickListener {
            presenter?.setDeepLinkPath(carouselItemModel?.link)
        }
    }
}
