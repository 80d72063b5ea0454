package com.brilenor.ruin.right.ui.firewall

import kotlin.jvm.internal.Lambda
import state.StateHolder
import state.StateHolders

object EmptyStringSupplier : Lambda<StateHolder<String>>(0), () -> StateHolder<String> {
    override fun invoke(): StateHolder<String> {
        return StateHolders.of("")
    }
}
