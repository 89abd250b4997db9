/*
 * Builds PromosLandingViewModel objects for Dagger. get() takes a repository from the stored
 * provider and passes it to newInstance, which calls the view model's constructor, so every get()
 * call makes a new view model. create wraps a provider in a new factory, and newInstance can be
 * called directly when a repository is already at hand.
 */
package gr.fenvomex.goodysv2.ui.promosLanding;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromosLandingViewModel_Factory implements Factory<PromosLandingViewModel> {
  private final Provider<PromosLandingRepository> promosLandingRepositoryProvider;

  public PromosLandingViewModel_Factory(
      Provider<PromosLandingRepository> promosLandingRepositoryProvider) {
    this.promosLandingRepositoryProvider = promosLandingRepositoryProvider;
  }

  @Override
  public PromosLandingViewModel get() {
    return newInstance(promosLandingRepositoryProvider.get());
  }

  public static PromosLandingViewModel_Factory create(
      Provider<PromosLandingRepository> promosLandingRepositoryProvider) {
    return new PromosLandingViewModel_Factory(promosLandingRepositoryProvider);
  }

  public static PromosLandingViewModel newInstance(PromosLandingRepository promosLandingRepository) {
    return new PromosLandingViewModel(promosLandingRepository);
  }
}
