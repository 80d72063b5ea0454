// Stand-in for the closed ByteDance AppLog SDK: the app context.
package com.bytedance.bdtracker;

public interface f {
}
