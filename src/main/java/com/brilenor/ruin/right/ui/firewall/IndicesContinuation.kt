/*
 * Binds a firewall and query so invoking it suspends on the firewall's indices fetch.
 */
package com.brilenor.ruin.right.ui.firewall

import com.brilenor.ruin.right.ui.fo.IndicesInfo

class IndicesContinuation(
    private val firewall: MainFirewall,
    private val query: String
) {
    suspend operator fun invoke(): IndicesInfo {
        return firewall.fetchIndices(query)
    }
}
