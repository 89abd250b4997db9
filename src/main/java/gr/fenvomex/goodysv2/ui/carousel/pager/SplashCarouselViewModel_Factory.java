/*
 * Builds SplashCarouselViewModel instances. Each get call takes one repository and one
 * SavedStateHandle from the two stored providers and passes them to newInstance, so every call
 * returns a new view model.
 */
package gr.fenvomex.goodysv2.ui.carousel.pager;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import gr.fenvomex.goodysv2.data.carousel.CarouselOnBoardingRepository;

import javax.inject.Provider;

public final class SplashCarouselViewModel_Factory implements Factory<SplashCarouselViewModel> {
  private final Provider<CarouselOnBoardingRepository> carouselRepoProvider;

  /**
   * The second dependency, read on every get together with the repository provider.
   */
  private final Provider<SavedStateHandle> stateProvider;

  public SplashCarouselViewModel_Factory(
      Provider<CarouselOnBoardingRepository> carouselRepoProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.carouselRepoProvider = carouselRepoProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public SplashCarouselViewModel get() {
    // The repository is passed first and the state second, matching newInstance and the
    // constructor.
    return newInstance(carouselRepoProvider.get(), stateProvider.get());
  }

  public static SplashCarouselViewModel_Factory create(
      Provider<CarouselOnBoardingRepository> carouselRepoProvider,
      Provider<SavedStateHandle> stateProvider) {
    return new SplashCarouselViewModel_Factory(carouselRepoProvider, stateProvider);
  }

  /**
   * Static so that code already holding both dependencies can build the view model without
   * providers.
   */
  public static SplashCarouselViewModel newInstance(CarouselOnBoardingRepository carouselRepo,
      SavedStateHandle state) {
    return new SplashCarouselViewModel(carouselRepo, state);
  }
}
