// Stand-in for the billing library's timeout callbacks (Play Billing can't be had here): kind 10
// acknowledge, 12 product details, 13 purchases query; each tells its listener of the timeout.
package androidx.appcompat.widget;

import app.billing.PurchaseAcknowledger;

import callbacks.ResultHolder;

import p2.a_2;

public final class j_2 implements Runnable {
    private final Object listener;
    private final int kind;

    public j_2(a_2 client, Object listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 10) {
            ((ResultHolder) listener).a(p2.j_2.h);
        } else if (kind == 12) {
            ((g1.a_2) listener).b(p2.j_2.h, null);
        } else {
            ((PurchaseAcknowledger) listener).onPurchaseQueryResult(p2.j_2.h, null);
        }
    }
}
