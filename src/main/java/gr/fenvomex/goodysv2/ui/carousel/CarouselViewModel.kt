/*
 * Exposes the repository's carousel items re-sorted by their order field on every emission. On
 * creation it launches the repository fetch on the IO dispatcher, then calls hasBeenSeenByUser on
 * the creating thread without waiting for that fetch.
 */
package gr.fenvomex.goodysv2.ui.carousel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import gr.fenvomex.goodysv2.data.carousel.CarouselOnBoardingRepository
import gr.fenvomex.goodysv2.data.models.SplashCarouselItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class CarouselViewModel @Inject constructor(
  private val carouselRepo: CarouselOnBoardingRepository
): ViewModel() {

  /**
   * sortedBy is stable, so items with equal order keep the repository's order; orders 3, 1, 2 come
   * out as 1, 2, 3.
   */
  val carouselItems: Flow<List<SplashCarouselItem>> = carouselRepo.items.map { list ->
    return@map list.sortedBy {
      return@sortedBy it.order
    }

  }

  init {

    // Launched in viewModelScope, so the fetch is cancelled once the ViewModel is cleared.
    viewModelScope.launch(Dispatchers.IO) {
      carouselRepo.fetchIfNeeded()
    }

    carouselRepo.hasBeenSeenByUser()

  }

}
