/*
 * Declares the method a Hilt component implements to inject SplashCarouselFragment.
 */
package gr.fenvomex.goodysv2.ui.carousel.pager;

public interface SplashCarouselFragment_GeneratedInjector {
  void injectSplashCarouselFragment(SplashCarouselFragment splashCarouselFragment);
}
