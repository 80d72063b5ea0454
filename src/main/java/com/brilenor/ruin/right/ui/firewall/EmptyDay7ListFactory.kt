package com.brilenor.ruin.right.ui.firewall

import com.brilenor.ruin.right.ui.fo.Day7Info
import kotlin.jvm.internal.Lambda
import state.StateHolder
import state.StateHolders

object EmptyDay7ListFactory : Lambda<StateHolder<MutableList<Day7Info.Detail.Days.Data.Daily>>>(0),
    () -> StateHolder<MutableList<Day7Info.Detail.Days.Data.Daily>> {
    override fun invoke(): StateHolder<MutableList<Day7Info.Detail.Days.Data.Daily>> {
        return StateHolders.of(mutableListOf())
    }
}
