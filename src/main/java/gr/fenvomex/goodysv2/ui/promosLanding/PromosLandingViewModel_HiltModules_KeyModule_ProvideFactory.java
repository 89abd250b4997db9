/*
 * Gives Dagger the view model's key string. get and provide both return KeyModule.provide() after
 * a not-null check. create hands back one shared instance from a holder class, which Java
 * initializes on first access; one instance is enough because the factory keeps no state.
 */
package gr.fenvomex.goodysv2.ui.promosLanding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromosLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PromosLandingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PromosLandingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PromosLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromosLandingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
