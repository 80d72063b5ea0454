package app.location;

import com.google.android.gms.internal.location.BbBbVvUuUu_2;
import app.apiclient.Api;

public final class ActivityRecognitionClientBuilder extends Api.AbstractClientBuilder<BbBbVvUuUu_2, Api.ApiOptions.NoOptions> {
}
