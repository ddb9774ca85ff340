/*
 * Runs one of many small deferred actions, chosen by the integer kind, on two untyped slots,
 * target and payload, which each case casts to the types it needs. Three constructors fill these
 * final fields in different argument orders, and one of them fixes kind 16. run() switches on
 * kind, and every numbered case returns when it finishes. The cases cover window and view updates,
 * reflective activity calls, work scheduling, billing callbacks and timeouts, ad requests and
 * click URLs, IPC connection and timeout handling, API client sign-in, and a stored app-set ID.
 * Any other kind runs the default branch, which initializes a measurement component graph and
 * applies consent defaults. toString behaves differently only for kind 27.
 */
package tasks;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.internal.ads.B8;
import com.google.android.gms.internal.ads.Bo;
import com.google.android.gms.internal.ads.Bx;
import com.google.android.gms.internal.ads.Dc;
import com.google.android.gms.internal.ads.Dx;
import com.google.android.gms.internal.ads.GL;
import com.google.android.gms.internal.ads.Pn;
import com.google.android.gms.internal.ads.dD;
import com.google.android.gms.internal.ads.hx;
import com.google.android.gms.internal.ads.rd;
import com.google.android.gms.internal.ads.t5;
import com.google.android.gms.internal.measurement.F4_2;
import com.google.android.gms.internal.measurement.k2_2;
import com.pelmerel.books.helper.InAppHelper;
import com.pelmerel.books.helper.InAppHelperDispatcher;
import com.pelmerel.books.helper.InAppPurchaseCallback;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import t2.C1_2;
import t2.t1_2;

// Runnable that performs one of several small deferred actions, selected by kind.
public final class DispatchingTask implements Runnable
{
    /**
     * Selects the branch in run(). Any value outside 0 to 28 falls to the default branch, so an
     * unexpected kind runs the measurement initialization rather than failing.
     */
    public final int kind;
    /**
     * First operand. Its runtime type depends on kind, and no check is made at construction, so a
     * mismatch only shows up as a ClassCastException inside run().
     */
    public final Object target;
    /**
     * Second operand, cast per case like target. Some cases ignore target and read only this
     * field, and others ignore this field.
     */
    public final Object payload;

    //case 16
    public DispatchingTask(Bo bo, Long o)
    {
        // The Long should come from SystemClock.elapsedRealtime(), because case 16 subtracts it
        // from that clock. For example, a start of 5000 that runs at 5750 reports 750.
        this.kind = 16;
        this.target = bo;
        this.payload = o;
    }

