/*
 * Declares the presenter contract for the address-search details screen, joining its view and
 * interactor through MvpPresenter. It takes prefecture and municipality ids, a nullable suggestion
 * query and a SearchAddressTypeEnum, and it can reset paging or refresh.
 */
package gr.fenvomex.goodysv2.mvp.presenter.addresses.delivery.search.add.details

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.models.data.profile.addresses.delivery.search.SearchAddressTypeEnum
import gr.fenvomex.goodysv2.mvp.interactor.addresses.delivery.serach.add.details.DeliveryAddAddressSearchDetailsInteractor
import gr.fenvomex.goodysv2.mvp.view.addresses.delivery.search.add.details.DeliveryAddAddressSearchDetailsView

/**
 * DeliveryAddAddressSearchDetailsPresenter
 */
interface DeliveryAddAddressSearchDetailsPresenter :
    MvpPresenter<DeliveryAddAddressSearchDetailsView, DeliveryAddAddressSearchDetailsInteractor> {

    /**
     * @param prefectureId Int
     * @param municipalityId Int
     */
    fun updateLocationSelectionsIds(prefectureId: Int, municipalityId: Int)

    /**
     * @param query String
     */
    fun getSuggestions(query: String?)

    /**
     * @param addressTypeEnum SearchAddressTypeEnum
     */
    fun setSearchAddressType(addressTypeEnum: SearchAddressTypeEnum)

    /**
     * Resetting the page index is a separate call from getSuggestions, so a caller starting a new
     * query must request the reset itself.
     */
    fun resetPageIndex()

    fun onRefresh()

}
