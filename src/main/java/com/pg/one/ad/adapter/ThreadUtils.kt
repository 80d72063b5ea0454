/*
 * Thin wrappers over Blankj ThreadUtils that run a block either on its cached background pool or
 * on the main thread.
 */
package com.pg.one.ad.adapter

import com.blankj.utilcode.util.ThreadUtils as BlankjThreadUtils

/**
 * 线程切换：后台线程池 / 主线程
 */
object ThreadUtils {
    fun runOnThreadPool(block: () -> Unit) {
        BlankjThreadUtils.getCachedPool().execute(block)
    }

    fun runOnUIThreadByThreadPool(block: () -> Unit) {
        BlankjThreadUtils.runOnUiThread(block)
    }
}
