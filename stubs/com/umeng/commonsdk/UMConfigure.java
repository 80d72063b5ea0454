// Stand-in for the closed Umeng SDK: UMConfigure, answering from its settings file com/umeng/umeng.properties.
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class UMConfigure {
    private static Properties settings;

    /** The stand-in's settings: "oaid" and "remote.KEY" for each remote config value. */
    public static synchronized Properties settings() {
        if (settings == null) {
            settings = new Properties();
            try (InputStream in = UMConfigure.class.getResourceAsStream("/com/umeng/umeng.properties")) {
                if (in != null) settings.load(in);
            } catch (IOException ignored) {
            }
        }
        return settings;
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        listener.onGetOaid(settings().getProperty("oaid"));
    }
}
