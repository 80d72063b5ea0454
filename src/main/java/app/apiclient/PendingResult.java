package app.apiclient;

/**
 * Result of a call made through a GoogleApiClient. Unbounded, so the Play services Status fits R.
 */
public interface PendingResult<R> {
}
