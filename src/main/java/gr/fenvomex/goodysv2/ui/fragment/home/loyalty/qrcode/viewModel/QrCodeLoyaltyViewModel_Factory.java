/*
 * Builds QrCodeLoyaltyViewModel instances for Dagger. Each get call asks the stored provider for a
 * QrCodeRepository and passes it to newInstance, so every call returns a new view model.
 */
package gr.fenvomex.goodysv2.ui.fragment.home.loyalty.qrcode.viewModel;

import dagger.internal.Factory;

import gr.fenvomex.goodysv2.data.qrcodeLoyalty.QrCodeRepository;

import javax.inject.Provider;

public final class QrCodeLoyaltyViewModel_Factory implements Factory<QrCodeLoyaltyViewModel> {
  private final Provider<QrCodeRepository> qrCodeRepositoryProvider;

  public QrCodeLoyaltyViewModel_Factory(Provider<QrCodeRepository> qrCodeRepositoryProvider) {
    this.qrCodeRepositoryProvider = qrCodeRepositoryProvider;
  }

  @Override
  public QrCodeLoyaltyViewModel get() {
    return newInstance(qrCodeRepositoryProvider.get());
  }

  public static QrCodeLoyaltyViewModel_Factory create(
      Provider<QrCodeRepository> qrCodeRepositoryProvider) {
    return new QrCodeLoyaltyViewModel_Factory(qrCodeRepositoryProvider);
  }

  public static QrCodeLoyaltyViewModel newInstance(QrCodeRepository qrCodeRepository) {
    // Static so that code already holding a repository can build the view model without a
    // provider.
    return new QrCodeLoyaltyViewModel(qrCodeRepository);
  }
}
