/*
 * Passes the host's MainFirewall data to the home page through three holders. Repository gives
 * daily and hourly-type data, UiState gives title, hourly and temperature data, and SubtitleHolder
 * gives a derived string. Each holder property takes the firewall member once, when the holder is
 * built.
 */
package com.brilenor.ruin.right.ui.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ByteStrings.ByteCodec
import com.brilenor.ruin.right.ui.firewall.MainFirewall
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/** The home page's view of the host activity's [MainFirewall]. */
class HomeViewModel(firewall: MainFirewall) : ViewModel() {
    /**
     * Set once at construction and never changed elsewhere in this class.
     */
    private val mutableText: MutableLiveData<String> = MutableLiveData<String>().apply {
        value = ByteCodec.decode(byteArrayOf(), byteArrayOf())
    }
    /**
     * A read-only view, so outside code cannot change the text.
     */
    val text: LiveData<String> = mutableText

    val repository = Repository(firewall)

    // title: the current temperature; summary: the weather text
    val uiState = UiState(firewall)

    // the hourly forecast's one-line description
    val subtitleHolder = SubtitleHolder(firewall)

    class Repository(private val firewall: MainFirewall) {
        fun dailyFlow() = firewall.dailyFlow

        fun hourlyFlow() = firewall.hoTypesLiveData
    }

    class UiState(firewall: MainFirewall) {
        val titleFlow = firewall.titleState
        /**
         * This is hourlyLiveData, which differs from Repository's hoTypesLiveData.
         */
        val hourlyFlow = firewall.hourlyLiveData
        val summaryFlow = firewall.tempState
    }

    class SubtitleHolder(firewall: MainFirewall) {
        /**
         * Null summaries are skipped, so subscribers keep the last description until a non-null
         * one arrives.
         */
        val subtitleFlow = firewall.summaryInfoFlow.filterNotNull().map { it.detail.hour.data.summary.desc }
    }
}
