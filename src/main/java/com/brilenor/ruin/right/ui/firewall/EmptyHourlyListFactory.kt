package com.brilenor.ruin.right.ui.firewall

import com.brilenor.ruin.right.ui.fo.HourInfo
import kotlin.jvm.internal.Lambda
import state.StateHolder
import state.StateHolders

object EmptyHourlyListFactory : Lambda<StateHolder<MutableList<HourInfo.Detail.Hour.Data.Hourly>>>(0),
    () -> StateHolder<MutableList<HourInfo.Detail.Hour.Data.Hourly>> {
    override fun invoke(): StateHolder<MutableList<HourInfo.Detail.Hour.Data.Hourly>> {
        return StateHolders.of(mutableListOf())
    }
}
