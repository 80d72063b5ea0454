package app.location;

import android.app.Activity;
import android.content.Context;

/**
 * Client for activity recognition calls, bound to the context it was made for.
 */
public class ActivityRecognitionClient {
    public final Context context;

    public ActivityRecognitionClient(final Context context) {
        this.context = context;
    }

    public ActivityRecognitionClient(final Activity activity) {
        this((Context)activity);
    }
}
