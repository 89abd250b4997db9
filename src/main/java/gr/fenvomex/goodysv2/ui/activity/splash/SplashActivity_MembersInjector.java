/*
 * Sets SplashActivity's carouselRepo field from a provider. create wraps the provider. Each
 * injectMembers call takes one repository from it and passes it to the static setter, which
 * callers can also use directly.
 */
package gr.fenvomex.goodysv2.ui.activity.splash;

import dagger.MembersInjector;

import gr.fenvomex.goodysv2.data.carousel.CarouselOnBoardingRepository;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<CarouselOnBoardingRepository> carouselRepoProvider;

  public SplashActivity_MembersInjector(
      Provider<CarouselOnBoardingRepository> carouselRepoProvider) {
    this.carouselRepoProvider = carouselRepoProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<CarouselOnBoardingRepository> carouselRepoProvider) {
    return new SplashActivity_MembersInjector(carouselRepoProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The provider is read once per injection, so the provider's scope decides whether activities
    // share a repository.
    injectCarouselRepo(instance, carouselRepoProvider.get());
  }

  public static void injectCarouselRepo(SplashActivity instance,
      CarouselOnBoardingRepository carouselRepo) {
    // A direct field write, so carouselRepo must not be private in SplashActivity.
    instance.carouselRepo = carouselRepo;
  }
}
