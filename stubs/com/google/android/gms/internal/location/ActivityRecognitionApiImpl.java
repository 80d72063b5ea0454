// Stand-in for the GoogleApiClient ActivityRecognitionApi (play-services-location internal.location.zzw, renamed here).
package com.google.android.gms.internal.location;

import android.app.PendingIntent;
import com.google.android.gms.common.api.Status;
import app.apiclient.GoogleApiClient;
import app.apiclient.PendingResult;
import app.location.ActivityRecognitionApi;

/**
 * The GoogleApiClient entry point. No GoogleApiClient here can run a call, so both calls refuse;
 * ActivityRecognitionClient is the way in.
 */
public final class ActivityRecognitionApiImpl implements ActivityRecognitionApi {
    @Override
    public final PendingResult<Status> requestActivityUpdates(final GoogleApiClient client, final long detectionIntervalMillis, final PendingIntent callbackIntent) {
        throw new UnsupportedOperationException("GoogleApiClient calls are not supported");
    }

    @Override
    public final PendingResult<Status> removeActivityUpdates(final GoogleApiClient client, final PendingIntent callbackIntent) {
        throw new UnsupportedOperationException("GoogleApiClient calls are not supported");
    }
}
