package app.service;

import android.os.Bundle;
import com.google.android.gms.common.ConnectionResult;

public abstract class BaseServiceHandler {
    public final ServiceClient serviceClient;
    public final int statusCode;
    public final Bundle resolution;

    public BaseServiceHandler(ServiceClient serviceClient, int statusCode, Bundle resolution) {
        this.serviceClient = serviceClient;
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    public abstract void onPostInitComplete(ConnectionResult outcome);

    public abstract boolean attemptConnect();
}
