/*
 * Sets LoyaltyFragment's blurRepository field from a provider. create wraps the provider, and
 * injectMembers takes one repository per call and passes it to the static setter.
 */
package gr.fenvomex.goodysv2.ui.fragment.home.loyalty;

import dagger.MembersInjector;

import gr.fenvomex.goodysv2.data.blur.BlurRepository;

import javax.inject.Provider;

public final class LoyaltyFragment_MembersInjector implements MembersInjector<LoyaltyFragment> {
  private final Provider<BlurRepository> blurRepositoryProvider;

  public LoyaltyFragment_MembersInjector(Provider<BlurRepository> blurRepositoryProvider) {
    this.blurRepositoryProvider = blurRepositoryProvider;
  }

  public static MembersInjector<LoyaltyFragment> create(
      Provider<BlurRepository> blurRepositoryProvider) {
    return new LoyaltyFragment_MembersInjector(blurRepositoryProvider);
  }

  @Override
  public void injectMembers(LoyaltyFragment instance) {
    // The provider is read once per injection, so the provider's scope decides whether fragments
    // share a repository.
    injectBlurRepository(instance, blurRepositoryProvider.get());
  }

  public static void injectBlurRepository(LoyaltyFragment instance,
      BlurRepository blurRepository) {
    // A direct field write, so blurRepository must not be private in LoyaltyFragment.
    instance.blurRepository = blurRepository;
  }
}
