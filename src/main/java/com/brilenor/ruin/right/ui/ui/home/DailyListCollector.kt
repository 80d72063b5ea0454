/*
 * Writes the first day of each emitted daily forecast into the home screen's max and min
 * temperature views, then asks the fragment to show an interstitial ad; DailyLoader supplies the
 * lists.
 */
package com.brilenor.ruin.right.ui.ui.home

import com.pg.one.ad.bean.AdConfig
import ads.AdType
import com.brilenor.ruin.right.ui.fo.Day7Info
import settings.AdPlacement
import kotlinx.coroutines.flow.FlowCollector

internal class DailyListCollector(
    private val fragment: HomeFragment
) : FlowCollector<List<Day7Info.Detail.Days.Data.Daily>> {
    override suspend fun emit(value: List<Day7Info.Detail.Days.Data.Daily>): Unit {
        // Empty lists update nothing and request no ad.
        if (value.isEmpty()) return
        val daily = value[0]
        fragment.binding!!.textView5.text = "${daily.tempMax}"
        fragment.binding!!.textView3.text = "${daily.tempMin}"

        // Show an interstitial once the daily forecast has arrived
        fragment.showAd(
            AdConfig(
                AdType.INTERSTITIAL.id(),
                AdPlacement.DAILY.id()
            )
        )
    }
}
