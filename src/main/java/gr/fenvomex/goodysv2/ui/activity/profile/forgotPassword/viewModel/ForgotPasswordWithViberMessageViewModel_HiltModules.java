/*
 * Registers ForgotPasswordWithViberMessageViewModel with Hilt's view model map through two Dagger
 * modules. BindsModule puts the view model into the map under its fully qualified class name.
 * KeyModule adds the same string to the key set, so the key set names exactly the entry that
 * BindsModule binds.
 */
package gr.fenvomex.goodysv2.ui.activity.profile.forgotPassword.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ForgotPasswordWithViberMessageViewModel_HiltModules {
  /**
   * The private constructor leaves this class as a container for the two nested modules only.
   */
  private ForgotPasswordWithViberMessageViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key must stay identical to the one returned by KeyModule.provide.
     */
    @Binds
    @IntoMap
    @StringKey("gr.fenvomex.goodysv2.ui.activity.profile.forgotPassword.viewModel.ForgotPasswordWithViberMessageViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ForgotPasswordWithViberMessageViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "gr.fenvomex.goodysv2.ui.activity.profile.forgotPassword.viewModel.ForgotPasswordWithViberMessageViewModel";
    }
  }
}
