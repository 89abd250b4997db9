/*
 * Fills MenuFragment's chatManager field. injectMembers asks the stored provider for a ChatManager
 * on each call and passes it to the static injectChatManager, which assigns the field directly.
 * Because of that direct assignment, the field has to stay visible to this package, so it cannot
 * be private.
 */
package gr.fenvomex.goodysv2.ui.fragment.home.menu;

import dagger.MembersInjector;

import gr.fenvomex.goodysv2.data.chat.ChatManager;

import javax.inject.Provider;

public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<ChatManager> chatManagerProvider;

  public MenuFragment_MembersInjector(Provider<ChatManager> chatManagerProvider) {
    this.chatManagerProvider = chatManagerProvider;
  }

  public static MembersInjector<MenuFragment> create(Provider<ChatManager> chatManagerProvider) {
    return new MenuFragment_MembersInjector(chatManagerProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    injectChatManager(instance, chatManagerProvider.get());
  }

  public static void injectChatManager(MenuFragment instance, ChatManager chatManager) {
    instance.chatManager = chatManager;
  }
}
