/*
 * Writes each emitted summary string into the fragment's summary text view, replacing whatever
 * text it showed before.
 */
package com.brilenor.ruin.right.ui.ui.home

import kotlinx.coroutines.flow.FlowCollector

class SummaryTextCollector<T : String>(private val fragment: HomeFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) = showSummary(summary = value)
    suspend fun showSummary(summary: String) {
        with(fragment.binding.summaryText) {
            text = summary
        }
    }
}
