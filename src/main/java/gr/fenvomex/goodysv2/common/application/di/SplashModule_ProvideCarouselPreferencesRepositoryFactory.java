/*
 * Supplies the CarouselPreferencesRepository binding with no inputs. get() and the static method
 * both call SplashModule.INSTANCE and reject null, and create() returns one shared factory.
 */
package gr.fenvomex.goodysv2.common.application.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gr.fenvomex.goodysv2.data.carousel.CarouselPreferencesRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashModule_ProvideCarouselPreferencesRepositoryFactory implements Factory<CarouselPreferencesRepository> {
  @Override
  public CarouselPreferencesRepository get() {
    return provideCarouselPreferencesRepository();
  }

  public static SplashModule_ProvideCarouselPreferencesRepositoryFactory create() {
    // InstanceHolder is initialized by the JVM on the first create(), so the factory is built once
    // and reused.
    return InstanceHolder.INSTANCE;
  }

  public static CarouselPreferencesRepository provideCarouselPreferencesRepository() {
    return Preconditions.checkNotNullFromProvides(SplashModule.INSTANCE.provideCarouselPreferencesRepository());
  }

  private static final class InstanceHolder {
    private static final SplashModule_ProvideCarouselPreferencesRepositoryFactory INSTANCE = new SplashModule_ProvideCarouselPreferencesRepositoryFactory();
  }
}
