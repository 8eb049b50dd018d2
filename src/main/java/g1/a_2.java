/*
 * Holds a billing manager, an activity and a kind number, and reacts to a callback through b by
 * handing the first product of the list, with the activity, to the manager's client through c.
 */
package g1;

import android.app.Activity;

import app.billing.BillingClientManager;

import java.util.List;

import p2.e_2;

/** Receives the remove-ads product details and starts its purchase. */
public final class a_2 {
    private final BillingClientManager billingRepository;
    private final int kind;
    private final Activity activity;

    public a_2(BillingClientManager billingRepository, int kind, Activity activity) {
        this.billingRepository = billingRepository;
        this.kind = kind;
        this.activity = activity;
    }

    public void b(e_2 billingResult, List<?> productDetails) {
        // The client is called only when the result's b field is 0 and the list has at least one
        // entry; otherwise the callback does nothing.
        if (billingResult.b == 0 && productDetails != null && !productDetails.isEmpty()) {
            billingRepository.billingClient.c(activity, productDetails.get(0));
        }
    }
}
