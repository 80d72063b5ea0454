// Stand-in for the closed ByteDance AppLog SDK: its assert-and-log helper.
package com.bytedance.bdtracker;

import java.util.Collections;

import log.Logger;

public class k0 {
    public static boolean a(boolean condition, String message) {
        if (condition) Logger.getInstance().log(Collections.singletonList("AppLog"), message, null);
        return condition;
    }
}
