/*
 * String extensions that log the receiver under AdLoader.TAG, at error or debug level.
 */
package com.pg.one.ad

import android.util.Log

fun String.logError() {
    Log.e(AdLoader.TAG, this)
}

fun String.logSuccess() {
    Log.d(AdLoader.TAG, this)
}
