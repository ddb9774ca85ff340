/*
 * Stand-in for Google Mobile Ads' RequestConfiguration under the invented name
 * adsconfig.RequestConfig: the child-directed and under-age-of-consent tags, -1 when unspecified.
 */
package adsconfig;

public final class RequestConfig {
    public int childDirectedTag = -1;
    public int underAgeTag = -1;
}
