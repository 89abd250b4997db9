/*
 * Supplies the CountryCodesRepository binding by delegating both get() and the static
 * provideCountryCodesRepositoryImpl to AppModule.INSTANCE, rejecting a null result through
 * Preconditions.
 */
package gr.fenvomex.goodysv2.common.application.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gr.fenvomex.goodysv2.data.countryCodesRepo.CountryCodesRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideCountryCodesRepositoryImplFactory implements Factory<CountryCodesRepository> {
  @Override
  public CountryCodesRepository get() {
    return provideCountryCodesRepositoryImpl();
  }

  public static AppModule_ProvideCountryCodesRepositoryImplFactory create() {
    // The JVM initializes InstanceHolder only on the first create(), so the single factory is
    // built lazily and exactly once. Every later call returns that same object.
    return InstanceHolder.INSTANCE;
  }

  public static CountryCodesRepository provideCountryCodesRepositoryImpl() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCountryCodesRepositoryImpl());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideCountryCodesRepositoryImplFactory INSTANCE = new AppModule_ProvideCountryCodesRepositoryImplFactory();
  }
}
