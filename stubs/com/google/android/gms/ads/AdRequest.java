/*
 * Stand-in for Google Mobile Ads' AdRequest, made by its Builder; every load of the stand-in takes
 * it. Network extras only matter to an ad server, which the stand-in does not have, so they are
 * not kept.
 */
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.Objects;

public class AdRequest {
    protected AdRequest(Builder builder) {
        Objects.requireNonNull(builder, "builder");
    }

    public static class Builder {
        public Builder() {
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
