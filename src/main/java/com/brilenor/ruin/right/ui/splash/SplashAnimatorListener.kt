/*
 * Runs the onEnd callback when an animation ends, unless it was cancelled first.
 */
package com.brilenor.ruin.right.ui.splash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class SplashAnimatorListener(
    private val onEnd: () -> Unit
) : AnimatorListenerAdapter() {

    /**
     * Never reset here, so after one cancel this listener suppresses onEnd for good.
     */
    var cancelled = false

    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        cancelled = true
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        if (!cancelled) {
            onEnd()
        }
    }
}
