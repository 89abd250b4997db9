/*
 * Supplies the SplashCarouselViewModel name from KeyModule as a Dagger Factory that holds no
 * state.
 */
package gr.fenvomex.goodysv2.ui.carousel.pager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashCarouselViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SplashCarouselViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide returns null, so null never reaches the
    // key set.
    return Preconditions.checkNotNullFromProvides(SplashCarouselViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create first runs, and JVM class
   * initialization makes it thread-safe.
   */
  private static final class InstanceHolder {
    private static final SplashCarouselViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplashCarouselViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
