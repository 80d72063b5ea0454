/*
 * A suspending alias that hands the city's indices lookup directly to fetchIndices.
 */
package com.brilenor.ruin.right.ui.firewall

import com.brilenor.ruin.right.ui.fo.IndicesInfo

suspend fun MainFirewall.loadIndices(city: String): IndicesInfo =
    this.fetchIndices(city)
