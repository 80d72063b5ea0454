/*
 * Binds a firewall and query so invoking it suspends on the firewall's hourly fetch.
 */
package com.brilenor.ruin.right.ui.firewall

import com.brilenor.ruin.right.ui.fo.HourInfo

class Hour24Continuation(
    private val firewall: MainFirewall,
    private val query: String
) {
    suspend operator fun invoke(): HourInfo {
        return firewall.fetchHour(query)
    }
}
