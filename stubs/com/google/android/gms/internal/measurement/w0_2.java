// Stand-in for Firebase Analytics' log-event call (shrunk name
// com.google.android.gms.internal.measurement.w0_2): made with its client, an origin (null for the
// app), the event name, its parameters and a flag; run by m0_2.f.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class w0_2 implements Runnable {

    private final m0_2 client;
    private final String origin;
    private final String name;
    private final Bundle params;
    private final boolean flag;

    public w0_2(m0_2 client, String origin, String name, Bundle params, boolean flag) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params == null ? null : new Bundle(params);
        this.flag = flag;
    }

    @Override
    public void run() {
        client.logEvent(origin, name, params, flag);
    }
}
