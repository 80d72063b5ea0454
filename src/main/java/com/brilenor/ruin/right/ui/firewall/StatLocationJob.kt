package com.brilenor.ruin.right.ui.firewall

import timing.delay

internal suspend fun statLocationJob(callback: () -> Unit) {
    delay(3500)
    return callback()
}
