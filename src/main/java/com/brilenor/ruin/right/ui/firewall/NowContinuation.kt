/*
 * Binds a firewall and query so invoking it suspends on the firewall's current-conditions fetch.
 */
package com.brilenor.ruin.right.ui.firewall

import com.brilenor.ruin.right.ui.fo.NowInfo

class NowContinuation(
    private val firewall: MainFirewall,
    private val query: String
) {
    suspend operator fun invoke(): NowInfo {
        return firewall.fetchNow(query)
    }
}
