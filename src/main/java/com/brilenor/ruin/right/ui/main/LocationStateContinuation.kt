package com.brilenor.ruin.right.ui.main

class LocationStateContinuation(private val activity: MainActivity) {
    suspend fun run() {
        MainActivity.getFirewallOf(activity).requestLocationUpdates2().collect(LocationStateCollector(activity))
    }
}
