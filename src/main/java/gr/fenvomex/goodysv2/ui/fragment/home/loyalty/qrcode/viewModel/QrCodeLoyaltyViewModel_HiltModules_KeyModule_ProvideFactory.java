/*
 * Supplies the QrCodeLoyaltyViewModel name from KeyModule as a Dagger Factory that holds no state.
 */
package gr.fenvomex.goodysv2.ui.fragment.home.loyalty.qrcode.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QrCodeLoyaltyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QrCodeLoyaltyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide returns null, so null never reaches the
    // key set.
    return Preconditions.checkNotNullFromProvides(QrCodeLoyaltyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create first runs, and JVM class
   * initialization makes it thread-safe.
   */
  private static final class InstanceHolder {
    private static final QrCodeLoyaltyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QrCodeLoyaltyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
