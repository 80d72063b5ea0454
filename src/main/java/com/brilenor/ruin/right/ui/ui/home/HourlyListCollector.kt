/*
 * Swaps each emitted hourly list into the fragment's items and refreshes the adapter; a
 * HomeFragment extension collects the view model's hourly UI flow.
 */
package com.brilenor.ruin.right.ui.ui.home

import com.brilenor.ruin.right.ui.fo.HoType
import kotlinx.coroutines.flow.FlowCollector

internal class HourlyListCollector(
    private val fragment: HomeFragment
) : FlowCollector<List<HoType>> {
    override suspend fun emit(value: List<HoType>): Unit {
        fragment.hourlyItems.clear()
        fragment.hourlyItems.addAll(value)
        // No refresh happens while the adapter is null.
        fragment.dayInfoAdapter?.notifyDataSetChanged()
    }
}

suspend fun HomeFragment.HourlyListCollector() {
    viewModel.uiState.hourlyFlow.collect(HourlyListReplacer(fragment = this))
}
