// Stand-in for BaseImplementation (play-services-base, renamed here): ApiMethodImpl as the app.location code names it.
package com.google.android.gms.common.api.internal;

import app.apiclient.Api;
import app.apiclient.GoogleApiClient;

public final class BbUuVvUu_2 {
    /**
     * A call of one API made through a GoogleApiClient.
     */
    public abstract static class VvVvVvBbVvVv_2<R, A> {
        public final Api<?> api;
        public final GoogleApiClient client;

        protected VvVvVvBbVvVv_2(final Api<?> api, final GoogleApiClient client) {
            this.api = api;
            this.client = client;
        }
    }
}
