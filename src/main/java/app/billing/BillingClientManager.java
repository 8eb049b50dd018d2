/*
 * Builds an EventLogger and the billing client, then runs the client's connection setup inside the
 * constructor. The setup checks, in order, whether a() is already true, whether field a is 1 or 3,
 * and finally tries to bind to the service that the bind intent resolves to. Every branch except a
 * successful bind calls onSetupFinished before the constructor returns. Each failure logs through
 * client.f with its own first number and 6 as the second. PurchaseAcknowledger and
 * SetupFinishedHandler both hold this manager and read its eventLogger and billingClient.
 */
package app.billing;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.play_billing.p_2;

import events.EventLogger;
import events.EventLoggerBackend;

import java.util.List;

import ka.f_2;

import p2.a_2;
import p2.e_2;
import p2.i_2;
import p2.j_2;
import kotlin.jvm.internal.Intrinsics;

// Creates the billing client and starts its connection right away; every setup outcome goes to SetupFinishedHandler.
public final class BillingClientManager {

    /**
     * Assigned first because onSetupFinished runs inside this constructor and can reach
     * PurchaseAcknowledger.onPurchaseQueryResult, which reads this field.
     */
    public final EventLogger eventLogger;
    public final a_2 billingClient;
    public final EventLogger eventLoggerAlias;

    public BillingClientManager(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        EventLogger eventLogger = new EventLogger(new EventLoggerBackend());
        this.eventLogger = eventLogger;

        // The acknowledger gets this manager before billingClient is set; it reads manager fields
        // only inside its methods, not in its constructor.
        PurchaseAcknowledger purchaseAcknowledger = new PurchaseAcknowledger(this);
        this.billingClient = new a_2(application, purchaseAcknowledger);
        this.eventLoggerAlias = this.eventLogger;

        // Built after billingClient is assigned, because onSetupFinished is called synchronously
        // below and, when b is zero, reads manager.billingClient.
        SetupFinishedHandler setupHandler = new SetupFinishedHandler(this);

        // A client that a() already reports ready skips binding: client.f records f_2.w0(6) and
        // the handler gets j_2.i.
        if (this.billingClient.a()) {
            p_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
            this.billingClient.f.m(f_2.w0(6));
            setupHandler.onSetupFinished(j_2.i);
        } else {
            a_2 client = this.billingClient;
            // Field a at 1 reports j_2.d under code 37, and at 3 reports j_2.j under code 38;
            // neither path touches the service.
            if (client.a == 1) {
                p_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
                m3_2 logger = client.f;
                e_2 billingResult = j_2.d;
                logger.k(f_2.h0(37, 6, billingResult));
                setupHandler.onSetupFinished(billingResult);
                return;
            } else if (client.a == 3) {
                p_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                m3_2 logger = client.f;
                e_2 billingResult = j_2.j;
                logger.k(f_2.h0(38, 6, billingResult));
                setupHandler.onSetupFinished(billingResult);
                return;
            }
            
            // Set before binding; each failure path below puts it back to 0, while a successful
            // bind leaves it at 1.
            client.a = 1;
            p_2.d("BillingClient", "Starting in-app billing setup.");
            // setupHandler goes into the i_2 kept in client.h, which is the connection later
            // passed to bindService; after a successful bind the constructor returns without
            // calling onSetupFinished itself.
            client.h = new i_2(client, setupHandler);
            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            intent.setPackage("com.android.vending");
            List<ResolveInfo> resolveInfos = client.e.getPackageManager().queryIntentServices(intent, 0);
            // A null or empty match list falls through to code 41, and a first match without
            // serviceInfo gives code 1.
            if (resolveInfos != null && !resolveInfos.isEmpty()) {
                ServiceInfo serviceInfo = resolveInfos.get(0).serviceInfo;
                if (serviceInfo != null) {
                    String packageName = serviceInfo.packageName;
                    String className = serviceInfo.name;
                    // Only the first match is checked: it must sit in com.android.vending and name
                    // a class, else code 40.
                    if ("com.android.vending".equals(packageName) && className != null) {
                        ComponentName component = new ComponentName(packageName, className);
                        Intent explicitIntent = new Intent(intent);
                        explicitIntent.setComponent(component);
                        explicitIntent.putExtra("playBillingLibraryVersion", client.b);
                        // Flag 1 is Context.BIND_AUTO_CREATE; a false return gives code 39, and
                        // every failure code in this constructor reports j_2.c.
                        if (client.e.bindService(explicitIntent, client.h, 1)) {
                            p_2.d("BillingClient", "Service was bonded successfully.");
                            return;
                        } else {
                            p_2.e("BillingClient", "Connection to Billing service is blocked.");
                            client.a = 0;
                            p_2.d("BillingClient", "Billing service unavailable on device.");
                            e_2 billingResult = j_2.c;
                            client.f.k(f_2.h0(39, 6, billingResult));
                            setupHandler.onSetupFinished(billingResult);
                            return;
                        }
                    }
                    p_2.e("BillingClient", "The device doesn't have valid Play Store.");
                    client.a = 0;
                    p_2.d("BillingClient", "Billing service unavailable on device.");
                    e_2 billingResult = j_2.c;
                    client.f.k(f_2.h0(40, 6, billingResult));
                    setupHandler.onSetupFinished(billingResult);
                    return;
                }
                client.a = 0;
                p_2.d("BillingClient", "Billing service unavailable on device.");
                e_2 billingResult = j_2.c;
                client.f.k(f_2.h0(1, 6, billingResult));
                setupHandler.onSetupFinished(billingResult);
                return;
            }
            client.a = 0;
            p_2.d("BillingClient", "Billing service unavailable on device.");
            e_2 billingResult = j_2.c;
            client.f.k(f_2.h0(41, 6, billingResult));
            setupHandler.onSetupFinished(billingResult);
        }
    }
}
