/*
 * Declares the method a Hilt component implements to inject CarouselActivity.
 */
package gr.fenvomex.goodysv2.ui.carousel;

public interface CarouselActivity_GeneratedInjector {
  void injectCarouselActivity(CarouselActivity carouselActivity);
}
