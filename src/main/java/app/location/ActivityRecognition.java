/*
 * Holds shared static wiring for activity recognition: a client key and a builder joined into a
 * named Api descriptor, a deprecated API instance and a name string, plus getClient factories that
 * build a new client from a Context or an Activity on each call.
 */
package app.location;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.location.LocationServiceClient;
import com.google.android.gms.internal.location.ActivityRecognitionApiImpl;

import app.apiclient.Api;

public class ActivityRecognition {

    public static final Api.ClientKey<LocationServiceClient> clientKey = new Api.ClientKey<>();
    public static final Api.AbstractClientBuilder<LocationServiceClient, Api.ApiOptions.NoOptions> clientBuilder = new ActivityRecognitionClientBuilder();
    @NonNull
    public static final Api<Api.ApiOptions.NoOptions> api = new Api<>("ActivityRecognition.API", clientBuilder, clientKey);
    @Deprecated
    @NonNull
    public static final ActivityRecognitionApi activityRecognitionApi = new ActivityRecognitionApiImpl();
    @NonNull
    public static final String activityRecognitionName = "activity_recognition";

    @NonNull
    public static ActivityRecognitionClient getClient(@NonNull Context context) {
        return new ActivityRecognitionClient(context);
    }

    @NonNull
    public static ActivityRecognitionClient getClient(@NonNull Activity activity) {
        return new ActivityRecognitionClient(activity);
    }
}
