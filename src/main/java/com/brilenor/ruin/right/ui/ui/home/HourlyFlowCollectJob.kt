/*
 * Collects the view model's title flow with a TitleCollector bound to this fragment, suspending
 * while collection runs.
 */
package com.brilenor.ruin.right.ui.ui.home

suspend fun HomeFragment.HourlyFlowCollectJob() {
    viewModel.uiState.titleFlow.collect(TitleCollector(fragment = this))
}
