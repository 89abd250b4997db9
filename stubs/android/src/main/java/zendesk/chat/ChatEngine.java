// Stand-in for the Zendesk Chat SDK (zendesk.chat): not the real library.
package zendesk.chat;

import zendesk.messaging.Engine;

public final class ChatEngine implements Engine {
    private ChatEngine() {}

    public static ChatEngine engine() {
        return new ChatEngine();
    }

    /** The department and visitor set on Chat.INSTANCE, one "label: value" a line. */
    @Override
    public String describe() {
        ChatProvidersConfiguration c = Chat.INSTANCE.providersConfiguration;
        if (c == null) return "";
        StringBuilder s = new StringBuilder("Department: ").append(c.getDepartment());
        VisitorInfo v = c.getVisitorInfo();
        if (v != null) {
            s.append("\nName: ").append(v.getName())
                    .append("\nEmail: ").append(v.getEmail())
                    .append("\nPhone: ").append(v.getPhoneNumber());
        }
        return s.toString();
    }
}
