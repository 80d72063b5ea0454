/*
 * Declares a callback that receives either a nullable text message or a nullable JSON object.
 */
package applog;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface AppLogCallback {
    void onMessage(@Nullable String message);

    void onData(@Nullable JSONObject jsonObject);
}
