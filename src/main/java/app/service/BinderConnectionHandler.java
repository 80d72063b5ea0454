/*
 * Turns a service binder delivered with a connection result into a connected service, and passes
 * connection outcomes on to the client. attemptConnect checks the binder's interface descriptor
 * against the one the client expects and has the client build a service interface from the binder.
 * If a state change then succeeds, it clears the client's last outcome and calls the client's
 * connection callbacks with its connection hints. onPostInitComplete sends a ConnectionResult
 * first to the client's result listener, if one is set, and then to the client itself.
 */
package app.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.BinderThread;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;

public final class BinderConnectionHandler extends BaseServiceHandler {
    @Nullable
    public final IBinder binder;
    public final ServiceClient client;

    @BinderThread
    public BinderConnectionHandler(ServiceClient serviceClient, int code, IBinder iBinder, Bundle bundle) {
        super(serviceClient, code, bundle);
        this.client = serviceClient;
        this.binder = iBinder;
    }

    @Override
    public final void onPostInitComplete(ConnectionResult outcome) {
        // The listener is read again for the call, so the null check only guards against there
        // being no listener at all.
        if (ServiceClient.getResultListener(this.client) != null) {
            ServiceClient.getResultListener(this.client).onResult(outcome);
        }
        // The client gets the outcome whether or not a listener was registered.
        this.client.handleConnectionOutcome(outcome);
    }

    @Override
    public final boolean attemptConnect() {
        boolean connected = false;
        try {
            IBinder serviceBinder = this.binder;
            // The binder field is nullable, so this fails before any remote call, and only
            // RemoteException is caught below.
            Preconditions.checkNotNull(serviceBinder);
            String interfaceDescriptor = serviceBinder.getInterfaceDescriptor();
            if (this.client.getServiceDescriptor().equals(interfaceDescriptor)) {
                IInterface service = this.client.createServiceInterface(this.binder);
                if (service != null) {
                    // The first transition that returns true short-circuits the second, so at most
                    // one of them takes effect before the callbacks run.
                    if (ServiceClient.transitionState(this.client, 2, 4, service) || ServiceClient.transitionState(this.client, 3, 4, service)) {
                        ServiceClient.setLastOutcome(this.client, null);
                        Bundle hints = this.client.getConnectionHints();
                        if (ServiceClient.getConnectionCallbacks(this.client) != null) {
                            ServiceClient.getConnectionCallbacks(this.client).onConnected(hints);
                        }
                        connected = true;
                    }
                }
            } else {
                String descriptor = this.client.getServiceDescriptor();
                // the mismatch message is built but not written anywhere
                StringBuilder stringBuilder = new StringBuilder((34 + String.valueOf(descriptor).length()) + String.valueOf(interfaceDescriptor).length());
                stringBuilder.append("service descriptor mismatch: ").append(descriptor).append(" vs. ").append(interfaceDescriptor);
            }
        } catch (RemoteException e) {
        }
        // Stays false on a descriptor mismatch, a null service interface, no successful
        // transition, or a RemoteException.
        return connected;
    }
}
