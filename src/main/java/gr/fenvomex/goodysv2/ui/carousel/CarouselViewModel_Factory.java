/*
 * Builds CarouselViewModel instances for Dagger. Each get call asks the stored provider for a
 * repository and passes it to newInstance, so every call returns a new view model.
 */
package gr.fenvomex.goodysv2.ui.carousel;

import dagger.internal.Factory;

import gr.fenvomex.goodysv2.data.carousel.CarouselOnBoardingRepository;

import javax.inject.Provider;

public final class CarouselViewModel_Factory implements Factory<CarouselViewModel> {
  private final Provider<CarouselOnBoardingRepository> carouselRepoProvider;

  public CarouselViewModel_Factory(Provider<CarouselOnBoardingRepository> carouselRepoProvider) {
    this.carouselRepoProvider = carouselRepoProvider;
  }

  @Override
  public CarouselViewModel get() {
    return newInstance(carouselRepoProvider.get());
  }

  public static CarouselViewModel_Factory create(
      Provider<CarouselOnBoardingRepository> carouselRepoProvider) {
    return new CarouselViewModel_Factory(carouselRepoProvider);
  }

  /**
   * Static so that code already holding a repository can build the view model without going
   * through a provider.
   */
  public static CarouselViewModel newInstance(CarouselOnBoardingRepository carouselRepo) {
    return new CarouselViewModel(carouselRepo);
  }
}
