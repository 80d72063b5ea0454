/*
 * When the permission check passes and PermissionStore reports at least 2, passes -1 to its
 * update, then opens city A.
 */
package com.brilenor.ruin.right.ui.main

import androidx.core.content.ContextCompat
import store.PermissionStore
import strings.StringDecoder

class LocationPermissionContinuation(private val activity: MainActivity) {
    fun run() {
        // Zero is PackageManager.PERMISSION_GRANTED.
        if (ContextCompat.checkSelfPermission(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf())) == 0) {
            PermissionStore.let { counter ->
                if (counter.current() >= 2) {
                    counter.update(-1)
                    activity.openCityA()
                }
            }
        }
    }
}
