/*
 * Stand-in for Google Mobile Ads' request configuration parcel under the invented name
 * adsclient.RequestConfigParcel: a copy of a RequestConfig's tags for the ads client.
 */
package adsclient;

import adsconfig.RequestConfig;

public final class RequestConfigParcel {
    private final int childDirectedTag;
    private final int underAgeTag;

    public RequestConfigParcel(RequestConfig config) {
        this.childDirectedTag = config.childDirectedTag;
        this.underAgeTag = config.underAgeTag;
    }
}
