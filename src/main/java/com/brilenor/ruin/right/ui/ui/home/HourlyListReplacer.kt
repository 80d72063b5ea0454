/*
 * Replaces the fragment's shared hourlyList with each emitted list in full, then asks the adapter
 * to redraw every row.
 */
package com.brilenor.ruin.right.ui.ui.home

import android.annotation.SuppressLint
import com.brilenor.ruin.right.ui.fo.HourInfo
import kotlinx.coroutines.flow.FlowCollector

class HourlyListReplacer<T : List<HourInfo.Detail.Hour.Data.Hourly>>(private val fragment: HomeFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) = replaceHours(list = value)
    @SuppressLint("NotifyDataSetChanged")
    suspend fun replaceHours(list: List<HourInfo.Detail.Hour.Data.Hourly>) {
        fragment.hourlyList.clear()
        fragment.hourlyList.addAll(list)
        // With a null adapter, the list still changes but nothing redraws.
        fragment.hourlyAdapter?.notifyDataSetChanged()
    }
}
