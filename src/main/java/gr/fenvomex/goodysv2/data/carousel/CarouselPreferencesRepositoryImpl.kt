/*
 * Backs the carousel seen flag with the shared preferences provider, reading and writing it on
 * each property access.
 */
package gr.fenvomex.goodysv2.data.carousel

import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.providers.sharedPreferences.SharedPreferencesProvider

class CarouselPreferencesRepositoryImpl(
    private val prefs: SharedPreferencesProvider = GoodysV2Application.get().sharedPreferencesProvider
) : CarouselPreferencesRepository {
    override var hasBeenSeen: Boolean
        get() = prefs.getHasSeenSplashCarousel()
        set(value) {
            // Every set goes straight to the provider; no value is cached in this class.
            prefs.setHasSeenSplashCarousel(value)
        }
}
