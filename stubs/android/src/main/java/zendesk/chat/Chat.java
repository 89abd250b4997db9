// Stand-in for the Zendesk Chat SDK (zendesk.chat): not the real library.
package zendesk.chat;

import android.content.Context;

public final class Chat {
    public static final Chat INSTANCE = new Chat();
    volatile ChatProvidersConfiguration providersConfiguration;

    private Chat() {}

    public static void init(Context context, String accountKey, String applicationId) {}

    public void setChatProvidersConfiguration(ChatProvidersConfiguration configuration) {
        providersConfiguration = configuration;
    }

    /** Forgets the visitor; the department stays. */
    public void resetIdentity() {
        ChatProvidersConfiguration c = providersConfiguration;
        if (c != null) providersConfiguration = ChatProvidersConfiguration.builder().withDepartment(c.getDepartment()).build();
    }
}
