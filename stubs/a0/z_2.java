// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings.Builder (shrunk name a0.z_2):
// the fetch timeout (a) and the minimum fetch interval (b), in seconds, that V0.d_2 applies.
package a0;

public class z_2 {
    /** Fetch timeout in seconds. */
    public long a = 60L;
    /** Minimum fetch interval in seconds (12 hours unless set). */
    public long b = 43200L;

    public z_2() {
    }
}
