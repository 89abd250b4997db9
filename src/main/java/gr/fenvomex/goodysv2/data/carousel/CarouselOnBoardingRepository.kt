/*
 * Defines the onboarding carousel contract: fetching items, exposing them as a StateFlow, reading
 * one by index, deciding whether to show the carousel and marking it seen.
 */
package gr.fenvomex.goodysv2.data.carousel

import androidx.lifecycle.LiveData
import gr.fenvomex.goodysv2.data.models.SplashCarouselItem
import kotlinx.coroutines.flow.StateFlow

interface CarouselOnBoardingRepository {
    val items: StateFlow<List<SplashCarouselItem>>
    fun shouldShowCarousel() : Boolean
    suspend fun fetchOnBoardingCarousel()
    suspend fun fetchIfNeeded()
    fun getItem(index: Int): LiveData<SplashCarouselItem>
    fun hasBeenSeenByUser()
}
