package app.location;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class FlushRequest implements Flushable
{
    public final TaskCompletionSource task;
    
    public FlushRequest(final TaskCompletionSource task) {
        this.task = task;
    }
    
    /**
     * Flushing completes the task with a null result. No value is produced.
     */
    @Override
    public final void flush() {
        this.task.setResult(null);
    }
}
