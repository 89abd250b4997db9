/*
 * Holds whether the user has seen the onboarding carousel.
 */
package gr.fenvomex.goodysv2.data.carousel

interface CarouselPreferencesRepository {
    var hasBeenSeen: Boolean
}
