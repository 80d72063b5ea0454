/*
 * Each suspending call to load passes the stored key to MainFirewall.fetchNow and returns the
 * NowInfo unchanged.
 */
package com.brilenor.ruin.right.ui.firewall

import com.brilenor.ruin.right.ui.fo.NowInfo

internal class HomeNowLoader(
    private val firewall: MainFirewall,
    private val key: String
) {

    suspend fun load(): NowInfo {
        return firewall.fetchNow(key)
    }
}
