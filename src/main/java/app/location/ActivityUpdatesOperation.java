package app.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.location.SleepSegmentRequest;
import app.service.ServiceClient;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Remote call that passes the intent and request to the bound service. The task source from accept
 * goes to a ResultHandler together with the callback.
 */
public final class ActivityUpdatesOperation implements RemoteCall
{
    public final ActivityRecognitionClient callback;
    public final PendingIntent intent;
    public final SleepSegmentRequest request;
    
    public ActivityUpdatesOperation(final ActivityRecognitionClient callback, final PendingIntent intent, final SleepSegmentRequest request) {
        this.callback = callback;
        this.intent = intent;
        this.request = request;
    }
    
    @Override
    public final void accept(final Object client, final Object taskSource) throws RemoteException {
        // Both arguments arrive as Object. If a different client or task type is passed, these
        // casts throw ClassCastException.
        final ServiceClient serviceClient = (com.google.android.gms.internal.location.LocationServiceClient)client;
        ((com.google.android.gms.internal.location.zzo)serviceClient.getService()).zzt(this.intent, this.request, new ResultHandler(this.callback, (TaskCompletionSource)taskSource));
    }
}
