package com.brilenor.ruin.right.ui.ui.home

import android.view.View
import config.AppConfig
import kotlinx.coroutines.flow.FlowCollector

class SubtitleCollector(private val fragment: HomeFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // The container's visibility follows the shared notice text, not the emitted value
        val vis = if (AppConfig.noticeText.isEmpty()) View.GONE else View.VISIBLE
        fragment.binding.subtitleContainer.visibility = vis
        fragment.binding.subtitleText.text = value
    }
}
