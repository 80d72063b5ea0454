/*
 * Collects the view model's summary flow, passing each string to a SummaryTextCollector for this
 * fragment.
 */
package com.brilenor.ruin.right.ui.ui.home

suspend fun HomeFragment.SummaryCollectJob() {
    viewModel.uiState.summaryFlow.collect(SummaryTextCollector(fragment = this))
}
