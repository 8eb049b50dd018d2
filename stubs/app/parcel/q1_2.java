// Stand-in for the billing library's product-details query (Play Billing can't be had here): the
// stand-in store sells nothing, so the list is empty.
package app.parcel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import p2.a_2;
import p2.j_2;

public final class q1_2 implements Callable<Void> {
    private final a_2 client;
    private final g1.a_2 listener;

    public q1_2(a_2 client, String type, List<String> skus, g1.a_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Void call() {
        client.b().post(() -> listener.b(j_2.i, Collections.emptyList()));
        return null;
    }
}
