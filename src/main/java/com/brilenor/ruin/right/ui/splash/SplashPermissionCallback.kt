/*
 * Turns a permission request result into the splash flow: grant and denial both run the same
 * SplashNavigateRunnable, so leaving the splash never depends on the outcome.
 */
package com.brilenor.ruin.right.ui.splash

import strings.ByteStrings
import com.hjq.permissions.OnPermissionCallback

class SplashPermissionCallback(
    private val navigate: SplashNavigateRunnable
) : OnPermissionCallback {

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        ByteStrings.decode(byteArrayOf(), byteArrayOf())
        ByteStrings.decode(byteArrayOf(), byteArrayOf())
        navigate.run()
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        // The interface's default onDenied runs first, then navigation goes on as on grant.
        super.onDenied(permissions, doNotAskAgain)
        ByteStrings.decode(byteArrayOf(), byteArrayOf())
        ByteStrings.decode(byteArrayOf(), byteArrayOf())
        navigate.run()
    }
}
