/*
 * Checked exception that carries an int response code together with either a cause or a message.
 */
package app.net;

public class ApiException extends Exception {
    /**
     * Public and non-final, so any caller can change the code after construction.
     */
    public int mResponseCode;

    public int getResponseCode() {
        return this.mResponseCode;
    }

    public ApiException(int responseCode, Throwable cause) {
        super(cause);
        this.mResponseCode = responseCode;
    }

    public ApiException(int responseCode, String message) {
        super(message);
        this.mResponseCode = responseCode;
    }
}
