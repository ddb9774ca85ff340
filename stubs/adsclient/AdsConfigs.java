/*
 * Stand-in for Google Mobile Ads' client configuration singleton under the invented name
 * adsclient.AdsConfigs: instance.flags reads configuration flags (a9 values such as B8.ya).
 */
package adsclient;

public final class AdsConfigs {
    public static final AdsConfigs instance = new AdsConfigs();

    public final AdsFlags flags = new AdsFlags();

    private AdsConfigs() {
    }
}
