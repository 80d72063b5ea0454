/*
 * Loads HfJsonBean for coordinates fixed at construction. Each load gets the API from the
 * firewall's repository, formats lat and lng into a location, and then suspends on fetchHf.
 */
package com.brilenor.ruin.right.ui.firewall

import api.LocationFormat
import com.brilenor.ruin.right.ui.fo.HfJsonBean

internal class HomeHfLoader(
    private val firewall: MainFirewall,
    private val lat: Double,
    private val lng: Double
) {

    suspend fun load(): HfJsonBean {
        val api = firewall.repository.api()
        // Builds the location query string from both coordinates
        val location = LocationFormat.formatLocation(lat, lng)
        return api.fetchHf(location)
    }
}
