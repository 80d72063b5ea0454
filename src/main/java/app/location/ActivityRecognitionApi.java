package app.location;

import android.app.PendingIntent;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;

import com.google.android.gms.common.api.Status;

import app.apiclient.GoogleApiClient;
import app.apiclient.PendingResult;

/**
 * Older entry point for activity recognition. Both calls need the activity recognition permission;
 * the first delivers updates through the PendingIntent, the second removes them.
 */
@Deprecated
public interface ActivityRecognitionApi {
    @NonNull
    @RequiresPermission("com.google.android.gms.permission.ACTIVITY_RECOGNITION")
    PendingResult<Status> requestActivityUpdates(@NonNull GoogleApiClient client, long detectionIntervalMillis,
                                                 @NonNull PendingIntent callbackIntent);

    @NonNull
    @RequiresPermission("com.google.android.gms.permission.ACTIVITY_RECOGNITION")
    PendingResult<Status> removeActivityUpdates(@NonNull GoogleApiClient client,
                                                 @NonNull PendingIntent callbackIntent);
}
