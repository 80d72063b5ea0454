// Stand-in for the closed ByteDance AppLog SDK: its logger.
package log;

import android.text.TextUtils;
import android.util.Log;

import java.util.List;

public class Logger {
    private static final Logger INSTANCE = new Logger();
    private static volatile boolean enabled;

    public static void setLogEnabled(boolean enable) {
        enabled = enable;
    }

    public static Logger getInstance() {
        return INSTANCE;
    }

    public void log(List<String> tags, String message, Throwable t) {
        if (enabled) Log.w(TextUtils.join(",", tags), message, t);
    }
}
