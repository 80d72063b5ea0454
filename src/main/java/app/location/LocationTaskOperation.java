package app.location;

import android.location.Location;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationTaskOperation implements Continuation
{
    public final TaskCompletionSource task;
    
    public LocationTaskOperation(final TaskCompletionSource task) {
        this.task = task;
    }
    
    /**
     * Copies the outcome of the incoming task into the stored source and returns that source's
     * task.
     */
    @Override
    public final Object then(final Task task) {
        final TaskCompletionSource completionSource = this.task;
        if (task.isSuccessful()) {
            completionSource.setResult((Location)task.getResult());
        }
        else {
            // When a failed task carries no exception, nothing is set on the source here.
            final Exception exception = task.getException();
            if (exception != null) {
                completionSource.setException(exception);
            }
        }
        return completionSource.getTask();
    }
}
