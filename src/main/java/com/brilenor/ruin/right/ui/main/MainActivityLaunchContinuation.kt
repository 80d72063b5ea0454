package com.brilenor.ruin.right.ui.main

import config.CloudConfig
import kotlinx.coroutines.CoroutineScope

class MainActivityLaunchContinuation(
    val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // The flag is cleared first so the configuration is applied only once.
        if (activity.isLanguageMatched) {
            activity.isLanguageMatched = false
            val config = CloudConfig.ruinCloud
            if (config.target().isNotEmpty()) {
                activity.mainFirewall.openCityA().update(config.options())
                activity.mainFirewall.open(config.target(), activity)
            }
        }
    }

}
