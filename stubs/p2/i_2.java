// Stand-in for the billing library's service connection (Play Billing can't be had here).
package p2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.billing.SetupFinishedHandler;

public final class i_2 implements ServiceConnection {
    private final a_2 client;
    private final SetupFinishedHandler listener;

    public i_2(a_2 client, SetupFinishedHandler listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.service = service;
        client.a = 2;
        client.l = true;
        client.b().post(() -> listener.onSetupFinished(j_2.i));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // The listener is not told here, unlike Play Billing, which calls
        // onBillingServiceDisconnected.
        client.service = null;
        client.a = 0;
    }
}
