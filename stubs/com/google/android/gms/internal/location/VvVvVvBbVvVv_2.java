// Stand-in for the location binder-proxy base (play-services-location internal.location.zza, renamed here).
package com.google.android.gms.internal.location;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Base of the binder proxies: keeps the remote binder and the interface descriptor it speaks.
 */
public class VvVvVvBbVvVv_2 implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    protected VvVvVvBbVvVv_2(final IBinder binder, final String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }
}
