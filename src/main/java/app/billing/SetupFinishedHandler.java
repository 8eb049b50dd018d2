/*
 * Reacts to a setup result only when its b field is 0, building a fresh PurchaseAcknowledger and
 * passing it, with "inapp", into a request submitted through billingClient.f. If the client is not
 * ready or the submission returns null, the failure is logged with 11 as the second number.
 * onPurchaseQueryResult is then called with a null list, so eventLogger receives false.
 */
package app.billing;

import com.google.android.gms.internal.measurement.m3_2;

import ka.f_2;

import p2.a_2;
import p2.e_2;
import p2.g_2;
import p2.j_2;
import kotlin.jvm.internal.Intrinsics;

// After a successful setup, queries the in-app purchases and hands the result to a PurchaseAcknowledger.
public final class SetupFinishedHandler {
    public final BillingClientManager manager;

    public SetupFinishedHandler(BillingClientManager manager) {
        this.manager = manager;
    }

    public final void onSetupFinished(e_2 billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Any nonzero b ends here with no log and no eventLogger update.
        if (billingResult.b == 0) {
            BillingClientManager manager = this.manager;
            PurchaseAcknowledger acknowledger = new PurchaseAcknowledger(manager);
            a_2 billingClient = manager.billingClient;
            m3_2 logger;
            e_2 result;
            int responseCode;
            if (!billingClient.a()) {
                logger = billingClient.f;
                result = j_2.j;
                responseCode = 2;
            } else {
                if (billingClient.f(new g_2(billingClient, "inapp", acknowledger, 2), 30000L, new androidx.appcompat.widget.j_2(billingClient, acknowledger, 13), billingClient.b()) == null) {
                    result = billingClient.d();
                    logger = billingClient.f;
                    responseCode = 25;
                } else {
                    return;
                }
            }
            logger.k(f_2.h0(responseCode, 11, result));
            acknowledger.onPurchaseQueryResult(result, null);
        }
    }
}
