/*
 * Loads onboarding carousel items from the network provider and drops non-repeatable ones once the
 * preferences flag says the carousel was seen. It then sorts the rest by order and publishes them
 * through a StateFlow. fetchIfNeeded, shouldShowCarousel and getItem all read the current list
 * value. hasBeenSeenByUser only writes the flag, which later fetches use for filtering.
 */
package gr.fenvomex.goodysv2.data.carousel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.orFalse
import gr.fenvomex.goodysv2.data.models.SplashCarouselItem
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

class CarouselOnBoardingRepositoryImpl(
    private val prefs: CarouselPreferencesRepository,
    private val networkProvider: NetworkProvider = GoodysV2Application.get().networkProvider
) : CarouselOnBoardingRepository {

    private val itemsFlow: MutableStateFlow<List<SplashCarouselItem>> = MutableStateFlow(listOf())
    override val items: StateFlow<List<SplashCarouselItem>> = itemsFlow

    override suspend fun fetchOnBoardingCarousel() {
        try {
            val response = networkProvider.getSplashCarousel()
            // On an unsuccessful response nothing is emitted, so the previous list stays in place.
            if (response.isSuccess) {
                val items = response.data?.items.orEmpty()
                processItems(items)
            }
        } catch (throwable: Throwable) {
            Timber.d(throwable)
            // Any thrown failure clears the list, so shouldShowCarousel then returns false.
            itemsFlow.emit(listOf())
        }
    }

    private suspend fun processItems(carouselItems: List<SplashCarouselItem>) {
        val mutableItems = carouselItems
            .let { splashCarouselItems ->
                if (prefs.hasBeenSeen) {
                    // return only repeatable if preference has been seen
                    splashCarouselItems.filter { splashCarouselItem ->
                        splashCarouselItem.isRepeatable.orFalse()
                    }
                } else {
                    // else return all items
                    splashCarouselItems
                }
            }
            .orderByOrder()
            .toMutableList()
        itemsFlow.emit(mutableItems)
    }

    /**
     * Reads only the last emitted list, so it is false before any fetch completes.
     */
    override fun shouldShowCarousel() = items.value.isNotEmpty()

    // Sorts the items by their order value
    private fun List<SplashCarouselItem>.orderByOrder() = this.sortedBy { splashCarouselItem ->
        splashCarouselItem.order
    }

    override suspend fun fetchIfNeeded() {
        // An empty list, whether from a failure or from filtering everything out, triggers a new
        // fetch on every call.
        if (items.value.isEmpty()) {
            fetchOnBoardingCarousel()
        }
    }

    /**
     * An out-of-range index gives LiveData holding null instead of throwing, and later list
     * changes do not update it.
     */
    override fun getItem(index: Int): LiveData<SplashCarouselItem> = MutableLiveData(items.value.getOrNull(index))

    override fun hasBeenSeenByUser() {
        // Affects only later fetches; the list already published is not refiltered.
        prefs.hasBeenSeen = true
    }
}
