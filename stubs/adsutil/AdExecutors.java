/*
 * Stand-in for Google Mobile Ads' executors under the invented name adsutil.AdExecutors: each runs
 * a task on a new background thread.
 */
package adsutil;

import java.util.concurrent.Executor;

public final class AdExecutors {
    public static final Executor background = task -> new Thread(task, "ads-background").start();
    public static final Executor lightweight = task -> new Thread(task, "ads-lightweight").start();

    private AdExecutors() {
    }
}
