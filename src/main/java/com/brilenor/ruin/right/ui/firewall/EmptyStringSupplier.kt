package com.brilenor.ruin.right.ui.firewall

import functions.AdConfigIds
import kotlin.jvm.internal.Lambda
import state.StateHolder
import state.StateHolders

object EmptyStringSupplier : Lambda<StateHolder<String>>(0), AdConfigIds<StateHolder<String>> {
    override fun invoke(): StateHolder<String> {
        return StateHolders.of("")
    }
}
