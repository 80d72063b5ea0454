package app.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import app.remote.RemoteCall;
import app.tasks.TaskCompletionSource;

/**
 * Remote call that removes updates registered with this PendingIntent. The outcome reaches the
 * caller's task through TaskCompletionCallback.
 */
public final class RemoveUpdatesOperation implements RemoteCall
{
    public final PendingIntent intent;
    
    public RemoveUpdatesOperation(final PendingIntent intent) {
        this.intent = intent;
    }
    
    @Override
    public final void accept(final Object client, final Object taskSource) throws RemoteException {
        ((com.google.android.gms.internal.location.BbBbVvUuUu_2)client).UuBbUuBbUuBbVvUuUuBb(this.intent, new TaskCompletionCallback((TaskCompletionSource)taskSource));
    }
}
