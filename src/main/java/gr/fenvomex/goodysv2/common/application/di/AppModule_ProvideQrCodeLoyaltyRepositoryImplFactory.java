/*
 * Supplies a BlurRepository by calling AppModule.INSTANCE.provideQrCodeLoyaltyRepositoryImpl(),
 * reached either through get() or through the static method of the same name. create() returns one
 * shared factory held in a nested holder class.
 */
package gr.fenvomex.goodysv2.common.application.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gr.fenvomex.goodysv2.data.blur.BlurRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideQrCodeLoyaltyRepositoryImplFactory implements Factory<BlurRepository> {
  @Override
  public BlurRepository get() {
    return provideQrCodeLoyaltyRepositoryImpl();
  }

  public static AppModule_ProvideQrCodeLoyaltyRepositoryImplFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlurRepository provideQrCodeLoyaltyRepositoryImpl() {
    // Preconditions turns a null module result into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideQrCodeLoyaltyRepositoryImpl());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideQrCodeLoyaltyRepositoryImplFactory INSTANCE = new AppModule_ProvideQrCodeLoyaltyRepositoryImplFactory();
  }
}
