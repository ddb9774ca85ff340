// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings, for its Builder: the fetch
// timeout and the minimum fetch interval, in seconds, that V0.d_2 applies.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        public long fetchTimeoutInSeconds = 60L;
        /** 12 hours unless set. */
        public long minimumFetchIntervalInSeconds = 43200L;

        public Builder() {
        }
    }
}
