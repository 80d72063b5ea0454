package app.apiclient;

/**
 * Names one API of the services client: a display name, the builder that makes its client and the
 * key that finds that client again.
 */
public final class Api<O> {
    public final String name;
    public final AbstractClientBuilder<?, O> clientBuilder;
    public final ClientKey<?> clientKey;

    public <C> Api(final String name, final AbstractClientBuilder<C, O> clientBuilder, final ClientKey<C> clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    public static final class ClientKey<C> {
    }

    public abstract static class AbstractClientBuilder<C, O> {
    }

    public interface ApiOptions {
        final class NoOptions implements ApiOptions {
            private NoOptions() {
            }
        }
    }
}
