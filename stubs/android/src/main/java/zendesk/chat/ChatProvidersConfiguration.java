// Stand-in for the Zendesk Chat SDK (zendesk.chat): not the real library.
package zendesk.chat;

public final class ChatProvidersConfiguration {
    private final String department;
    private final VisitorInfo visitorInfo;

    private ChatProvidersConfiguration(String department, VisitorInfo visitorInfo) {
        this.department = department;
        this.visitorInfo = visitorInfo;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getDepartment() {
        return department;
    }

    public VisitorInfo getVisitorInfo() {
        return visitorInfo;
    }

    public static final class Builder {
        private String department;
        private VisitorInfo visitorInfo;

        public Builder withDepartment(String department) {
            this.department = department;
            return this;
        }

        public Builder withVisitorInfo(VisitorInfo visitorInfo) {
            this.visitorInfo = visitorInfo;
            return this;
        }

        public ChatProvidersConfiguration build() {
            return new ChatProvidersConfiguration(department, visitorInfo);
        }
    }
}
