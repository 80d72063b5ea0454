package app.location;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusResultCallback implements com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder
{
    public final TaskCompletionSource<Void> taskSource;
    
    public StatusResultCallback(final TaskCompletionSource<Void> taskSource) {
        this.taskSource = taskSource;
    }
    
    /**
     * Failure path: the status is always wrapped in an ApiException, whatever its code.
     */
    @Override
    public final void setFailedResult(final Status status) {
        this.taskSource.setException(new ApiException(status));
    }
    
    /**
     * Success path: the result is cast to Status. TaskUtil then sets either a null result or an
     * ApiException.
     */
    @Override
    public final void setResult(final Object o) {
        final Status status = (Status)o;
        TaskUtil.setResultOrApiException(status, null, this.taskSource);
    }
}
