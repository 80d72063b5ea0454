package app.location;

import app.apiclient.GoogleApiClient;
import app.apiclient.Result;

/**
 * Base for location calls bound to a client. The constructor ties every subclass to
 * ActivityRecognition.api.
 */
public abstract class LocationOperation<R extends Result> extends com.google.android.gms.common.api.internal.BbUuVvUu_2.VvVvVvBbVvVv_2<R, com.google.android.gms.internal.location.BbBbVvUuUu_2>
{
    public LocationOperation(final GoogleApiClient googleApiClient) {
        super(ActivityRecognition.api, googleApiClient);
    }
}
