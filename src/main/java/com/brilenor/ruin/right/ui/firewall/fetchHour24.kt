/*
 * A suspending wrapper that passes the city straight to fetchHour and returns its HourInfo.
 */
package com.brilenor.ruin.right.ui.firewall

import com.brilenor.ruin.right.ui.fo.HourInfo

suspend fun MainFirewall.fetchHour24(city: String): HourInfo = fetchHour(city)
