package com.brilenor.ruin.right.ui.firewall

import functions.AdConfigIds
import timing.delay

internal suspend fun statLocationJob(callback: AdConfigIds<Unit>) {
    delay(3500)
    return callback()
}
