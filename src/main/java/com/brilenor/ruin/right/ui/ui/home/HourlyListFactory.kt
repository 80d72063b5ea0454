/*
 * Returns a fresh empty mutable list of hourly entries on every call.
 */
package com.brilenor.ruin.right.ui.ui.home

import com.brilenor.ruin.right.ui.fo.HourInfo

internal object HourlyListFactory : Function0<MutableList<HourInfo.Detail.Hour.Data.Hourly>> {
    override fun invoke(): MutableList<HourInfo.Detail.Hour.Data.Hourly> = mutableListOf()
}
