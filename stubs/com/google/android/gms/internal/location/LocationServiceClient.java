// Stand-in for the location service client (play-services-location internal.location.zzf, renamed here).
package com.google.android.gms.internal.location;

import android.app.PendingIntent;
import android.os.RemoteException;
import app.location.StatusResultCallback;
import app.service.ServiceClient;

/**
 * Client of the location service. The removal crosses to the remote service, so it is left to the
 * client that holds the connection.
 */
public abstract class LocationServiceClient extends ServiceClient {
    public abstract void removeUpdates(PendingIntent intent, StatusResultCallback callback) throws RemoteException;
}
