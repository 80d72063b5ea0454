package com.brilenor.ruin.right.ui.firewall

import com.brilenor.ruin.right.ui.fo.HoType
import kotlin.jvm.internal.Lambda
import state.StateHolder
import state.StateHolders

object EmptyHoTypeListFactory : Lambda<StateHolder<MutableList<HoType>>>(0),
    () -> StateHolder<MutableList<HoType>> {
    override fun invoke(): StateHolder<MutableList<HoType>> {
        return StateHolders.of(mutableListOf())
    }
}
