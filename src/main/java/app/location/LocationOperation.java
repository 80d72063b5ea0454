package app.location;

import app.apiclient.GoogleApiClient;
import app.apiclient.Result;

/**
 * Base for location calls bound to a client. The constructor ties every subclass to
 * ActivityRecognition.api.
 */
public abstract class LocationOperation<R extends Result> extends com.google.android.gms.common.api.internal.ApiClientImplementation.ApiMethodImpl<R, com.google.android.gms.internal.location.LocationServiceClient>
{
    public LocationOperation(final GoogleApiClient googleApiClient) {
        super(ActivityRecognition.api, googleApiClient);
    }
}
