/*
 * Suspends while feeding the fragment's subtitle flow into a SubtitleCollector until the flow ends
 * or is cancelled.
 */
package com.brilenor.ruin.right.ui.ui.home

class BoCollectLambda(private val fragment: HomeFragment) {

    suspend operator fun invoke() {
        fragment.viewModel.subtitleHolder.subtitleFlow.collect(SubtitleCollector(fragment))
    }
}
