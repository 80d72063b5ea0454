// Stand-in for the closed Umeng SDK: remote config, answering from the "remote." keys of com/umeng/umeng.properties.
package com.umeng.cconfig;

import com.umeng.commonsdk.UMConfigure;

public class UMRemoteConfig {
    private static final UMRemoteConfig INSTANCE = new UMRemoteConfig();

    public static UMRemoteConfig getInstance() {
        return INSTANCE;
    }

    public String getConfigValue(String key) {
        return UMConfigure.settings().getProperty("remote." + key);
    }
}
