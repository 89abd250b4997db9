/*
 * Declares the method a Hilt component implements to inject QrCodeLoyaltyBottomSheetFragment.
 */
package gr.fenvomex.goodysv2.ui.fragment.home.loyalty.qrcode;

public interface QrCodeLoyaltyBottomSheetFragment_GeneratedInjector {
  void injectQrCodeLoyaltyBottomSheetFragment(
      QrCodeLoyaltyBottomSheetFragment qrCodeLoyaltyBottomSheetFragment);
}
