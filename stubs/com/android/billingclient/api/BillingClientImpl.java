// Stand-in for the billing library: a client that connects and answers unpaid (no purchases, no items
// unless a test hands them in).
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import w1.c_2;
import w1.e_2;
import w1.g_2;
import w1.h_2;
import w1.i_2;
import w1.j_2;
import w1.o_2;

public class BillingClientImpl extends BillingClient {
    // Test-only: the purchases the purchase query returns; only tests put any here.
    public static List<Purchase> testPurchases = new ArrayList<>();
    // Test-only: the items the item query returns; only tests put any here.
    public static List<SkuDetails> testItems = new ArrayList<>();
    static final ExecutorService worker = Executors.newCachedThreadPool();
    static final e_2 OK = o_2.result(0, "");

    public final String b;
    public final Handler c = new Handler(Looper.getMainLooper());
    public final Context e;
    public final h_2 listener;
    public boolean h, j, k, m, n, o, p;
    boolean ready;

    public BillingClientImpl(String version, boolean enablePendingPurchases, Context context, h_2 listener) {
        b = version;
        p = enablePendingPurchases;
        e = context;
        this.listener = listener;
    }

    public boolean a() {
        return ready;
    }

    @Override
    public boolean isReady() {
        return a();
    }

    @Override
    public void b(String skuType, g_2 listener) {
        // Answers at once even when not connected; the billing library reports a disconnected
        // service then.
        listener.a(OK, new ArrayList<>(testPurchases));
    }

    @Override
    public void c(i_2 params, j_2 listener) {
        List<SkuDetails> items = new ArrayList<>();
        for (SkuDetails item : testItems) {
            if (params.b.contains(item.a())) {
                items.add(item);
            }
        }
        listener.a(OK, items);
    }

    @Override
    public void d(c_2 listener) {
        // Succeeds at once; the billing library binds to the Play service first.
        ready = true;
        k = true;
        listener.a(OK);
    }

    public Handler e() {
        return c;
    }

    public void f(e_2 result) {
        listener.c(result, null);
    }

    public e_2 g() {
        return o_2.l;
    }

    // Runs the task on a worker thread; one that outlasts the timeout is cancelled and onTimeout runs.
    public Future<?> h(Callable<?> task, long timeoutMillis, final Runnable onTimeout, Handler handler) {
        final Future<?> future = worker.submit(task);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!future.isDone() && future.cancel(true) && onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, timeoutMillis);
        return future;
    }
}
