// Stand-in for BaseImplementation (play-services-base, renamed here): ApiMethodImpl as the app.location code names it.
package com.google.android.gms.common.api.internal;

import app.apiclient.Api;
import app.apiclient.GoogleApiClient;

public final class ApiClientImplementation {
    /**
     * A call of one API made through a GoogleApiClient.
     */
    public abstract static class ApiMethodImpl<R, A> {
        public final Api<?> api;
        public final GoogleApiClient client;

        protected ApiMethodImpl(final Api<?> api, final GoogleApiClient client) {
            this.api = api;
            this.client = client;
        }
    }
}
