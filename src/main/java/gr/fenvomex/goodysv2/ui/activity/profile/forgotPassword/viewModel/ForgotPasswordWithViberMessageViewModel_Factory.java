/*
 * Builds ForgotPasswordWithViberMessageViewModel instances for Dagger from two repository
 * providers. create wraps the providers in a new factory. On every call, get takes one value from
 * each provider and passes both to newInstance, which calls the view model constructor. Whether
 * the repositories are shared between view models depends on how the providers are scoped, not on
 * this class.
 */
package gr.fenvomex.goodysv2.ui.activity.profile.forgotPassword.viewModel;

import dagger.internal.Factory;

import gr.fenvomex.goodysv2.data.countryCodesRepo.CountryCodesRepository;
import gr.fenvomex.goodysv2.data.forgotPasswordWithViberMessageRepo.ForgotPasswordWithViberMessageRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgotPasswordWithViberMessageViewModel_Factory implements Factory<ForgotPasswordWithViberMessageViewModel> {
  private final Provider<CountryCodesRepository> countryCodesRepositoryProvider;

  private final Provider<ForgotPasswordWithViberMessageRepository> forgotPasswordWithViberMessageRepositoryProvider;

  public ForgotPasswordWithViberMessageViewModel_Factory(
      Provider<CountryCodesRepository> countryCodesRepositoryProvider,
      Provider<ForgotPasswordWithViberMessageRepository> forgotPasswordWithViberMessageRepositoryProvider) {
    this.countryCodesRepositoryProvider = countryCodesRepositoryProvider;
    this.forgotPasswordWithViberMessageRepositoryProvider = forgotPasswordWithViberMessageRepositoryProvider;
  }

  @Override
  public ForgotPasswordWithViberMessageViewModel get() {
    // The country codes repository is fetched first and the Viber repository second, which matches
    // the constructor's parameter order.
    return newInstance(countryCodesRepositoryProvider.get(), forgotPasswordWithViberMessageRepositoryProvider.get());
  }

  // Static entry point; it returns a new factory on each call rather than caching one.
  public static ForgotPasswordWithViberMessageViewModel_Factory create(
      Provider<CountryCodesRepository> countryCodesRepositoryProvider,
      Provider<ForgotPasswordWithViberMessageRepository> forgotPasswordWithViberMessageRepositoryProvider) {
    return new ForgotPasswordWithViberMessageViewModel_Factory(countryCodesRepositoryProvider, forgotPasswordWithViberMessageRepositoryProvider);
  }

  // Static so that code already holding both repositories can build the view model without
  // providers.
  public static ForgotPasswordWithViberMessageViewModel newInstance(
      CountryCodesRepository countryCodesRepository,
      ForgotPasswordWithViberMessageRepository forgotPasswordWithViberMessageRepository) {
    return new ForgotPasswordWithViberMessageViewModel(countryCodesRepository, forgotPasswordWithViberMessageRepository);
  }
}
