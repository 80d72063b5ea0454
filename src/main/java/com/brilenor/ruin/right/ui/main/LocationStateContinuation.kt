/*
 * Collects the activity's refreshing flow into a LocationStateCollector, suspending until
 * collection ends.
 */
package com.brilenor.ruin.right.ui.main

class LocationStateContinuation(private val activity: MainActivity) {
    suspend fun run() {
        MainActivity.getFirewallOf(activity).refreshingFlow().collect(LocationStateCollector(activity))
    }
}
