/*
 * Supplies the PromosLandingRepository binding. It forwards get() to the static
 * providePromosLandingRepository, which calls AppModule.INSTANCE and refuses null, and create()
 * returns a single shared factory.
 */
package gr.fenvomex.goodysv2.common.application.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gr.fenvomex.goodysv2.ui.promosLanding.PromosLandingRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidePromosLandingRepositoryFactory implements Factory<PromosLandingRepository> {
  @Override
  public PromosLandingRepository get() {
    return providePromosLandingRepository();
  }

  public static AppModule_ProvidePromosLandingRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromosLandingRepository providePromosLandingRepository() {
    // A null from the module raises NullPointerException here instead of reaching the object that
    // asked for the repository.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePromosLandingRepository());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvidePromosLandingRepositoryFactory INSTANCE = new AppModule_ProvidePromosLandingRepositoryFactory();
  }
}
