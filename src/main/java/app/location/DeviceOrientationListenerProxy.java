package app.location;

import android.os.IBinder;

import com.google.android.gms.internal.location.zza;

// Binder proxy for the remote device orientation listener interface
public final class DeviceOrientationListenerProxy extends zza implements DeviceOrientationListener {
    public DeviceOrientationListenerProxy(IBinder iBinder) {
        // The descriptor string names the remote interface, so changing it breaks matching with
        // the remote side.
        super(iBinder, "com.google.android.gms.location.IDeviceOrientationListener");
    }
}
