/*
 * Contract for a single execute call that takes a URL, a JSONObject, a header map, byte settings
 * and a timeout, and returns raw bytes or throws ApiException.
 */
package app.net;

import java.util.Map;

import org.json.JSONObject;

public interface RequestHandler {

    public static final byte MODE_MULTI = 0;
    public static final byte MODE_SINGLE = 1;

    public static final byte FLAG_ENABLED = (byte) 1;
    public static final byte FLAG_DISABLED = (byte) 0;

    byte[] execute(byte type, String urlString, JSONObject json, Map<String, String> header, byte flag, boolean bool, int timeout) throws ApiException;
}
