/*
 * Callbacks a carousel page uses to advance the pager or open a link.
 */
package gr.fenvomex.goodysv2.ui.carousel.pager

interface SplashCarouselActionsListener {

  fun gotoNextPage()
  fun executeDeepLink(link: String)

}
