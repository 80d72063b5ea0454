package app.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Remote call that removes updates registered with this PendingIntent. The outcome reaches the
 * caller's task through StatusResultCallback.
 */
public final class RemoveUpdatesOperation implements RemoteCall
{
    public final PendingIntent intent;
    
    public RemoveUpdatesOperation(final PendingIntent intent) {
        this.intent = intent;
    }
    
    @Override
    public final void accept(final Object client, final Object taskSource) throws RemoteException {
        ((com.google.android.gms.internal.location.LocationServiceClient)client).removeUpdates(this.intent, new StatusResultCallback((TaskCompletionSource)taskSource));
    }
}