    /**
     * Each case casts target and payload, does its work on the calling thread and returns. An
     * exception escapes run() only where a case does not catch it.
     */
    @Override
    public final void run()
    {
        switch (kind)
        {
            case 0:
            {
                // e.r(o) runs before the window check, so it happens even when the view is null or
                // detached.
                k.n_2 n = (k.n_2) payload;
                j.o_2 o = n.B;
                if (o != null)
                {
                    j.m_2 e = o.e;
                    if (e != null)
                    {
                        e.r(o);
                    }
                }
                View view = (View) n.G;
                // n.R is only updated while the view is attached to a window, which means it has a
                // non-null window token. Otherwise it keeps its old value.
                if (view != null && view.getWindowToken() != null)
                {
                    j.y_2 i = (k.i_2) target;
                    // If i.b() is false, target becomes n.R only after i.d(0, 0, false, false) has
                    // run, and only when i.f is set. If i.f is null, nothing is assigned.
                    if (!i.b())
                    {
                        if (i.f != null)
                        {
                            i.d(0, 0, false, false);
                            n.R = (k.i_2) target;
                        }
                    } else
                    {
                        n.R = (k.i_2) target;
                    }
                }
                // Cleared on every path, including when the view is null or detached.
                n.T = null;
                return;
            }
            // Uses only payload and calls c() on its A field. target is ignored.
            case 1:
            {
                ((o.d_2) payload).A.c();
                return;
            }
            // Stores payload into target's z field and overwrites any earlier value. A null
            // payload is stored as is.
            case 2:
            {
                ((C.i_2) target).z = payload;
                return;
            }
            // payload must be the same callbacks instance that was registered on this Application,
            // or the unregister call has no effect.
            case 3:
            {
                ((Application) target).unregisterActivityLifecycleCallbacks((C.i_2) payload);
                return;
            }
            case 4:
            {
                try
                {
                    // When C.j_2.d is present it is called with a fourth argument, a reason
                    // string. Otherwise the three-argument C.j_2.e is used. Both receive target
                    // first, then payload and false.
                    if (C.j_2.d != null)
                    {
                        C.j_2.d.invoke(target, payload, false, "AppCompat recreation");
                        return;
                    }
                    C.j_2.e.invoke(target, payload, false);
                } catch (RuntimeException e)
                {
                    // Only an exact RuntimeException, not a subclass, whose message starts with
                    // "Unable to stop" is rethrown. Every other RuntimeException is dropped
                    // without a log. Any other Throwable is logged under ActivityRecreator and
                    // dropped.
                    if (e.getClass() == RuntimeException.class &&
                            e.getMessage() != null && e.getMessage().startsWith("Unable to stop"))
                    {
                        throw e;
                    }
                } catch (Throwable throwable)
                {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", throwable);
                }
                return;
            }
            case 5:
            {
                // The message built from target's a field is logged before payload's a.c()
                // receives target, so the log always comes before the scheduling call.
                H0.o_2.h().d(J0.a_2.d, f2.b_2.p("Scheduling work ", ((Q0.j_2) target).a));
                ((J0.a_2) payload).a.c((Q0.j_2) target);
                return;
            }
            case 6:
            {
                // payload.e is read once per element. Each element stores the value in b and then
                // passes its current d field and the value to d(). An empty list does nothing.
                for (N0.c_2 c2 : (List<N0.c_2>) target)
                {
                    Object value = ((O0.d_2) payload).e;
                    c2.b = value;
                    c2.d(c2.d, value);
                }
                return;
            }
            case 7:
            {
                // The finally block makes target.a() run even when the payload runnable throws.
                // The exception still leaves run() afterwards.
                try
                {
                    ((Runnable) payload).run();
                }
                finally
                {
                    ((R0.i_2) target).a();
                }
                return;
            }
            case 8:
            {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) payload;
                // G is tested and H is called under the worker's F lock, so another thread holding
                // F cannot change G between the test and the call. When G is set, H gets a fresh
                // H0.l_2 through k(). Otherwise H gets target through m().
                synchronized (worker.F)
                {
                    if (worker.G)
                    {
                        ((ConstraintTrackingWorker) payload).H.k(new H0.l_2());
                    } else
                    {
                        ((ConstraintTrackingWorker) payload).H.m((c3.a_2) target);
                    }
                }
                return;
            }
            case 9:
            {
                j1.f_2 f2 = (j1.f_2) target;
                j1.t_2 t2 = (j1.t_2) payload;
                // getClass() serves as a null check: a null target throws NullPointerException
                // before anything is recorded.
                f2.getClass();
                j1.l_2 l2 = j1.I_2.l;
                // Records the codes 24 and 9 with the shared result j1.I_2.l through f2.v. The
                // same result then goes to the payload callback together with the fixed details
                // object.
                f2.v(24, 9, l2);
                com.google.android.gms.internal.play_billing.z_2 z = com.google.android.gms.internal.play_billing.C_2.A;
                com.google.android.gms.internal.play_billing.T_2 details = com.google.android.gms.internal.play_billing.T_2.D;
                ((InAppPurchaseCallback) t2).onQueryResult(l2, details);
                return;
            }
            case 10:
            {
                // Acts as a timeout guard. A still-pending future is cancelled with interruption
                // allowed, a message is logged, and the optional payload runnable runs. A finished
                // or already cancelled future makes this case a no-op.
                Future<?> future = (Future<?>) target;
                if (!future.isDone() && !future.isCancelled())
                {
                    Runnable runnable = (Runnable) payload;
                    future.cancel(true);
                    com.google.android.gms.internal.play_billing.n0_2.f("BillingClient", "Async task is taking too long, cancel it!");
                    // payload may be null. In that case only the cancellation and the log happen.
                    if (runnable != null)
                    {
                        runnable.run();
                    }
                }
                return;
            }
            case 11:
            {
                // Follows the same pattern as case 9 but records code 7 and dispatches an empty
                // list. payload must be an InAppHelperDispatcher, or the cast fails before
                // dispatch.
                j1.f_2 f2 = (j1.f_2) target;
                j1.s_2 s = (j1.s_2) payload;
                f2.getClass();
                j1.l_2 l2 = j1.I_2.l;
                f2.v(24, 7, l2);
                ArrayList list = new ArrayList<>();
                InAppHelperDispatcher dispatcher = (InAppHelperDispatcher) s;
                dispatcher.dispatch(l2, list);
                return;
            }
            case 12:
            {
                j1.f_2 f2 = (j1.f_2) target;
                j1.l_2 l2 = (j1.l_2) payload;
                // When f2.e.b is set, payload's result goes to InAppHelper.onPurchasesUpdated with
                // a null purchase list. Otherwise only a log line is written and the result is
                // dropped.
                if (f2.e.b != null)
                {
                    InAppHelper.onPurchasesUpdated(((InAppPurchaseCallback) f2.e.b).inAppHelper, l2, null);
                } else
                {
                    com.google.android.gms.internal.play_billing.n0_2.f("BillingClient", "No valid listener is set in BroadcastManager");
                }
                return;
            }
            case 13:
            {
                j1.f_2 f2 = (j1.f_2) target;
                j1.c_2 c2 = (j1.c_2) payload;
                f2.getClass();
                j1.l_2 l2 = j1.I_2.l;
                // Records code 3 with the shared result j1.I_2.l, and the callback then receives
                // only that result, without a details object.
                f2.v(24, 3, l2);
                ((InAppPurchaseCallback) c2).onBillingResponse(l2);
                return;
            }
            case 14:
            {
                H1.L0_2 l02 = (H1.L0_2) target;
                j2.a_2 a2 = (j2.a_2) payload;
                l02.getClass();
                // The view is unwrapped from payload by j2.b_2.V1 and added to the container k.
                // Anything other than a View makes the cast throw before addView.
                View view = (View) j2.b_2.V1(a2);
                l02.k.addView(view);
                return;
            }
            // Sets payload as the window background of the A field reached through target.c. A
            // null payload is passed straight to setBackgroundDrawable.
            case 15:
            {
                ((J1.l_2) ((J1.j_2) target).c).A.getWindow().setBackgroundDrawable((Drawable) payload);
                return;
            }
            case 16:
            {
                Bo bo = (Bo) target;
                Long d = (Long) payload;
                // getClass() only checks that G1.m_2.A.j is non-null. The elapsed time itself is
                // read from SystemClock directly.
                G1.m_2.A.j.getClass();
                // Reports under the key cld_r the milliseconds since payload. For example, a
                // payload of 12000 and a clock of 12450 give 450.
                androidx.recyclerview.widget.c_2.k(bo, "cld_r", SystemClock.elapsedRealtime() - d);
                return;
            }
            case 17:
            {
                R1.i_2 i2 = (R1.i_2) target;
                Pn[] b = (Pn[]) payload;
                i2.getClass();
                // Only the first array element is used. The array must have at least one slot, and
                // a null first element makes the case a no-op.
                Pn pn = b[0];
                if (pn != null)
                {
                    dD d1 = Bx.G0(pn);
                    hx hX = i2.E;
                    // The converted item is added at the head of a while holding hX's lock. It
                    // therefore comes before existing entries for any reader that takes from the
                    // front.
                    synchronized (hX)
                    {
                        hX.a.addFirst(d1);
                    }
                }
                return;
            }
            case 18:
            {
                R1.a_2 a2 = (R1.a_2) target;
                String s = (String) payload;
                a2.getClass();
                // Uri.parse does not validate its input, so even a malformed string reaches the
                // signal step and the final call.
                Uri uri = Uri.parse(s);
                try
                {
                    // The flag B8.nb, read through H1.r_2.d.c, picks a2.d over a2.c only when the
                    // flag is true and a2.d is non-null. Both receive the same uri, a, b and null.
                    boolean appendSignal = (Boolean) H1.r_2.d.c.a(B8.nb);
                    if (appendSignal && a2.d != null)
                    {
                        uri = a2.d.a(uri, a2.a, a2.b, null);
                    } else
                    {
                        uri = a2.c.a(uri, a2.a, a2.b, null);
                    }
                } catch (t5 e)
                {
                    // On t5 the unmodified parsed uri is kept, so the click below is still
                    // recorded, just without the appended signal.
                    L1.g_2.c("Failed to append the click signal to URL: ", e);
                    G1.m_2.A.g.h("TaggingLibraryJsInterface.recordClick", e);
                }
                // Runs after both the success path and the t5 path, with the possibly rewritten
                // uri.
                a2.i.a(uri.toString(), null);
                return;
            }
            case 19:
            {
                A1.e_2 e2 = (A1.e_2) target;
                H1.J0_2 request = (H1.J0_2) payload;
                e2.getClass();
                try
                {
                    // request is combined with e2.a by H1.k1_2.a and sent through e2.b.V3. A
                    // RemoteException is only logged, so the caller gets no failure signal.
                    e2.b.V3(H1.k1_2.a(e2.a, request));
                } catch (RemoteException e)
                {
                    L1.g_2.e("Failed to load ad.", e);
                }
                return;
            }
            case 20:
            {
                A1.l_2 l2 = (A1.l_2) target;
                A1.g_2 g2 = (A1.g_2) payload;
                try
                {
                    // An IllegalStateException from z.b is reported through rd for this view's
                    // context instead of propagating to the caller of run().
                    l2.z.b(g2.a);
                } catch (IllegalStateException e2)
                {
                    rd a1 = rd.a(l2.getContext());
                    a1.b("BaseAdView.loadAd", e2);
                }
                return;
            }
            case 21:
            {
                Z1.m_2 m2 = (Z1.m_2) target;
                IBinder iBinder = (IBinder) payload;
                // Every change to m2's B and z fields in this case happens under m2's monitor.
                synchronized (m2)
                {
                    if (iBinder == null)
                    {
                        // A null binder fails the connection with code 0 and a fixed message, and
                        // z is left unchanged.
                        m2.a(0, "Null service connection");
                    } else
                    {
                        try
                        {
                            m2.B = new Z1.n_2(iBinder);
                        } catch (RemoteException remoteException)
                        {
                            m2.a(0, remoteException.getMessage());
                            // break leaves the switch, and the synchronized block exits normally.
                            // z stays unchanged and no Z1.k_2 task is queued.
                            break;
                        }
                        // z is set to 2 only after B was built from the binder. The Z1.k_2 task is
                        // then queued on the executor held in m2.E.c rather than run inline.
                        m2.z = 2;
                        ((ScheduledExecutorService) m2.E.c).execute(new Z1.k_2(m2, 0));
                    }
                }
                return;
            }
            case 22:
            {
                Z1.m_2 g = (Z1.m_2) target;
                // The request id a selects the entry in D. If no entry exists for that id, for
                // instance because it was already removed, the case does nothing.
                int i = ((Z1.p_2) payload).a;
                synchronized (g)
                {
                    Z1.p_2 p2 = (Z1.p_2) g.D.get(i);
                    if (p2 != null)
                    {
                        Log.w("MessengerIpcClient", "Timing out request: " + i);
                        // The entry is removed before a() fails it with the timeout exception, and
                        // g.c() runs only after the map has changed.
                        g.D.remove(i);
                        p2.a(new Q3.v_2("Timed out waiting for response", null));
                        g.c();
                    }
                }
                return;
            }
            case 23:
            {
                j1.h_2 h2 = (j1.h_2) payload;
                c2.e_2 manager = (c2.e_2) h2.E;
                // Looks up the entry in manager.I keyed by h2.A. When none is registered, the
                // whole case does nothing.
                Object entry = manager.I.get((c2.a_2) h2.A);
                c2.p_2 p2 = (c2.p_2) entry;
                if (p2 != null)
                {
                    // A code of 0 in target.A takes the success path. Any other code is passed
                    // unchanged to p2.l.
                    if (((a2.b_2) target).A == 0)
                    {
                        // B is set first so that a later case-24 completion also calls c(). When
                        // g() is true, c() runs now only if an accessor is already stored in C.
                        h2.B = true;
                        Object client = h2.z;
                        if (((b2.c_2) client).g())
                        {
                            if (h2.B)
                            {
                                d2.j_2 accessor = (d2.j_2) h2.C;
                                if (accessor != null)
                                {
                                    ((b2.c_2) h2.z).c(accessor, (Set) h2.D);
                                }
                            }
                        } else
                        {
                            // When g() is false, c() is called with a null accessor and the
                            // client's own a(). A SecurityException is logged, reported through
                            // b(), and turned into p2.l with a new a2.b_2(10).
                            try
                            {
                                Object apiClient = ((j1.h_2) payload).z;
                                ((b2.c_2) apiClient).c(null, ((b2.c_2) apiClient).a());
                            } catch (SecurityException e)
                            {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                ((b2.c_2) h2.z).b("Failed to get service from broker.");
                                p2.l(new a2.b_2(10), null);
                            }
                        }
                    } else
                    {
                        p2.l((a2.b_2) target, null);
                    }
                }
                return;
            }
            case 24:
            {
                // A nonzero code at either level goes to y.F.d. Otherwise an accessor is built
                // from the returned binder and stored on h2 together with y.C.
                c2.y_2 y = (c2.y_2) payload;
                v2.i_2 response = (v2.i_2) target;
                f2.c_2 defaultValue = c2.y_2.G;
                a2.b_2 result = response.A;
                if (result.A == 0)
                {
                    d2.v_2 resolveResponse = response.B;
                    t3.v0_2.k(resolveResponse);
                    result = resolveResponse.B;
                    if (result.A == 0)
                    {
                        j1.h_2 h2 = y.F;
                        IBinder iBinder = resolveResponse.A;
                        d2.j_2 accessor = null;
                        if (iBinder != null)
                        {
                            int i = d2.a_2.A;
                            // queryLocalInterface returns the in-process object when the binder is
                            // local. Otherwise a d2.N_2 wrapper with the same descriptor is
                            // created around the binder.
                            IInterface iI = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if (iI instanceof d2.j_2)
                            {
                                accessor = (d2.j_2) iI;
                            } else
                            {
                                accessor = new d2.N_2(iBinder, "com.google.android.gms.common.internal.IAccountAccessor", 2);
                            }
                        }
                        h2.getClass();
                        Set scopes;
                        // Both the accessor and y.C must be non-null. scopes is assigned inside
                        // the condition, so it is only read after the accessor check passes.
                        if (accessor != null && (scopes = y.C) != null)
                        {
                            h2.C = accessor;
                            h2.D = scopes;
                            // C and D are stored even when B is false, so case 23 can call c()
                            // with them later once B is set.
                            if (h2.B)
                            {
                                ((b2.c_2) h2.z).c(accessor, scopes);
                            }
                        } else
                        {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            // A null binder or null scopes is logged through Log.wtf and reported
                            // to h2.d as a failure with code 4.
                            h2.d(new a2.b_2(4));
                        }
                    } else
                    {
                        // Reached when the outer code was 0 but the resolve code is not. The
                        // failure is logged with the result's string form and passed to y.F.d.
                        String s1 = String.valueOf(result);
                        Exception exception = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(s1), exception);
                        y.F.d(result);
                    }
                } else
                {
                    y.F.d(result);
                }

                // Runs after the success path and after both failure paths, so y.E.f() is called
                // exactly once per run of this case.
                y.E.f();
                return;
            }
            // Only dereferences payload. A null payload throws NullPointerException, and nothing
            // else happens.
            case 25:
            {
                ((c2.l_2) payload).getClass();
                return;
            }
            case 26:
            {
                m2.f_2 f2 = (m2.f_2) target;
                x2.i_2 i2 = (x2.i_2) payload;
                Context context = f2.a;
                // Reads the stored ID and its last-used time from the preferences returned by
                // m2.f_2.b(context). A time of -1 means none was stored.
                String s = m2.f_2.b(context).getString("app_set_id", null);
                long j = m2.f_2.b(f2.a).getLong("app_set_id_last_used_time", -1L);
                // The deadline is a fixed interval after the last use. With no stored time the
                // deadline is -1, which the current time always exceeds, so a new ID is made.
                long l = j != -1L ? 33696000000L + j : -1L;
                if (s == null || System.currentTimeMillis() > l)
                {
                    // A new random UUID replaces an ID that is missing or past its deadline.
                    s = UUID.randomUUID().toString();
                    try
                    {
                        // commit() writes synchronously and returns false on failure. The failure
                        // is logged and raised as m2.e_2, which the catch below hands to i2.a.l.
                        if (!m2.f_2.b(context).edit().putString("app_set_id", s).commit())
                        {
                            String s1 = String.valueOf(context.getPackageName());
                            Log.e("AppSet", s1.length() != 0 ? "Failed to store app set ID generated for App ".concat(s1) : new String("Failed to store app set ID generated for App "));
                            throw new m2.e_2("Failed to store the app set ID.");
                        }
                        // Runs after the ID is written and before the creation time is stored. Any
                        // m2.e_2 it throws goes to the same catch.
                        m2.f_2.c(context);
                        SharedPreferences sharedPreferences = m2.f_2.b(context);
                        long l1 = System.currentTimeMillis();
                        // The creation time is stored in a separate commit. If that commit fails,
                        // the case aborts with m2.e_2 even though the new ID was already saved.
                        boolean b = sharedPreferences.edit().putLong("app_set_id_creation_time", l1).commit();
                        if (!b)
                        {
                            String s1 = String.valueOf(context.getPackageName());
                            Log.e("AppSet", s1.length() != 0 ? "Failed to store app set ID creation time for App ".concat(s1) : new String("Failed to store app set ID creation time for App "));
                            throw new m2.e_2("Failed to store the app set ID creation time.");
                        }
                    } catch (m2.e_2 e)
                    {
                        // The error goes to i2.a.l, and the return skips the success delivery
                        // below, so this run reports one outcome only.
                        i2.a.l(e);
                        return;
                    }
                } else
                {
                    // A valid stored ID is reused. Only m2.f_2.c(context) runs, and its failure is
                    // reported the same way as above.
                    try
                    {
                        m2.f_2.c(context);
                    } catch (m2.e_2 e)
                    {
                        i2.a.l(e);
                        return;
                    }
                }

                // Delivers the new or reused ID, wrapped in X1.b_2 with 1 as the second argument.
                i2.a(new X1.b_2(s, 1));
                return;
            }
            case 27:
            {
                // Delivers a finished future's outcome to the Z1.q_2 callback in payload. Failures
                // go to b(). A positive Integer becomes a billing result for q2.b, and zero or a
                // negative value runs q2.c.
                Future future = (Future) target;
                Object obj = payload;
                Throwable failure = null;
                // For futures that are both G0_2 and i0_2, a failure already held in field z as an
                // e0_2 is read directly, and get() is skipped.
                if (future instanceof com.google.android.gms.internal.play_billing.G0_2)
                {
                    com.google.android.gms.internal.play_billing.m0_2 billingFuture = (com.google.android.gms.internal.play_billing.m0_2) (com.google.android.gms.internal.play_billing.G0_2) future;
                    Object state;
                    if (billingFuture instanceof com.google.android.gms.internal.play_billing.i0_2 &&
                            (state = billingFuture.z) instanceof com.google.android.gms.internal.play_billing.e0_2)
                    {
                        failure = ((com.google.android.gms.internal.play_billing.e0_2) state).a;
                    }
                }
                if (failure != null)
                {
                    ((Z1.q_2) obj).b(failure);
                    return;
                }

                Object value;
                try
                {
                    future = (Future) target;

                    boolean isInterrupted = false;

                    // The future must already be done. Otherwise an IllegalStateException is
                    // thrown here and handed to b() by the Throwable catch below.
                    if (!future.isDone())
                    {
                        String s = Dx.A("Future was expected to be done: %s", future);
                        throw new IllegalStateException(s);
                    }

                    // get() is retried after an interruption so the value is still obtained. The
                    // interrupt flag is restored afterwards, or before rethrowing, so the thread
                    // stays marked as interrupted.
                    while (true)
                    {
                        try
                        {
                            value = future.get();
                            break;
                        } catch (InterruptedException interruptedException)
                        {
                            isInterrupted = true;
                        } catch (Throwable throwable)
                        {
                            if (isInterrupted)
                            {
                                Thread.currentThread().interrupt();
                            }
                            throw throwable;
                        }
                    }

                    if (isInterrupted)
                    {
                        Thread.currentThread().interrupt();
                    }
                } catch (ExecutionException e)
                {
                    ((Z1.q_2) obj).b(e.getCause());
                    // The ExecutionException is unwrapped above, so b() receives the original
                    // cause. The return keeps the value handling below from running.
                    return;
                } catch (Throwable throwable)
                {
                    ((Z1.q_2) obj).b(throwable);
                    return;
                }

                Z1.q_2 q2 = (Z1.q_2) obj;
                q2.getClass();
                // The value must be an Integer. A null result throws NullPointerException when
                // unboxed, outside any catch.
                Integer integer = (Integer) value;
                int intValue = integer;
                j1.D_2 reporter = (j1.D_2) q2.d;
                // A positive code becomes a result from j1.I_2.a, is recorded through reporter.B
                // with 105 and q2.a, and is passed to the consumer q2.b. For example, 7 gives a
                // result with code 7, while 0 or -1 runs q2.c.
                if (intValue > 0)
                {
                    int responseSource = q2.a;
                    reporter.getClass();
                    j1.l_2 l2 = j1.I_2.a(intValue, "Billing override value was set by a license tester.");
                    reporter.B(105, responseSource, l2);
                    ((Consumer) q2.b).accept(l2);
                } else
                {
                    ((Runnable) q2.c).run();
                }
                return;
            }
            // After target.i(), this same task is handed to target.p().B when w0.b_2.j() is true.
            // Otherwise payload's c counter is consumed below.
            case 28:
            {
                ((t2.t0_2) target).i();
                if (w0.b_2.j())
                {
                    ((t2.t0_2) target).p().B(this);
                } else
                {
                    // c is read before it is zeroed. A run that finds a nonzero value, for example
                    // 42, calls payload.c() once, and a later run then sees 0 and skips the call.
                    boolean b = ((t2.p_2) payload).c != 0L;
                    ((t2.p_2) payload).c = 0L;
                    if (b)
                    {
                        ((t2.p_2) payload).c();
                    }
                }
                return;
            }
            default:
            {
                // Builds and starts appMeasurement's component graph from config. It creates the
                // device, ID, storage and service components, marks three components initialized,
                // logs startup hints, applies consent defaults, and, when h() is true, reconciles
                // stored app IDs and queues startup work.
                t2.j0_2 appMeasurement = (t2.j0_2) payload;
                t2.B0_2 config = (t2.B0_2) target;

                t2.g0_2 scheduler = appMeasurement.I;
                // Components are passed to t2.j0_2.c, d or e just before they are used. This
                // pattern repeats throughout the branch.
                t2.j0_2.e(scheduler);
                scheduler.o();
                t2.r_2 deviceComponent = new t2.r_2(appMeasurement);
                deviceComponent.r();
                appMeasurement.U = deviceComponent;
                // config.f seeds H on the new ID component, whose O and P are reset to 0 and null
                // before y() runs.
                long f = config.f;
                t2.J_2 appIdComponent = new t2.J_2(appMeasurement);
                appIdComponent.O = 0L;
                appIdComponent.P = null;
                appIdComponent.H = f;
                appIdComponent.y();
                appMeasurement.V = appIdComponent;

                t2.I_2 storageComponent = new t2.I_2(appMeasurement);
                storageComponent.y();
                appMeasurement.S = storageComponent;
                t2.T0_2 serviceComponent = new t2.T0_2(appMeasurement);
                serviceComponent.y();
                appMeasurement.T = serviceComponent;
                C1_2 utils = appMeasurement.K;
                // Each of these three blocks throws if its B flag is already set, runs its setup,
                // increments the owner's f0 and sets B. Running this branch twice on one graph
                // therefore fails at the first block.
                if (utils.B)
                {
                    throw new IllegalStateException("Can't initialize twice");
                }
                utils.j0();
                ((t2.j0_2) utils.A).f0.incrementAndGet();
                utils.B = true;
                t2.W_2 initPrefs = appMeasurement.G;
                if (initPrefs.B)
                {
                    throw new IllegalStateException("Can't initialize twice");
                }
                initPrefs.v();
                ((t2.j0_2) initPrefs.A).f0.incrementAndGet();
                initPrefs.B = true;
                t2.J_2 registeredIdComponent = appMeasurement.V;
                if (registeredIdComponent.B)
                {
                    throw new IllegalStateException("Can't initialize twice");
                }
                registeredIdComponent.F();
                ((t2.j0_2) registeredIdComponent.A).f0.incrementAndGet();
                registeredIdComponent.B = true;
                t2.M_2 logger = appMeasurement.H;
                t2.j0_2.e(logger);
                Long l = 106000L;
                t2.O_2 infoLog = logger.L;
                infoLog.b(l, "App measurement initialized, version");
                t2.j0_2.e(logger);
                infoLog.c("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String string = appIdComponent.C();
                // The debug hint is logged only when appMeasurement.A is empty. utils.t0 compares
                // the ID from appIdComponent.C() with settings.C to choose between the enabled
                // message and the how-to message.
                if (TextUtils.isEmpty(appMeasurement.A))
                {
                    String message;
                    if (utils.t0(string, appMeasurement.F.C))
                    {
                        t2.j0_2.e(logger);
                        message = "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.";
                    } else
                    {
                        t2.j0_2.e(logger);
                        message = "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + string;
                    }
                    infoLog.c(message);
                }
                t2.j0_2.e(logger);
                logger.M.c("Debug-level message logging enabled");
                int expectedComponents = appMeasurement.d0;
                AtomicInteger initializedComponents = appMeasurement.f0;
                // Compares the expected count d0 with the f0 counter. A mismatch, for example 5
                // expected and 4 counted, is logged with both numbers, and initialization
                // continues.
                if (expectedComponents != initializedComponents.get())
                {
                    t2.j0_2.e(logger);
                    Integer expected = appMeasurement.d0;
                    Integer initialized = initializedComponents.get();
                    logger.F.a(expected, initialized, "Not all components initialized");
                }
                appMeasurement.W = true;
                com.google.android.gms.internal.measurement.h0_2 initParams = ((t2.B0_2) target).g;
                t2.g0_2 workerScheduler = appMeasurement.I;
                t2.j0_2.e(workerScheduler);
                workerScheduler.o();
                F4_2.a();
                // The receiver is registered only when the H0 flag is enabled and utils.B0()
                // returns 1. The same pair of checks gates the thread started near the end of this
                // branch.
                t2.E_2 triggerFlag = t2.y_2.H0;
                t2.e_2 settings = appMeasurement.F;
                if (settings.E(null, triggerFlag))
                {
                    t2.j0_2.d(utils);
                    utils.o();
                    if (utils.B0() == 1L)
                    {
                        utils.o();
                        IntentFilter filter = new IntentFilter();
                        filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        t2.j0_2 owner = (t2.j0_2) utils.A;
                        g.G_2 receiver = new g.G_2(owner, 9, 0);
                        Context context = utils.a();
                        Object lock = D.f_2.a;
                        int sdkInt = Build.VERSION.SDK_INT;
                        // API 33 and above, and API 26 and above, go through helper classes with a
                        // final argument of 2. Older versions use the four-argument
                        // registerReceiver.
                        if (sdkInt >= 33)
                        {
                            D.e_2.a(context, receiver, filter, null, null, 2);
                        } else
                        if (sdkInt >= 26)
                        {
                            D.d_2.a(context, receiver, filter, null, null, 2);
                        } else
                        {
                            context.registerReceiver(receiver, filter, null, null);
                        }
                        utils.f().M.c("Registered app receiver");
                    }
                }
                t2.W_2 prefs = appMeasurement.G;
                t2.j0_2.d(prefs);
                // Starts from the stored consent. One of the branches below may replace it before
                // it is passed to L.
                t2.w0_2 consent = prefs.D();
                t2.y0_2 adStorage = settings.y("google_analytics_default_allow_ad_storage", false);
                t2.y0_2 analyticsStorage = settings.y("google_analytics_default_allow_analytics_storage", false);
                t2.y0_2 uninitialized = t2.y0_2.UNINITIALIZED;
                t2.v0_2 analyticsType = t2.v0_2.ANALYTICS_STORAGE;
                long startTime = appMeasurement.g0;
                t2.C0_2 analytics = appMeasurement.O;
                t2.w0_2 newConsent = null;
                // Manifest defaults, with source -10, apply when either storage default is set and
                // w0_2.h(-10, the stored source) is true; 100 is used when no source is stored.
                // Else, with an app ID and a stored source of 0, 10, 30 or 40, a -10 consent is
                // applied directly. Else the init bundle is used.
                if ((adStorage != uninitialized || analyticsStorage != uninitialized)
                        && t2.w0_2.h(-10, prefs.B().getInt("consent_source", 100)))
                {
                    EnumMap enumMap = new EnumMap<>(t2.v0_2.class);
                    enumMap.put(t2.v0_2.AD_STORAGE, adStorage);
                    enumMap.put(analyticsType, analyticsStorage);
                    newConsent = new t2.w0_2(enumMap, -10);
                } else if (!TextUtils.isEmpty(appMeasurement.n().D())
                        && (consent.b == 0 || consent.b == 10 || consent.b == 30 || consent.b == 40))
                {
                    t2.j0_2.c(analytics);
                    // This branch calls M with false and leaves newConsent null, so L below still
                    // receives the stored consent.
                    analytics.M(new t2.w0_2(-10), startTime, false);
                } else if (TextUtils.isEmpty(appMeasurement.n().D()) && initParams != null)
                {
                    Bundle bundle = initParams.F;
                    if (bundle != null && t2.w0_2.h(30, prefs.B().getInt("consent_source", 100)))
                    {
                        t2.w0_2 bundleConsent = t2.w0_2.c(30, bundle);
                        // only use the bundle's consent if it sets at least one value
                        Iterator iterator = bundleConsent.a.values().iterator();
                        while (iterator.hasNext())
                        {
                            if ((t2.y0_2) iterator.next() != t2.y0_2.UNINITIALIZED)
                            {
                                newConsent = bundleConsent;
                                break;
                            }
                        }
                    }
                }
                // A chosen consent is applied with true and also becomes the value passed to L.
                if (newConsent != null)
                {
                    t2.j0_2.c(analytics);
                    analytics.M(newConsent, startTime, true);
                    consent = newConsent;
                }

                t2.j0_2.c(analytics);
                analytics.L(consent);
                prefs.o();
                // The stored DMA string is parsed by t2.q_2.c, and only its source a is kept. A
                // missing string passes null to the parser.
                int dmaSource = t2.q_2.c(prefs.B().getString("dma_consent_settings", null)).a;
                t2.y0_2 adPersonalization = settings.y("google_analytics_default_allow_ad_personalization_signals", true);
                t2.M_2 appLogger = appMeasurement.H;
                if (adPersonalization != uninitialized)
                {
                    t2.j0_2.e(appLogger);
                    appLogger.N.b(adPersonalization, "Default ad personalization consent from Manifest");
                }
                t2.y0_2 adUserData = settings.y("google_analytics_default_allow_ad_user_data", true);
                // Ad user data follows the same three tiers: the manifest default when w0_2.h(-10,
                // dmaSource) is true; else a -10 q_2 with an app ID and dmaSource 0 or 30; else
                // values from the bundle.
                if (adUserData != uninitialized && t2.w0_2.h(-10, dmaSource))
                {
                    t2.j0_2.c(analytics);

                    EnumMap enumMap = new EnumMap<>(t2.v0_2.class);
                    enumMap.put(t2.v0_2.AD_USER_DATA, adUserData);
                    analytics.K(new t2.q_2(enumMap, -10, null, null), true);
                } else if (!TextUtils.isEmpty(appMeasurement.n().D()) && (dmaSource == 0 || dmaSource == 30))
                {
                    t2.j0_2.c(analytics);
                    analytics.K(new t2.q_2(-10, null, null, null), true);
                } else
                {
                    // The bundle's DMA consent is applied only if at least one of its values is
                    // set. Separately, a bundle allow-ads flag is written as the
                    // allow_personalized_ads property when prefs.N has no value.
                    if (TextUtils.isEmpty(appMeasurement.n().D()) && initParams != null)
                    {
                        Bundle bundle = initParams.F;
                        if (bundle != null && t2.w0_2.h(30, dmaSource))
                        {
                            t2.q_2 dmaConsent = t2.q_2.b(30, bundle);
                            Iterator iterator = dmaConsent.e.values().iterator();
                            while (iterator.hasNext())
                            {
                                if ((t2.y0_2) iterator.next() != t2.y0_2.UNINITIALIZED)
                                {
                                    t2.j0_2.c(analytics);
                                    analytics.K(dmaConsent, true);
                                    break;
                                }
                            }
                        }
                    }
                    if (TextUtils.isEmpty(appMeasurement.n().D()) && initParams != null)
                    {
                        Bundle bundle = initParams.F;
                        if (bundle != null && prefs.N.a() == null)
                        {
                            Boolean allowAds = t2.q_2.a(bundle);
                            if (allowAds != null)
                            {
                                t2.j0_2.c(analytics);
                                String s1 = allowAds.toString();
                                String s2 = initParams.D;
                                ((h2.b_2) analytics.j()).getClass();
                                analytics.J(s2, "allow_personalized_ads", s1, false, System.currentTimeMillis());
                            }
                        }
                    }
                }

                // A missing setting counts as enabled, so only an explicit false skips the TCF
                // listener registration.
                Boolean tcfDataEnabled = settings.C("google_analytics_tcf_data_enabled");
                if (tcfDataEnabled == null || tcfDataEnabled)
                {
                    t2.j0_2.e(appLogger);
                    String tcfEnableLogString = "TCF client enabled.";
                    appLogger.M.c(tcfEnableLogString);
                    t2.j0_2.c(analytics);
                    analytics.o();
                    String tcfEnableLogString2 = "Register tcfPrefChangeListener.";
                    analytics.f().M.c(tcfEnableLogString2);
                    // T and U are created only once and then reused, so later registrations pass
                    // the same listener object.
                    if (analytics.T == null)
                    {
                        t2.j0_2 owner = (t2.j0_2) analytics.A;
                        analytics.U = new t2.G0_2(analytics, owner, 1);
                        analytics.T = new k2_2(1, analytics);
                    }
                    analytics.m().y().registerOnSharedPreferenceChangeListener(analytics.T);
                    t2.j0_2.c(analytics);
                    analytics.U();
                }
                t2.X_2 firstOpen = prefs.G;
                // A first-open time is persisted only when none is stored, meaning the stored
                // value is 0. It uses startTime, taken from g0.
                if (firstOpen.a() == 0L)
                {
                    t2.j0_2.e(appLogger);
                    Long firstOpenTime = startTime;
                    appLogger.N.b(firstOpenTime, "Persisting first open");
                    firstOpen.b(startTime);
                }
                t2.j0_2.c(analytics);
                t2.f_2 stateHolder = analytics.Q;
                // When both v() and w() hold on Q, X in the owner's preferences is cleared to
                // null.
                if (stateHolder.v() && stateHolder.w())
                {
                    t2.W_2 ownerPrefs = ((t2.j0_2) stateHolder.A).G;
                    t2.j0_2.d(ownerPrefs);
                    ownerPrefs.X.b(null);
                }
                // When h() is false, only diagnostics run, and only when g() is true. The ID
                // reconciliation and startup work below require h() to be true.
                if (!appMeasurement.h())
                {
                    if (appMeasurement.g())
                    {
                        t2.j0_2.d(utils);
                        if (!utils.u0("android.permission.INTERNET"))
                        {
                            t2.j0_2.e(appLogger);
                            appLogger.F.c("App is missing INTERNET permission");
                        }
                        if (!utils.u0("android.permission.ACCESS_NETWORK_STATE"))
                        {
                            t2.j0_2.e(appLogger);
                            appLogger.F.c("App is missing ACCESS_NETWORK_STATE permission");
                        }
                        Context appContext = appMeasurement.z;
                        // The receiver and service checks are skipped when
                        // i2.b_2.a(appContext).f() is true or settings.H() is true.
                        if (!i2.b_2.a(appContext).f() && !settings.H())
                        {
                            if (!C1_2.Z(appContext))
                            {
                                t2.j0_2.e(appLogger);
                                appLogger.F.c("AppMeasurementReceiver not registered/enabled");
                            }
                            if (!C1_2.r0(appContext))
                            {
                                t2.j0_2.e(appLogger);
                                appLogger.F.c("AppMeasurementService not registered/enabled");
                            }
                        }
                        t2.j0_2.e(appLogger);
                        appLogger.F.c("Uploading is not possible. App measurement disabled");
                    }
                } else
                {
                    boolean empty = TextUtils.isEmpty(appMeasurement.n().D());
                    t2.Y_2 cachedId = prefs.H;
                    boolean hasAppId = !empty;
                    // When the primary ID from D() is empty, the secondary ID M, read after w(),
                    // decides whether an app ID exists.
                    if (empty)
                    {
                        t2.J_2 ids = appMeasurement.n();
                        ids.w();
                        hasAppId = !TextUtils.isEmpty(ids.M);
                    }
                    if (hasAppId)
                    {
                        appMeasurement.r();
                        String s1 = appMeasurement.n().D();
                        prefs.o();
                        String str3 = prefs.B().getString("gmp_app_id", null);
                        t2.J_2 ids = appMeasurement.n();
                        ids.w();
                        String adMobAppId = ids.M;
                        prefs.o();
                        String str4 = prefs.B().getString("admob_app_id", null);
                        // When e0 reports a change between the current and stored IDs, all
                        // preferences are cleared except measurement_enabled, which is read first
                        // and written back. Storage and service are then reset, first-open time is
                        // set, and cachedId is cleared.
                        if (C1_2.e0(s1, str3, adMobAppId, str4))
                        {
                            t2.j0_2.e(appLogger);
                            appLogger.L.c("Rechecking which service to use due to a GMP App Id change");
                            prefs.o();
                            prefs.o();
                            Boolean measurementEnabled;
                            if (prefs.B().contains("measurement_enabled"))
                            {
                                measurementEnabled = prefs.B().getBoolean("measurement_enabled", true);
                            } else
                            {
                                measurementEnabled = null;
                            }
                            SharedPreferences.Editor editor = prefs.B().edit();
                            editor.clear();
                            editor.apply();
                            if (measurementEnabled != null)
                            {
                                prefs.o();
                                SharedPreferences.Editor editor2 = prefs.B().edit();
                                editor2.putBoolean("measurement_enabled", measurementEnabled);
                                editor2.apply();
                            }
                            t2.j0_2.c(appMeasurement.S);
                            appMeasurement.S.E();
                            appMeasurement.T.I();
                            appMeasurement.T.H();
                            firstOpen.b(startTime);
                            cachedId.b(null);
                        }
                        // The current IDs are stored afterwards, so the next start compares
                        // against these values.
                        String s5 = appMeasurement.n().D();
                        prefs.o();
                        SharedPreferences.Editor editor = prefs.B().edit();
                        editor.putString("gmp_app_id", s5);
                        editor.apply();
                        t2.J_2 storedIds = appMeasurement.n();
                        storedIds.w();
                        s5 = storedIds.M;
                        prefs.o();
                        editor = prefs.B().edit();
                        editor.putString("admob_app_id", s5);
                        editor.apply();
                    }
                    // The cached ID is dropped when the stored consent does not grant analytics
                    // storage.
                    if (!prefs.D().i(analyticsType))
                    {
                        cachedId.b(null);
                    }
                    t2.j0_2.c(analytics);
                    analytics.Y(cachedId.a());
                    t2.j0_2.d(utils);
                    try
                    {
                        // Loading the class tests whether the remote config library is on the
                        // classpath. Only when it is absent are stored rollouts cleared, with a
                        // log, if any exist.
                        ClassLoader classLoader = utils.a().getClassLoader();
                        classLoader.loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                    } catch (ClassNotFoundException e)
                    {
                        t2.Y_2 rollouts = prefs.W;
                        if (!TextUtils.isEmpty(rollouts.a()))
                        {
                            t2.j0_2.e(appLogger);
                            appLogger.I.c("Remote config removed with active feature rollouts");
                            rollouts.b(null);
                        }
                    }
                    boolean hasAnyAppId = !TextUtils.isEmpty(appMeasurement.n().D());
                    if (!hasAnyAppId)
                    {
                        t2.J_2 ids = appMeasurement.n();
                        ids.w();
                        hasAnyAppId = !TextUtils.isEmpty(ids.M);
                    }
                    if (hasAnyAppId)
                    {
                        boolean b = appMeasurement.g();
                        SharedPreferences sPrefs = prefs.C;
                        // The deferred flag is written only when the preference file lacks
                        // deferred_analytics_collection and collection is not explicitly
                        // deactivated. The flag stores the negation of g().
                        if (sPrefs == null || !sPrefs.contains("deferred_analytics_collection"))
                        {
                            Boolean b2 = settings.C("firebase_analytics_collection_deactivated");
                            if (b2 == null || !b2)
                                prefs.w(!b);
                        }
                        if (b)
                        {
                            t2.j0_2.c(analytics);
                            analytics.R();
                        }
                        t2.e1_2 lifecycle = appMeasurement.J;
                        t2.j0_2.c(lifecycle);
                        lifecycle.E.j();
                        // q().D receives a fresh, empty AtomicReference, and its contents are not
                        // read in this branch.
                        appMeasurement.q().D(new AtomicReference<>());
                        t2.T0_2 remoteService = appMeasurement.q();
                        Bundle bnd = prefs.Z.j();
                        remoteService.o();
                        remoteService.w();
                        // App info is collected with O(false) after o() and w(). A GL task
                        // carrying it, the bundle from prefs.Z and 13 is then passed to C().
                        t1_2 appInfo = remoteService.O(false);
                        remoteService.C(new GL(remoteService, appInfo, bnd, 13));
                    }
                }
                F4_2.a();
                // Repeats the flag and B0() checks used for the receiver. The trigger task runs on
                // a new plain Thread rather than on the scheduler.
                if (settings.E(null, t2.y_2.H0))
                {
                    t2.j0_2.d(utils);
                    utils.o();
                    if (utils.B0() == 1L)
                    {
                        t2.j0_2.c(analytics);
                        t2.m0_2 triggerTask = new t2.m0_2(analytics, 0);
                        Thread th = new Thread(triggerTask);
                        th.start();
                    }
                }
                // P is set to true last, and only if no earlier step in this branch threw.
                prefs.P.a(true);
            }
        }
    }

    @Override
    public final String toString()
    {
        // For kind 27, builds the description through Dc with this class's simple name and the
        // payload callback as entry A. Every other kind uses Object.toString.
        if (this.kind == 27)
        {
            Z1.q_2 q2 = (Z1.q_2) payload;
            Dc dc = new Dc(DispatchingTask.class.getSimpleName(), 0);
            Z1.n_2 entry = new Z1.n_2(11, 0);
            ((Z1.n_2) dc.B).B = entry;
            dc.B = entry;
            entry.A = q2;
            return dc.toString();
        }
        return super.toString();
    }

    /**
     * Takes payload first, then kind, then target. Callers must match this order, because swapping
     * objects with the other constructor silently changes which slot each object fills.
     */
    public DispatchingTask(Object payload, int kind, Object target)
    {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Takes target first, then payload, then kind. kind is not range-checked, so any value outside
     * 0 to 28 runs the default branch.
     */
    public DispatchingTask(Object target, Object payload, int kind)
    {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
