/*
 * Supplies the AccountRepository binding: get() and the static provideAccountRepository both call
 * AppModule.INSTANCE.provideAccountRepository(), and create() hands back one shared factory object
 * kept in a nested holder class.
 */
package gr.fenvomex.goodysv2.common.application.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gr.fenvomex.goodysv2.data.account.AccountRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAccountRepositoryFactory implements Factory<AccountRepository> {
  @Override
  public AccountRepository get() {
    return provideAccountRepository();
  }

  public static AppModule_ProvideAccountRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountRepository provideAccountRepository() {
    // Throws NullPointerException if the module method returns null. No result is cached here, so
    // every call runs the module method again.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAccountRepository());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideAccountRepositoryFactory INSTANCE = new AppModule_ProvideAccountRepositoryFactory();
  }
}
