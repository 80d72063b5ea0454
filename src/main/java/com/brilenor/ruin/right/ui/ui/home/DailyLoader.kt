/*
 * Pipes the repository's daily flow into a DailyListCollector for the fragment.
 */
package com.brilenor.ruin.right.ui.ui.home

internal class DailyLoader(
    private val fragment: HomeFragment
) {
    suspend operator fun invoke(): Unit {
        fragment.viewModel.repository.dailyFlow().collect(DailyListCollector(fragment))
    }
}
