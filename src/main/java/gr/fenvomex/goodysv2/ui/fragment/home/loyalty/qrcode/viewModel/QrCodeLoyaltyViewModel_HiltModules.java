/*
 * Registers QrCodeLoyaltyViewModel with Hilt's view-model lookup. BindsModule puts the instance
 * into a ViewModel map under its fully qualified class name, and KeyModule adds the same name to a
 * key set.
 */
package gr.fenvomex.goodysv2.ui.fragment.home.loyalty.qrcode.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QrCodeLoyaltyViewModel_HiltModules {
  private QrCodeLoyaltyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("gr.fenvomex.goodysv2.ui.fragment.home.loyalty.qrcode.viewModel.QrCodeLoyaltyViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(QrCodeLoyaltyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "gr.fenvomex.goodysv2.ui.fragment.home.loyalty.qrcode.viewModel.QrCodeLoyaltyViewModel";
    }
  }
}
