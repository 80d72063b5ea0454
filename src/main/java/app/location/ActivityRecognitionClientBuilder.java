package app.location;

import com.google.android.gms.internal.location.LocationServiceClient;
import app.apiclient.Api;

public final class ActivityRecognitionClientBuilder extends Api.AbstractClientBuilder<LocationServiceClient, Api.ApiOptions.NoOptions> {
}
