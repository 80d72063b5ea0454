/*
 * Each suspending call to load passes the stored key to MainFirewall.fetchDays and returns the
 * resulting Day7Info.
 */
package com.brilenor.ruin.right.ui.firewall

import com.brilenor.ruin.right.ui.fo.Day7Info

internal class Day7Loader(
    private val firewall: MainFirewall,
    private val key: String
) {

    suspend fun load(): Day7Info {
        return firewall.fetchDays(key)
    }
}
