/*
 * Binds to the client telemetry service. It supplies the service descriptor, start action, minimum
 * APK version and feature list that the ServiceClient base uses to connect, and wraps the returned
 * binder in a ClientTelemetryServiceProxy. The options given to the constructor are used only to
 * fill the request extras bundle.
 */
package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import callbacks.ConnectionCallbacks;
import callbacks.ConnectionFailedListener;
import clientcore.ClientSettings;
import clientcore.ServiceClient;
import clientcore.TelemetryOptions;
import features.ApiFeature;
import shared.Features;

public final class ClientTelemetryServiceClient extends ServiceClient {
    public final TelemetryOptions options;

    public ClientTelemetryServiceClient(Context context, Looper looper, ClientSettings clientSettings, TelemetryOptions telemetryOptions, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener failedListener) {
        super(context, looper, 270, clientSettings, connectionCallbacks, failedListener);
        this.options = telemetryOptions;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields a null interface rather than a proxy.
        if (iBinder == null) {
            return (ClientTelemetryServiceProxy) null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // If the binder's local interface is already a proxy of this type, that object is reused;
        // otherwise a new proxy wraps the binder.
        return localInterface instanceof ClientTelemetryServiceProxy ? (ClientTelemetryServiceProxy) localInterface : new ClientTelemetryServiceProxy(iBinder);
    }

    @Override
    public final ApiFeature[] getApiFeatures() {
        return Features.CLIENT_TELEMETRY_FEATURES;
    }

    @Override
    public final Bundle getServiceRequestExtras() {
        TelemetryOptions telemetryOptions = this.options;
        // getClass() acts as a null check: it throws NullPointerException before the bundle is
        // built if no options were given.
        telemetryOptions.getClass();
        Bundle bundle = new Bundle();
        String str = telemetryOptions.api;
        // The api entry is added only when set, so options without it produce an empty bundle.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }
}
