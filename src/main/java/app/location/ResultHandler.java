package app.location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Status callback of the remote service: a success status completes the task, any other status
 * fails it with an ApiException.
 */
public final class ResultHandler extends IStatusCallback.Stub {
    public final ActivityRecognitionClient client;
    public final TaskCompletionSource<Void> taskSource;

    public ResultHandler(final ActivityRecognitionClient client, final TaskCompletionSource<Void> taskSource) {
        this.client = client;
        this.taskSource = taskSource;
    }

    @Override
    public final void onResult(final Status status) {
        TaskUtil.setResultOrApiException(status, this.taskSource);
    }
}
