package android.core.networking.retrofit;

public final class R {
    private R() {
    }

    public static final class string {

        public static final int accessToken = 2131821054;
        public static final int app_name = 2131821057;
        public static final int authenticationLevel = 2131821059;
        public static final int basic_oauth_header = 2131821060;
        public static final int clientId = 2131821087;
        public static final int clientSecret = 2131821088;
        public static final int expiration = 2131821135;
        public static final int refreshToken = 2131821267;

        private string() {
        }
    }
}
