// Stand-in for the Sift Android SDK (not served on Maven Central): the static session calls the
// shells make. Plain: it keeps the open config and the user id; it gathers no device data and
// sends nothing.
package siftscience.android;

import android.content.Context;

public final class Sift {

    public static final class Config {
        public final String accountId;
        public final String beaconKey;

        Config(String accountId, String beaconKey) {
            this.accountId = accountId;
            this.beaconKey = beaconKey;
        }

        public static final class Builder {
            private String accountId;
            private String beaconKey;

            public Builder withAccountId(String accountId) {
                this.accountId = accountId;
                return this;
            }

            public Builder withBeaconKey(String beaconKey) {
                this.beaconKey = beaconKey;
                return this;
            }

            public Config build() {
                return new Config(accountId, beaconKey);
            }
        }
    }

    private static Config config;
    private static boolean paused;
    private static String userId;

    private Sift() {
    }

    public static synchronized void open(Context context, Config config) {
        Sift.config = config;
        paused = false;
    }

    public static synchronized void collect() {
    }

    public static synchronized void pause() {
        paused = true;
    }

    public static synchronized void resume(Context context) {
        paused = false;
    }

    public static synchronized void close() {
        config = null;
    }

    public static synchronized void setUserId(String userId) {
        Sift.userId = userId;
    }

    public static synchronized void unsetUserId() {
        userId = null;
    }

    public static synchronized void upload() {
    }
}
