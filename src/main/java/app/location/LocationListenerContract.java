package app.location;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

public interface LocationListenerContract extends IInterface {
    void onLocationChanged(Location location) throws RemoteException;
}
