/*
 * Proxy that sends calls over the given binder under the client telemetry service descriptor, the
 * same descriptor ClientTelemetryServiceClient queries.
 */
package telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.ads.ha_2;

public final class ClientTelemetryServiceProxy extends ha_2 {
    public ClientTelemetryServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
    }
}
