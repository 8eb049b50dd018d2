// Stand-in for the billing library's client (Play Billing can't be had here). It connects only to
// a bound billing service, runs the library's calls on a worker thread with a timeout, and knows
// no purchase and no product: it answers unpaid.
package p2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import app.billing.PurchaseAcknowledger;

import com.google.android.gms.internal.measurement.m3_2;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class a_2 {
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    public final String b = "6.0.1";
    public final Context e;
    public final m3_2 f = new m3_2();
    public i_2 h;
    /** Whether the connected service acknowledges purchases. */
    public boolean l;
    public IBinder service;
    public final PurchaseAcknowledger purchasesUpdatedListener;
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private ExecutorService executor;

    public a_2(Context context, PurchaseAcknowledger purchasesUpdatedListener) {
        this.e = context.getApplicationContext();
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /** isReady. */
    public boolean a() {
        return a == 2 && service != null;
    }

    public Handler b() {
        return uiHandler;
    }

    /** launchBillingFlow: there is no store to buy from. */
    public e_2 c(Activity activity, Object productDetails) {
        return j_2.c;
    }

    /** The result for a call that could not be queued. */
    public e_2 d() {
        return a == 0 || a == 3 ? j_2.j : j_2.m;
    }

    /** Runs the call on a worker thread; onTimeout runs on the handler unless it ends in time. */
    public synchronized Future<?> f(Callable<?> call, long timeoutMillis, Runnable onTimeout, Handler handler) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        Future<?> future = executor.submit(call);
        handler.postDelayed(() -> {
            if (!future.isDone() && future.cancel(true)) {
                onTimeout.run();
            }
        }, timeoutMillis);
        return future;
    }
}
