package app.location;

import android.location.Location;
import android.os.IBinder;
import android.os.RemoteException;

/**
 * Binder proxy for the ILocationListener interface. The descriptor passed to super must match the
 * one the remote side uses.
 */
public final class LocationListenerStub extends com.google.android.gms.internal.location.zza implements LocationListenerContract {
    public LocationListenerStub(final IBinder binder) {
        super(binder, "com.google.android.gms.location.ILocationListener");
    }

    @Override
    public final void onLocationChanged(final Location location) throws RemoteException {
        throw null;
    }
}
