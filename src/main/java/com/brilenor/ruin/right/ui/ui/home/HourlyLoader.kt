/*
 * Feeds the repository's hourly flow into a HourlyListCollector bound to the fragment.
 */
package com.brilenor.ruin.right.ui.ui.home

internal class HourlyLoader(
    private val fragment: HomeFragment
) {
    suspend operator fun invoke(): Unit {
        fragment.viewModel.repository.hourlyFlow().collect(HourlyListCollector(fragment))
    }
}
