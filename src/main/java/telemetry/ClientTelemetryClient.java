/*
 * Client for the ClientTelemetry API. The static block builds the ApiInfo descriptor once from a
 * client key and a builder, and the constructor registers with it using default options and
 * settings. sendTelemetryData wraps the data in a remote call tagged with the client telemetry
 * feature and runs it as a task.
 */
package telemetry;

import android.content.Context;

import api.ApiInfo;
import apiclient.ApiClient;
import apiclient.ApiSettings;
import callbacks.TaskCall;
import clientcore.TelemetryData;
import clientcore.TelemetryOptions;
import dispatch.RemoteCall;
import features.ApiFeature;
import keys.ClientKey;
import shared.Features;
import tasks.PendingTask;

public final class ClientTelemetryClient extends ApiClient {
    public static final ApiInfo API;

    static {
        ClientKey clientKey = new ClientKey(7);
        TelemetryClientBuilder clientBuilder = new TelemetryClientBuilder(0);
        API =
                new ApiInfo("ClientTelemetry.API", clientBuilder, clientKey);
    }

    public ClientTelemetryClient(Context context) {
        super(context, API, TelemetryOptions.DEFAULT, ApiSettings.DEFAULT);
    }

    public final PendingTask sendTelemetryData(TelemetryData telemetryData) {
        TaskCall builder = new TaskCall();
        builder.features = new ApiFeature[]{Features.CLIENT_TELEMETRY};
        builder.autoResolve = false;
        builder.action = new RemoteCall(14, telemetryData);
        // runTask receives a second TaskCall built from the builder's fields, not the builder
        // itself.
        return runTask(2, new TaskCall(builder, (ApiFeature[]) builder.features, builder.autoResolve, builder.methodKey));
    }
}
