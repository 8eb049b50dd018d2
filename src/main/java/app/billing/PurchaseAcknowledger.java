/*
 * Gives the billing flow two entry points that both work through the shared manager.
 * onPurchaseQueryResult reduces a purchase list to one Boolean for eventLogger.
 * acknowledgePurchases, after a zero response code, starts one request through billingClient for
 * each purchase whose JSON has acknowledged set to false. A purchase whose request cannot start is
 * logged through billingClient.f with 3 as the second number, and the loop moves on to the next
 * purchase.
 */
package app.billing;

import android.text.TextUtils;

import callbacks.ResultHolder;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.yq;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.play_billing.p_2;

import java.util.List;

import ka.f_2;

import org.json.JSONObject;

import p2.a_2;
import p2.e_2;
import p2.g_2;
import p2.j_2;
import kotlin.jvm.internal.Intrinsics;

// Receives purchase results and acknowledges purchases whose JSON marks them as not yet acknowledged.
public final class PurchaseAcknowledger {
    public final BillingClientManager manager;

    public PurchaseAcknowledger(BillingClientManager manager) {
        this.manager = manager;
    }

    /**
     * Worked cases: an empty list sends true, a non-empty list sends false, and null also sends
     * false, which is what SetupFinishedHandler passes on failure.
     */
    public final void onPurchaseQueryResult(e_2 billingResult, List<Purchase> purchases) {
        BillingClientManager manager = this.manager;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "<anonymous parameter 0>");
        Boolean areEmpty;
        if (purchases != null) {
            areEmpty = purchases.isEmpty();
        } else {
            areEmpty = false;
        }
        manager.eventLogger.update(areEmpty);
    }

    /**
     * eventLogger gets false once before the loop, even when the list is empty.
     */
    public final void acknowledgePurchases(e_2 billingResult, List<Purchase> purchases) {
        BillingClientManager manager = this.manager;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.b == 0 && purchases != null) {
            manager.eventLogger.update(Boolean.FALSE);
            for (Purchase purchase : purchases) {
                Intrinsics.checkNotNullExpressionValue(purchase, "it");
                JSONObject c = purchase.c;
                // Defaulting to true means a purchase with no acknowledged key is skipped, just
                // like one marked true.
                if (!c.optBoolean("acknowledged", true)) {
                    // Reads token, falling back to purchaseToken; a JSON with neither key reaches
                    // the isEmpty branch below.
                    String token = c.optString("token", c.optString("purchaseToken"));
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    // Fresh holders for each purchase, so each request carries only its own token
                    // and result.
                    yq tokenHolder = new yq(0);
                    tokenHolder.a = token;
                    ResultHolder resultHolder = new ResultHolder();
                    a_2 billingClient = manager.billingClient;
                    m3_2 logger;
                    e_2 result;
                    int responseCode;
                    // Three branches never submit and share the logging at the end: client not
                    // ready (j_2.j, code 2), empty token (j_2.g, 26) and l false (j_2.b, 27).
                    if (!billingClient.a()) {
                        logger = billingClient.f;
                        result = j_2.j;
                        responseCode = 2;
                    } else if (TextUtils.isEmpty(tokenHolder.a)) {
                        p_2.e("BillingClient", "Please provide a valid purchase token.");
                        logger = billingClient.f;
                        result = j_2.g;
                        responseCode = 26;
                    } else {
                        if (billingClient.l) {
                            // Submits with 30000L and a j_2 tied to the same ResultHolder; a null
                            // return logs d() under code 25 instead.
                            if (billingClient.f(new g_2(billingClient, tokenHolder, resultHolder, 1), 30000L, new androidx.appcompat.widget.j_2(billingClient, resultHolder, 10), billingClient.b()) == null) {
                                e_2 billingResult2 = billingClient.d();
                                billingClient.f.k(f_2.h0(25, 3, billingResult2));
                                Intrinsics.checkNotNullParameter(billingResult2, "it");
                            }
                            continue;
                        } else {
                            logger = billingClient.f;
                            result = j_2.b;
                            responseCode = 27;
                        }
                    }
                    logger.k(f_2.h0(responseCode, 3, result));
                    Intrinsics.checkNotNullParameter(result, "it");

                }
            }
        }
    }
}
