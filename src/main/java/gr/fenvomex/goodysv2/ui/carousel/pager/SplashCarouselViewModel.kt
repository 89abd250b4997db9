/*
 * Supplies the carousel item for one page. It takes the index from the arguments set by
 * SplashCarouselFragment.newInstance and exposes the repository's LiveData, which the fragment
 * observes.
 */
package gr.fenvomex.goodysv2.ui.carousel.pager

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel

import gr.fenvomex.goodysv2.data.carousel.CarouselOnBoardingRepository
import gr.fenvomex.goodysv2.data.models.SplashCarouselItem

import javax.inject.Inject

@HiltViewModel
class SplashCarouselViewModel @Inject constructor(
    private val carouselRepo: CarouselOnBoardingRepository,
    state: SavedStateHandle,
) : ViewModel() {

    /**
     * Without the argument, the page falls back to index 0.
     */
    private val pageIndex: Int = state.get<Int>(PARAM_PAGE_INDEX) ?: 0

    /**
     * The value is fetched once at construction, so the same LiveData outlives configuration
     * changes.
     */
    val pageInfo: LiveData<SplashCarouselItem> = carouselRepo.getItem(pageIndex)
}
