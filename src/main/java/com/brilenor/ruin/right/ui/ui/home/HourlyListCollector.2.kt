package com.brilenor.ruin.right.ui.ui.home

suspend fun HomeFragment.HourlyListCollector() {
    viewModel.uiState.hourlyFlow.collect(HourlyListReplacer(fragment = this))
}
