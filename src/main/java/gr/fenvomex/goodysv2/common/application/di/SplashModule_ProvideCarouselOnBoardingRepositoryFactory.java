/*
 * Builds a CarouselOnBoardingRepository that depends on a CarouselPreferencesRepository. get()
 * asks the stored provider for the preferences repository and passes it to the static method,
 * which delegates to SplashModule.INSTANCE and throws NullPointerException on a null result.
 */
package gr.fenvomex.goodysv2.common.application.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gr.fenvomex.goodysv2.data.carousel.CarouselOnBoardingRepository;
import gr.fenvomex.goodysv2.data.carousel.CarouselPreferencesRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashModule_ProvideCarouselOnBoardingRepositoryFactory implements Factory<CarouselOnBoardingRepository> {
  private final Provider<CarouselPreferencesRepository> prefRepositoryProvider;

  public SplashModule_ProvideCarouselOnBoardingRepositoryFactory(
      Provider<CarouselPreferencesRepository> prefRepositoryProvider) {
    this.prefRepositoryProvider = prefRepositoryProvider;
  }

  @Override
  public CarouselOnBoardingRepository get() {
    // The provider is consulted on every get(), so the dependency is resolved when a repository is
    // requested, not when the factory is created.
    return provideCarouselOnBoardingRepository(prefRepositoryProvider.get());
  }

  public static SplashModule_ProvideCarouselOnBoardingRepositoryFactory create(
      Provider<CarouselPreferencesRepository> prefRepositoryProvider) {
    return new SplashModule_ProvideCarouselOnBoardingRepositoryFactory(prefRepositoryProvider);
  }

  public static CarouselOnBoardingRepository provideCarouselOnBoardingRepository(
      CarouselPreferencesRepository prefRepository) {
    return Preconditions.checkNotNullFromProvides(SplashModule.INSTANCE.provideCarouselOnBoardingRepository(prefRepository));
  }
}
