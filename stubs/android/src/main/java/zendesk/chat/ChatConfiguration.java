// Stand-in for the Zendesk Chat SDK (zendesk.chat): not the real library.
package zendesk.chat;

import zendesk.configurations.Configuration;

public final class ChatConfiguration implements Configuration {
    private ChatConfiguration() {}

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder withAgentAvailabilityEnabled(boolean enabled) {
            return this;
        }

        public ChatConfiguration build() {
            return new ChatConfiguration();
        }
    }
}
