// Stand-in for the billing library's service calls (Play Billing can't be had here): kind 1
// acknowledges a purchase, kind 2 queries the purchases. The stand-in store holds none.
package p2;

import app.billing.PurchaseAcknowledger;

import callbacks.ResultHolder;

import java.util.Collections;
import java.util.concurrent.Callable;

public final class g_2 implements Callable<Void> {
    private final a_2 client;
    private final Object argument;
    private final Object listener;
    private final int kind;

    public g_2(a_2 client, Object argument, Object listener, int kind) {
        this.client = client;
        this.argument = argument;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Void call() {
        if (kind == 1) {
            client.b().post(() -> ((ResultHolder) listener).a(j_2.k));
        } else {
            client.b().post(() -> ((PurchaseAcknowledger) listener).onPurchaseQueryResult(j_2.i, Collections.emptyList()));
        }
        return null;
    }
}
