/*
 * Callback that unregisters the activity's location listener from the manager, then starts the
 * activity's location flow.
 */
package com.brilenor.ruin.right.ui.main

import android.location.LocationManager

class RemoveLocationUpdatesAction(private val manager: LocationManager, private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        manager.removeUpdates(activity.getLocationListener())
        activity.startLocationFlow()
    }
}
