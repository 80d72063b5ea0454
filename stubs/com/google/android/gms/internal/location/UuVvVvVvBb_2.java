// Stand-in for the location service binder interface (play-services-location internal.location.zzo, renamed here).
package com.google.android.gms.internal.location;

import android.app.PendingIntent;
import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.location.SleepSegmentRequest;
import app.location.ResultHandler;

/**
 * The location service as seen through its binder.
 */
public interface UuVvVvVvBb_2 extends IInterface {
    void VvVvBbVvVvBbBbUuVv(PendingIntent intent, SleepSegmentRequest request, ResultHandler handler) throws RemoteException;
}
