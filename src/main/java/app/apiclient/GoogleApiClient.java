package app.apiclient;

import android.content.Context;
import app.service.ClientSettings;

public abstract class GoogleApiClient {
    public static final class Builder {
        public final Context context;

        public Builder(final Context context) {
            this.context = context;
        }

        /**
         * Settings for a client of this context: its package and the class that asked for it.
         */
        public final ClientSettings buildClientSettings() {
            return new ClientSettings.Builder().setPackageName(this.context.getPackageName()).setRealClientClassName(this.context.getClass().getName()).build();
        }
    }
}
