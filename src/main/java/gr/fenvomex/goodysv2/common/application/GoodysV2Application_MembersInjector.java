/*
 * Injects a GoodysV2Application by pulling an AccountRepository and a ChatManager from their
 * providers and assigning them directly to its fields.
 */
package gr.fenvomex.goodysv2.common.application;

import dagger.MembersInjector;

import gr.fenvomex.goodysv2.data.account.AccountRepository;
import gr.fenvomex.goodysv2.data.chat.ChatManager;

import javax.inject.Provider;

public final class GoodysV2Application_MembersInjector implements MembersInjector<GoodysV2Application> {
  /**
   * Providers are kept rather than instances, so each injectMembers call asks anew; the binding's
   * scope decides whether get returns a new or shared object.
   */
  private final Provider<AccountRepository> accountRepoProvider;

  private final Provider<ChatManager> chatManagerProvider;

  public GoodysV2Application_MembersInjector(Provider<AccountRepository> accountRepoProvider,
      Provider<ChatManager> chatManagerProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  public static MembersInjector<GoodysV2Application> create(
      Provider<AccountRepository> accountRepoProvider, Provider<ChatManager> chatManagerProvider) {
    return new GoodysV2Application_MembersInjector(accountRepoProvider, chatManagerProvider);
  }

  /**
   * The repository is fetched first, so a failing account provider stops before the chat manager
   * is requested.
   */
  @Override
  public void injectMembers(GoodysV2Application instance) {
    injectAccountRepo(instance, accountRepoProvider.get());
    injectChatManager(instance, chatManagerProvider.get());
  }

  /**
   * Direct field assignment requires GoodysV2Application's fields to be non-private.
   */
  public static void injectAccountRepo(GoodysV2Application instance,
      AccountRepository accountRepo) {
    instance.accountRepo = accountRepo;
  }

  public static void injectChatManager(GoodysV2Application instance, ChatManager chatManager) {
    instance.chatManager = chatManager;
  }
}
