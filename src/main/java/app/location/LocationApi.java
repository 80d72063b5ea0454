package app.location;

import android.Manifest;
import android.app.PendingIntent;
import android.location.Location;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

import app.apiclient.GoogleApiClient;
import app.apiclient.PendingResult;

/**
 * Older entry point for location that depends on a GoogleApiClient. Each call takes the client,
 * and most return a PendingResult that carries a Status.
 */
@Deprecated
public interface LocationApi {
    @NonNull
    @Deprecated
    public static final String LOCATION_ACTION = "com.google.android.location.LOCATION";
    @NonNull
    public static final String MOCK_LOCATION = "mockLocation";

    /**
     * Either coarse or fine location permission is enough here. The anyOf annotation accepts one
     * of the two.
     */
    @NonNull
    @RequiresPermission(anyOf = { Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION })
    PendingResult<Status> setMockMode(@NonNull GoogleApiClient client, boolean isMockMode);

    @NonNull
    @RequiresPermission(anyOf = { Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION })
    PendingResult<Status> setMockLocation(@NonNull GoogleApiClient client, @NonNull Location mockLocation);

    /**
     * Each removal method matches one kind of registration: a callback, an intent or a listener.
     * None of the removal methods declares a permission.
     */
    @NonNull
    PendingResult<Status> removeLocationUpdatesByCallback(@NonNull GoogleApiClient client, @NonNull LocationCallback callback);

    @NonNull
    PendingResult<Status> removeLocationUpdatesByIntent(@NonNull GoogleApiClient client, @NonNull PendingIntent pendingIntent);

    @NonNull
    PendingResult<Status> removeLocationUpdatesByListener(@NonNull GoogleApiClient client, @NonNull LocationListener listener);

    /**
     * This method and getLocationAvailability return their value directly instead of wrapping it
     * in a PendingResult.
     */
    @NonNull
    @RequiresPermission(anyOf = { Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION })
    Location getLastLocation(@NonNull GoogleApiClient client);

    @NonNull
    PendingResult<Status> flushLocations(@NonNull GoogleApiClient client);

    /**
     * Callbacks are posted to the message queue of the Looper passed here.
     */
    @NonNull
    @RequiresPermission(anyOf = { Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION })
    PendingResult<Status> requestLocationUpdatesWithCallback(@NonNull GoogleApiClient client, @NonNull LocationRequest request, @NonNull LocationCallback callback, @NonNull Looper looper);

    /**
     * These overloads register a listener, a listener with a Looper, or a PendingIntent. To stop
     * updates, remove them with the matching removeLocationUpdatesBy method.
     */
    @NonNull
    @RequiresPermission(anyOf = { Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION })
    PendingResult<Status> requestLocationUpdates(@NonNull GoogleApiClient client, @NonNull LocationRequest request, @NonNull LocationListener listener);

    @NonNull
    @RequiresPermission(anyOf = { Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION })
    PendingResult<Status> requestLocationUpdates(@NonNull GoogleApiClient client, @NonNull LocationRequest request, @NonNull LocationListener listener, @NonNull Looper looper);

    @NonNull
    @RequiresPermission(anyOf = { Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION })
    PendingResult<Status> requestLocationUpdates(@NonNull GoogleApiClient client, @NonNull LocationRequest request, @NonNull PendingIntent pendingIntent);

    @NonNull
    @RequiresPermission(anyOf = { Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION })
    LocationAvailability getLocationAvailability(@NonNull GoogleApiClient client);
}
