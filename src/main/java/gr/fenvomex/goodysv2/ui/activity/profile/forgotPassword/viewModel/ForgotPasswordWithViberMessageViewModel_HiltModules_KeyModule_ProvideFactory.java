/*
 * Dagger factory that supplies the view model key string from KeyModule.provide. create returns
 * one shared instance, kept in a lazily loaded holder class. get and provide both yield the key,
 * and provide rejects a null result from the module.
 */
package gr.fenvomex.goodysv2.ui.activity.profile.forgotPassword.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgotPasswordWithViberMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForgotPasswordWithViberMessageViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the same shared instance every time, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so get never returns
    // null.
    return Preconditions.checkNotNullFromProvides(ForgotPasswordWithViberMessageViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialized only when create first reads INSTANCE, so class initialization
  // gives a one-time, thread-safe setup.
  private static final class InstanceHolder {
    private static final ForgotPasswordWithViberMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgotPasswordWithViberMessageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
