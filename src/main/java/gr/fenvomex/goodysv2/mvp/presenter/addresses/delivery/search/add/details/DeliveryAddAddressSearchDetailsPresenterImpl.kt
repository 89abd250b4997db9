/*
 * Runs a paged search for delivery-address locations, asking the interactor for prefectures,
 * municipalities or neighborhoods according to the type set with setSearchAddressType. Each query
 * call either starts a new search, clearing the page counter and collected lists, or asks for the
 * next page of the current one. Results from all pages are merged into one list with no repeated
 * ids and handed to the view. Municipality and neighborhood searches need a parent id from
 * updateLocationSelectionsIds first. A synchronized fetching flag keeps a second request from
 * being sent while one runs, and a new search cancels the running one through the stored
 * searchJob.
 */
package gr.fenvomex.goodysv2.mvp.presenter.addresses.delivery.search.add.details

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.models.data.profile.addresses.delivery.search.SearchAddressTypeEnum
import gr.fenvomex.goodysv2.models.data.profile.addresses.delivery.search.location.AddressLocationModel
import gr.fenvomex.goodysv2.models.data.profile.addresses.delivery.search.location.toModel
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.addNewAddress.municipality.MunicipalitiesByPageResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.addNewAddress.municipality.Municipality
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.addNewAddress.neighborhood.Neighborhood
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.addNewAddress.neighborhood.NeighborhoodsByPageResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.addNewAddress.prefecture.Prefecture
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.addNewAddress.prefecture.PrefectureByPageResponse
import gr.fenvomex.goodysv2.mvp.interactor.addresses.delivery.serach.add.details.DeliveryAddAddressSearchDetailsInteractor
import gr.fenvomex.goodysv2.mvp.view.addresses.delivery.search.add.details.DeliveryAddAddressSearchDetailsView

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeliveryAddAddressSearchDetailsPresenterImpl(
    view: DeliveryAddAddressSearchDetailsView,
    interactor: DeliveryAddAddressSearchDetailsInteractor
) :
    BasePresenter<DeliveryAddAddressSearchDetailsView, DeliveryAddAddressSearchDetailsInteractor>(
        view,
        interactor
    ), DeliveryAddAddressSearchDetailsPresenter {

    /**
     * Last page requested, counted from 1; 0 means no page has been asked for since the last
     * reset.
     */
    private var pageIndex = 0
    /**
     * When null, getSuggestions falls through to the neighborhood search.
     */
    private var searchAddressTypeEnum: SearchAddressTypeEnum? = null
    /**
     * Query sent with every page of the current search and reused by onRefresh.
     */
    private var text: String? = null
    /**
     * Merged models from all pages of the current search, each id once; the same instance is
     * passed to the view on every page, so it grows page by page.
     */
    private var addressLocationModelList = ArrayList<AddressLocationModel>()
    /**
     * Raw items gathered across pages, one list per search type; only the list for the active type
     * is filled.
     */
    private var prefectureList = ArrayList<Prefecture>()
    private var municipalityList = ArrayList<Municipality>()
    private var neighborhoodList = ArrayList<Neighborhood>()
    /**
     * -1 means no selection; municipality and neighborhood searches return at once while their
     * parent id is -1.
     */
    private var selectedPrefectureId: Int = -1
    private var selectedMunicipalityId: Int = -1
    /**
     * Set before a request is launched and cleared when it ends or is cancelled, so calls made
     * meanwhile send nothing.
     */
    private var isFetching = false
    private var searchJob: Job? = null

    override fun setSearchAddressType(addressTypeEnum: SearchAddressTypeEnum) {
        searchAddressTypeEnum = addressTypeEnum
    }

    override fun updateLocationSelectionsIds(prefectureId: Int, municipalityId: Int) {
        selectedPrefectureId = prefectureId
        selectedMunicipalityId = municipalityId
    }

    /**
     * Any type other than prefecture or municipality, including null, goes to the neighborhood
     * search.
     */
    override fun getSuggestions(query: String?) {
        when (searchAddressTypeEnum) {
            SearchAddressTypeEnum.SEARCH_ADDRESS_TYPE_PREFECTURE -> {
                getPrefectureSuggestions(query)
            }
            SearchAddressTypeEnum.SEARCH_ADDRESS_TYPE_MUNICIPALITY -> {
                getMunicipalitySuggestions(query)
            }
            else -> {
                getNeighborhoodSuggestions(query)
            }
        }
    }

    /**
     * Resetting first lets a short stored query, which would not restart the search by itself,
     * begin again at page 1. No running request is cancelled here, so if one is in flight the call
     * sends nothing.
     */
    override fun onRefresh() {
        if (!isViewAttached()) {
            return
        }
        reset()
        getSuggestions(text)
    }

    override fun resetPageIndex() {
        // Clears the collected lists as well as the page, and drops a running request.
        searchJob?.cancel()
        setFetching(false)
        reset()
    }

    /**
     * New list objects are assigned instead of clearing the old ones, so a list already handed to
     * the view is left as it was.
     */
    private fun reset() {
        pageIndex = 0
        addressLocationModelList = ArrayList()
        prefectureList = ArrayList()
        municipalityList = ArrayList()
        neighborhoodList = ArrayList()
    }

    /**
     * A missing response, or a hasNextPage of null or false, counts as the last page.
     */
    private fun isPaginationFinished(prefectureByPageResponse: PrefectureByPageResponse): Boolean {
        return prefectureByPageResponse.prefectureResponse?.hasNextPage != true
    }

    private fun isPaginationFinished(municipalityByPageResponse: MunicipalitiesByPageResponse): Boolean {
        return municipalityByPageResponse.municipalityResponse?.hasNextPage != true
    }

    private fun isPaginationFinished(neighborhoodsByPageResponse: NeighborhoodsByPageResponse): Boolean {
        return neighborhoodsByPageResponse.neighborhoodResponse?.hasNextPage != true
    }

    /**
     * Both accessors lock on the presenter, so the flag is read and written under one monitor.
     */
    @Synchronized
    private fun setFetching(isFetching: Boolean) {
        this.isFetching = isFetching
    }

    @Synchronized
    private fun isFetching(): Boolean {
        return isFetching
    }

    private fun getPrefectureSuggestions(query: String?) {
        if (!isViewAttached()) {
            return
        }

        // A long enough (or missing) query starts a new search from the first page
        val newQuery = if ((query?.trim()?.length ?: MIN_QUERY_LENGTH) >= MIN_QUERY_LENGTH && query?.isEmpty() != true) {
            // The cancelled coroutine may never reach its own setFetching(false), so the flag is
            // cleared here before the new request.
            searchJob?.cancel()
            setFetching(false)
            reset()
            query
        } else {
            null
        }
        // The query is stored, and the lists may be reset, before the fetch check. A new search
        // cancels a running request; any other call made meanwhile changes text but sends no request.
        text = newQuery

        if (isFetching()) {
            return
        }
        setFetching(true)

        // Incremented before launching, and the coroutine reads the field when it runs: page 1 for
        // a new search, then 2 and 3 on later calls. Only the first page shows the loader.
        if (++pageIndex == 1) {
            view?.showLoader()
        }

        searchJob = uiScope.launch {
            val result: DataResult<PrefectureByPageResponse>? = withContext(bgDispatcher) {
                // text.orEmpty() turns a null query into an empty search string.
                interactor?.getPrefectureSuggestions(text.orEmpty(), pageIndex)
            }

            // If the view went away during the request, nothing is shown.
            if (!isViewAttached()) {
                return@launch
            }

            // The let yields Unit only when data is present; it is null when the result or its
            // data is missing, which the check below uses to choose the error path.
            var unUsed: Unit? = result?.data?.let { response: PrefectureByPageResponse ->
                view?.hideLoader()
                // A non-success response ends the coroutine from inside the let, so the error path
                // below does not run as well.
                if (!response.isSuccess) {
                    view?.hideLoader()
                    view?.showGenericError()
                    view?.showEmpty()
                    setFetching(false)
                    return@launch
                }

                // The new page is appended to the items from earlier pages, and the whole list is
                // walked again below.
                response.prefectureResponse?.prefectureList?.let { prefectureList.addAll(it) }

                prefectureList.forEach { prefecture: Prefecture ->
                    val model = prefecture.toModel()
                    // Ids already in the merged list are skipped. If page 1 gives ids 1 and 2 and
                    // page 2 gives 2 and 3, the merged list ends as 1, 2, 3.
                    if (addressLocationModelList.none {
                            it.id == model.id
                        }) {
                        addressLocationModelList.add(prefecture.toModel())
                    }
                }

                if (addressLocationModelList.isEmpty()) {
                    view?.showEmpty()
                    view?.hideLoader()
                } else {
                    // The full merged list is sent each time, not just the new page.
                    view?.showSuggestions(addressLocationModelList, isPaginationFinished(response))
                    view?.hideLoader()
                }
            }

            if (unUsed == null) {
                // A throwable goes to onErrorThrowable; with none, a generic error is shown
                // instead.
                result?.throwable?.let { throwable: Throwable ->
                    onErrorThrowable(throwable, true)
                } ?: run {
                    view?.showGenericError()
                    view?.hideLoader()
                }
                setFetching(false)
                return@launch
            }
            setFetching(false)
        }
    }

    private fun getMunicipalitySuggestions(query: String?) {
        if (!isViewAttached()) {
            return
        }

        // Nothing is fetched until a prefecture is selected.
        if (selectedPrefectureId == -1) {
            return
        }

        // A long enough (or missing) query starts a new search from the first page
        val newQuery = if ((query?.trim()?.length ?: MIN_QUERY_LENGTH) >= MIN_QUERY_LENGTH && query?.isEmpty() != true) {
            searchJob?.cancel()
            setFetching(false)
            reset()
            query
        } else {
            ""
        }
        text = newQuery

        if (isFetching()) {
            return
        }
        setFetching(true)


        if (++pageIndex == 1) {
            view?.showLoader()
        }

        searchJob = uiScope.launch {
            val result: DataResult<MunicipalitiesByPageResponse>? = withContext(bgDispatcher) {
                // The selected prefecture id limits the results; it is read when the request runs.
                interactor?.getMunicipalitySuggestions(selectedPrefectureId, text.orEmpty(), pageIndex)
            }

            if (!isViewAttached()) {
                return@launch
            }

            var unUsed: Unit? = result?.data?.let { response: MunicipalitiesByPageResponse ->
                view?.hideLoader()
                if (!response.isSuccess) {
                    view?.hideLoader()
                    view?.showGenericError()
                    view?.showEmpty()
                    setFetching(false)
                    return@launch
                }

                response.municipalityResponse?.municipalityList?.let { municipalityList.addAll(it) }

                municipalityList.forEach { municipality: Municipality ->
                    val model = municipality.toModel()
                    // Same merge by id as the prefecture search, across all municipality pages
                    // gathered so far.
                    if (addressLocationModelList.none {
                            it.id == model.id
                        }) {
                        addressLocationModelList.add(municipality.toModel())
                    }
                }

                if (addressLocationModelList.isEmpty()) {
                    view?.showEmpty()
                    view?.hideLoader()
                } else {
                    view?.showSuggestions(addressLocationModelList, isPaginationFinished(response))
                    view?.hideLoader()
                }
            }

            // Data missing from the result: report the throwable if there is one, otherwise a
            // generic error.
            if (unUsed == null) {
                result?.throwable?.let { throwable: Throwable ->
                    onErrorThrowable(throwable, true)
                } ?: run {
                    view?.showGenericError()
                    view?.hideLoader()
                }
                setFetching(false)
                return@launch
            }
            setFetching(false)
        }
    }

    private fun getNeighborhoodSuggestions(query: String?) {
        if (!isViewAttached()) {
            return
        }

        // Nothing is fetched until a municipality is selected.
        if (selectedMunicipalityId == -1) {
            return
        }

        // A long enough (or missing) query starts a new search from the first page
        val newQuery = if ((query?.trim()?.length ?: MIN_QUERY_LENGTH) >= MIN_QUERY_LENGTH && query?.isEmpty() != true) {
            searchJob?.cancel()
            setFetching(false)
            reset()
            query
        } else {
            ""
        }
        text = newQuery

        if (isFetching()) {
            return
        }
        setFetching(true)


        if (++pageIndex == 1) {
            view?.showLoader()
        }

        searchJob = uiScope.launch {
            val result: DataResult<NeighborhoodsByPageResponse>? = withContext(bgDispatcher) {
                // The selected municipality id limits the results; it is read when the request
                // runs.
                interactor?.getNeighborhoodSuggestions(selectedMunicipalityId, text.orEmpty(), pageIndex)
            }

            if (!isViewAttached()) {
                return@launch
            }

            var unUsed: Unit? = result?.data?.let { response: NeighborhoodsByPageResponse ->
                view?.hideLoader()
                if (!response.isSuccess) {
                    view?.hideLoader()
                    view?.showGenericError()
                    view?.showEmpty()
                    setFetching(false)
                    return@launch
                }

                response.neighborhoodResponse?.neighborhoodList?.let { neighborhoodList.addAll(it) }

                neighborhoodList.forEach { neighborhood: Neighborhood ->
                    val model = neighborhood.toModel()
                    // Same merge by id as the other searches, across all neighborhood pages
                    // gathered so far.
                    if (addressLocationModelList.none {
                            it.id == model.id
                        }) {
                        addressLocationModelList.add(neighborhood.toModel())
                    }
                }

                if (addressLocationModelList.isEmpty()) {
                    view?.showEmpty()
                    view?.hideLoader()
                } else {
                    view?.showSuggestions(addressLocationModelList, isPaginationFinished(response))
                    view?.hideLoader()
                }
            }

            // Data missing from the result: report the throwable if there is one, otherwise a
            // generic error.
            if (unUsed == null) {
                result?.throwable?.let { throwable: Throwable ->
                    onErrorThrowable(throwable, true)
                } ?: run {
                    view?.showGenericError()
                    view?.hideLoader()
                }
                setFetching(false)
                return@launch
            }
            setFetching(false)
        }
    }

    companion object {
        /**
         * Minimum trimmed length for a query to restart the search from page 1.
         */
        private const val MIN_QUERY_LENGTH = 3
    }
}
