/*
 * Builds a ChatManager from an application Context and an AccountRepository. get() pulls one value
 * from each stored Provider and passes both to the static provideChatManager, which calls
 * ChatModule.INSTANCE and rejects a null result. Unlike the argument-free factories, create()
 * makes a new factory on each call because each factory captures the providers it is given.
 */
package gr.fenvomex.goodysv2.common.application.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gr.fenvomex.goodysv2.data.account.AccountRepository;
import gr.fenvomex.goodysv2.data.chat.ChatManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatModule_ProvideChatManagerFactory implements Factory<ChatManager> {
  private final Provider<Context> appContextProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public ChatModule_ProvideChatManagerFactory(Provider<Context> appContextProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public ChatManager get() {
    // The context is fetched before the account repository on every get(). Whether those providers
    // return the same objects each time is decided by the providers, not by this class.
    return provideChatManager(appContextProvider.get(), accountRepositoryProvider.get());
  }

  public static ChatModule_ProvideChatManagerFactory create(Provider<Context> appContextProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ChatModule_ProvideChatManagerFactory(appContextProvider, accountRepositoryProvider);
  }

  public static ChatManager provideChatManager(Context appContext,
      AccountRepository accountRepository) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ChatModule.INSTANCE.provideChatManager(appContext, accountRepository));
  }
}
