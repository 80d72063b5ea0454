package app.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import app.remote.RemoteCall;
import app.service.ServiceClient;
import app.tasks.TaskCompletionSource;

/**
 * Remote call that passes the intent and request to the bound service. The task source from accept
 * goes to a ResultHandler together with the callback.
 */
public final class ActivityUpdatesOperation implements RemoteCall
{
    public final ActivityUpdatesCallback callback;
    public final PendingIntent intent;
    public final ActivityUpdatesRequest request;
    
    public ActivityUpdatesOperation(final ActivityUpdatesCallback callback, final PendingIntent intent, final ActivityUpdatesRequest request) {
        this.callback = callback;
        this.intent = intent;
        this.request = request;
    }
    
    @Override
    public final void accept(final Object client, final Object taskSource) throws RemoteException {
        // Both arguments arrive as Object. If a different client or task type is passed, these
        // casts throw ClassCastException.
        final ServiceClient serviceClient = (com.google.android.gms.internal.location.BbBbVvUuUu_2)client;
        ((com.google.android.gms.internal.location.UuVvVvVvBb_2)serviceClient.getService()).VvVvBbVvVvBbBbUuVv(this.intent, this.request, new ResultHandler(this.callback, (TaskCompletionSource)taskSource));
    }
}
