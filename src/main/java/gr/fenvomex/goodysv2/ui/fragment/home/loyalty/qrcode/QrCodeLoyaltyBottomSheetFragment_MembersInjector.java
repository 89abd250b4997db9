/*
 * Sets the bottom sheet's blurRepository field from a provider, using the same setup as the
 * loyalty fragment. create wraps the provider, and injectMembers takes one repository per call and
 * passes it to the static setter.
 */
package gr.fenvomex.goodysv2.ui.fragment.home.loyalty.qrcode;

import dagger.MembersInjector;

import gr.fenvomex.goodysv2.data.blur.BlurRepository;

import javax.inject.Provider;

public final class QrCodeLoyaltyBottomSheetFragment_MembersInjector implements MembersInjector<QrCodeLoyaltyBottomSheetFragment> {
  private final Provider<BlurRepository> blurRepositoryProvider;

  public QrCodeLoyaltyBottomSheetFragment_MembersInjector(
      Provider<BlurRepository> blurRepositoryProvider) {
    this.blurRepositoryProvider = blurRepositoryProvider;
  }

  public static MembersInjector<QrCodeLoyaltyBottomSheetFragment> create(
      Provider<BlurRepository> blurRepositoryProvider) {
    return new QrCodeLoyaltyBottomSheetFragment_MembersInjector(blurRepositoryProvider);
  }

  @Override
  public void injectMembers(QrCodeLoyaltyBottomSheetFragment instance) {
    // The provider is read once per injection, so the provider's scope decides whether this sheet
    // gets the same repository instance as other screens.
    injectBlurRepository(instance, blurRepositoryProvider.get());
  }

  public static void injectBlurRepository(QrCodeLoyaltyBottomSheetFragment instance,
      BlurRepository blurRepository) {
    // A direct field write, so blurRepository must not be private in the fragment.
    instance.blurRepository = blurRepository;
  }
}
