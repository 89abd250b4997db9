/*
 * Registers PromosLandingViewModel with Hilt's view-model lookup. BindsModule binds the view model
 * into a ViewModel map keyed by its fully qualified class name. KeyModule adds that same name to
 * the Hilt key set. The two string literals are identical so that the key-set entry names the map
 * entry.
 */
package gr.fenvomex.goodysv2.ui.promosLanding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PromosLandingViewModel_HiltModules {
  private PromosLandingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("gr.fenvomex.goodysv2.ui.promosLanding.PromosLandingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PromosLandingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "gr.fenvomex.goodysv2.ui.promosLanding.PromosLandingViewModel";
    }
  }
}
