/*
 * Supplies the QrCodeRepository binding. get() forwards to the static provideQrCodeRepositoryImpl,
 * which calls AppModule.INSTANCE and rejects null, and create() returns a single lazily built
 * factory.
 */
package gr.fenvomex.goodysv2.common.application.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gr.fenvomex.goodysv2.data.qrcodeLoyalty.QrCodeRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideQrCodeRepositoryImplFactory implements Factory<QrCodeRepository> {
  @Override
  public QrCodeRepository get() {
    return provideQrCodeRepositoryImpl();
  }

  public static AppModule_ProvideQrCodeRepositoryImplFactory create() {
    // The holder class is initialized on the first call only, so all callers share one instance.
    return InstanceHolder.INSTANCE;
  }

  public static QrCodeRepository provideQrCodeRepositoryImpl() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideQrCodeRepositoryImpl());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideQrCodeRepositoryImplFactory INSTANCE = new AppModule_ProvideQrCodeRepositoryImplFactory();
  }
}
