/*
 * Supplies the forgot-password message repository binding. Both get() and the static method
 * delegate to AppModule.INSTANCE, and a null from the module fails with NullPointerException.
 * create() returns one lazily built factory shared by all callers.
 */
package gr.fenvomex.goodysv2.common.application.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gr.fenvomex.goodysv2.data.forgotPasswordWithViberMessageRepo.ForgotPasswordWithViberMessageRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideForgotPasswordWithViberMessageRepositoryImpFactory implements Factory<ForgotPasswordWithViberMessageRepository> {
  @Override
  public ForgotPasswordWithViberMessageRepository get() {
    return provideForgotPasswordWithViberMessageRepositoryImp();
  }

  public static AppModule_ProvideForgotPasswordWithViberMessageRepositoryImpFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForgotPasswordWithViberMessageRepository provideForgotPasswordWithViberMessageRepositoryImp(
      ) {
    // Nothing is stored between calls. Whether callers get the same repository each time therefore
    // depends only on what the module method returns.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideForgotPasswordWithViberMessageRepositoryImp());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideForgotPasswordWithViberMessageRepositoryImpFactory INSTANCE = new AppModule_ProvideForgotPasswordWithViberMessageRepositoryImpFactory();
  }
}
