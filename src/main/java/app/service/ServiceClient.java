/*
 * Tracks a client's connection to a remote service: a numbered state, the bound interface and the
 * last connection outcome. transitionState and getService both lock the client, so a state change
 * and its interface are set together and read together. The static accessors let outside code read
 * the callbacks and set the outcome. Subclasses supply the descriptor and turn a binder into the
 * interface.
 */
package app.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import com.google.android.gms.common.ConnectionResult;

/**
 * Client bound to a remote service. States: 1 disconnected, 2 connecting, 3 local connecting,
 * 4 connected.
 */
public abstract class ServiceClient {
    public interface ConnectionCallbacks {
        void onConnected(Bundle hints);
    }

    public interface ResultListener {
        void onResult(ConnectionResult outcome);
    }

    /**
     * Starts at 1, disconnected.
     */
    public int state = 1;
    public IInterface service;
    public ConnectionResult lastOutcome;
    public ConnectionCallbacks connectionCallbacks;
    public ResultListener resultListener;

    public abstract String getServiceDescriptor();

    public abstract IInterface createServiceInterface(IBinder binder);

    public void handleConnectionOutcome(ConnectionResult outcome) {
        this.lastOutcome = outcome;
    }

    public Bundle getConnectionHints() {
        return null;
    }

    public final synchronized IInterface getService() {
        // Both checks are needed: state 4 with a null service still throws.
        if (this.state != 4 || this.service == null) {
            throw new IllegalStateException("Not connected");
        }
        return this.service;
    }

    public static ResultListener getResultListener(ServiceClient client) {
        return client.resultListener;
    }

    public static ConnectionCallbacks getConnectionCallbacks(ServiceClient client) {
        return client.connectionCallbacks;
    }

    public static void setLastOutcome(ServiceClient client, ConnectionResult outcome) {
        client.lastOutcome = outcome;
    }

    /**
     * Moves the client to the new state only while it is still in the expected one.
     */
    public static boolean transitionState(ServiceClient client, int expected, int next, IInterface service) {
        // Works as compare-and-set: transitionState(c, 2, 4, svc) on a client in state 3 returns
        // false and leaves state and service unchanged.
        synchronized (client) {
            if (client.state != expected) {
                return false;
            }
            client.state = next;
            client.service = service;
            return true;
        }
    }
}
